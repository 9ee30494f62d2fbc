package com.nortaria.android.usecase.navigation

import com.nortaria.api.repos.NavigationRepo

/**
 * Forgets the member's navigation menu (at sign-out), so the next member's is fetched anew.
 */
class ClearNavigationUseCase(private val navigationRepo: NavigationRepo) {
    fun async() = navigationRepo.clear()
}
