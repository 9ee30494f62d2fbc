package com.nortaria.android.presentation

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Draws a presenter's models on a screen ([render]) and passes on what the user does there as
 * events ([send], read from [events]).
 */
abstract class AbstractUiBinder<M, E> {

    private val eventChannel = Channel<E>(Channel.UNLIMITED)

    /** The events sent so far and every event after them, each read once. */
    val events: Flow<E> get() = eventChannel.receiveAsFlow()

    fun send(event: E) {
        eventChannel.trySend(event)
    }

    /** Shows [model]; [previousModel] is the one shown before it, null on the first render. */
    abstract fun render(model: M, previousModel: M?)
}
