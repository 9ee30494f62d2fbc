package com.nortaria.android.viewmodel

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Keeps a presenter across configuration changes of the screen that owns it. */
class PresenterHolder(val presenter: Any) : ViewModel()

/**
 * The screen's presenter, made by [factory] the first time and kept (in a view model) while the
 * screen lives, so a rotated screen gets the same presenter back.
 */
inline fun <reified P : Any> ComponentActivity.presenters(noinline factory: () -> P): Lazy<P> = lazy {
    val holderFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = PresenterHolder(factory()) as T
    }
    ViewModelProvider(this, holderFactory).get(P::class.java.name, PresenterHolder::class.java).presenter as P
}
