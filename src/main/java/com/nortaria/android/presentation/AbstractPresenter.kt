package com.nortaria.android.presentation

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds a screen's state as one model [M] and turns the screen's events [E] into new models.
 * Binders render [models]; the screen forwards events to [handle].
 */
abstract class AbstractPresenter<M, E> {

    /** The model a new presenter starts from. */
    abstract val initialModel: M

    private val modelFlow: MutableStateFlow<M> by lazy { MutableStateFlow(initialModel) }

    /** The current model and every model after it. */
    val models: StateFlow<M> get() = modelFlow

    /** The current model. */
    val model: M get() = modelFlow.value

    protected fun update(newModel: M) {
        modelFlow.value = newModel
    }

    abstract suspend fun handle(event: E)
}
