package com.nortaria.android.app

import com.nortaria.android.app.configuration.Configuration

/**
 * Process-wide settings of the tenant app, set by the Application before the DI graph is built.
 */
object App {
    @JvmStatic
    lateinit var configuration: Configuration
}
