package com.nortaria.mobile.common.util

/**
 * Remembers, for the signed-in session, whether the Digital ID verification that a push message
 * asked for is still to be shown (Pending), on screen (Open) or dealt with (Done).
 */
class PostAuthActionRepo {

    enum class PostAuthActionState { Pending, Open, Done }

    @Volatile
    private var digitalIdState = PostAuthActionState.Pending

    fun getDigitalIdState(): PostAuthActionState = digitalIdState

    fun updateDigitalIdState(state: PostAuthActionState) {
        digitalIdState = state
    }

    /** Back to the start-of-session state, at logout. */
    fun reset() {
        digitalIdState = PostAuthActionState.Pending
    }
}
