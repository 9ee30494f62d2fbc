package com.nortaria.android.app.scopes

/**
 * The scope of the application-wide component (a marker for Anvil's merging).
 */
abstract class AppScope private constructor()
