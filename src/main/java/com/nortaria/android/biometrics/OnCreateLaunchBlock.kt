package com.nortaria.android.biometrics

import android.app.Activity
import android.app.Application
import com.nortaria.android.presentation.AbstractPresenter
import com.nortaria.android.presentation.AbstractUiBinder
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Joins a screen's [presenter] to a binder made by [uiBinderProvider]: renders each model with the
 * one shown before it, and hands every event of the binder to the presenter. Runs until the calling
 * coroutine is cancelled (the screen's lifecycle scope).
 *
 * [uiBinderProvider] gets the application and the model the presenter already holds, null when it
 * is still the initial one (a presenter kept across a configuration change has moved on).
 */
suspend fun <M, E> Activity.onCreateLaunchBlock(
    presenter: AbstractPresenter<M, E>,
    uiBinderProvider: (Application, M?) -> AbstractUiBinder<M, E>
) {
    val currentModel = presenter.model
    val uiBinder = uiBinderProvider(application, currentModel.takeIf { it != presenter.initialModel })
    coroutineScope {
        launch {
            uiBinder.events.collect { event -> presenter.handle(event) }
        }
        var previousModel: M? = null
        presenter.models.collect { model ->
            uiBinder.render(model, previousModel)
            previousModel = model
        }
    }
}
