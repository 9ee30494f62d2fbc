package com.nortaria.api.afx

/**
 * Who asks, sent with each AFX request: a fresh request id and the app's package.
 */
data class AfxMessageContext(
    val requestId: String,
    val appId: String
)
