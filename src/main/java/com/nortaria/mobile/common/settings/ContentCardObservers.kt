package com.nortaria.mobile.common.settings

import androidx.lifecycle.Observer
import com.nortaria.mobile.common.content.viewmodel.ContentCardViewModel

/**
 * Puts the header content card found for the settings page above the settings rows.
 */
class HeaderCardObserver(private val fragment: SettingsFragment) : Observer<ContentCardViewModel?> {
    override fun onChanged(value: ContentCardViewModel?) {
        fragment.headerContentCardAdapter.contentCardViewModel = value
    }
}

/**
 * Puts the body content card found for the settings page below the settings rows.
 */
class BodyCardObserver(private val fragment: SettingsFragment) : Observer<ContentCardViewModel?> {
    override fun onChanged(value: ContentCardViewModel?) {
        fragment.bodyContentCardAdapter.contentCardViewModel = value
    }
}
