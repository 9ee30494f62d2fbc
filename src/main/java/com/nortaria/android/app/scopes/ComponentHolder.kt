package com.nortaria.android.app.scopes

/**
 * The app's DI components, added by MainApplication, found by type where no injection reaches.
 */
object ComponentHolder {
    val components: MutableSet<Any> = mutableSetOf()
}
