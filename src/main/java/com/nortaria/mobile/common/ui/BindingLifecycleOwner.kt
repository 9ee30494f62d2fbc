package com.nortaria.mobile.common.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * The lifecycle of one binding of a reused card or row to its view model: it follows [host] until
 * [end] destroys it, and LiveData then drops every observer made under it. Observers of the other
 * cards under the same host stay.
 */
class BindingLifecycleOwner(private val host: LifecycleOwner) : LifecycleOwner, LifecycleEventObserver {
    private val registry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = registry

    init {
        host.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        registry.handleLifecycleEvent(event)
    }

    fun end() {
        host.lifecycle.removeObserver(this)
        if (registry.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            registry.currentState = Lifecycle.State.DESTROYED
        }
    }
}
