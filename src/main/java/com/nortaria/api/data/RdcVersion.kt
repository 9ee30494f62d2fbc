package com.nortaria.api.data

/**
 * Which remote-deposit widget the member has: the first one (CUFX deposits) or the AFX one.
 */
enum class RdcVersion {
    RDC_CUFX,
    RDC_AFX;

    companion object {
        const val RDCv1_NAME = "RemoteDeposit"
        const val RDCv2_NAME = "RemoteDepositV2"
    }
}
