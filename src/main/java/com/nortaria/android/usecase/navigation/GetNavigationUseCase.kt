/*
 * Gets the navigation menu from NavigationRepo. invoke suspends for the result. async runs invoke
 * in a GlobalScope coroutine on the main dispatcher and passes the result to the callback,
 * returning the Job; that coroutine is tied to no lifecycle.
 */
package com.nortaria.android.usecase.navigation

import com.nortaria.api.DataResult
import com.nortaria.api.ResultCallback
import com.nortaria.api.data.Navigation
import com.nortaria.api.repos.NavigationRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GetNavigationUseCase(private val navigationRepo: NavigationRepo) {
    suspend operator fun invoke(): DataResult<Navigation> = navigationRepo.getNavigation()

    /** The callback runs on the main thread. */
    fun async(cb: ResultCallback<DataResult<Navigation>>): Job =
        GlobalScope.launch(Dispatchers.Main) { cb.onComplete(invoke()) }
}
