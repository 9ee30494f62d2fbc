package com.nortaria.api.afx.data.v1.app

/**
 * The three outcomes of the start-up version check; onFailure also stands for "nothing to do".
 */
interface OnCheckAppVersionListener {
    fun onCheckAppUpgradeRestrictedVersion(message: String?, packageName: String, latestAppVersion: String)
    fun onCheckAppUpgradeWarningVersion(message: String?, packageName: String, maxDisplayCountStr: String, latestAppVersion: String)
    fun onFailure()
}
