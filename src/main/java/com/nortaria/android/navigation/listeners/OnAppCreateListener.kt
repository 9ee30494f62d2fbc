package com.nortaria.android.navigation.listeners

import android.app.Application

/** Contributed by a module that has work to do when the application starts. */
interface OnAppCreateListener {
    fun onAppCreate(app: Application)
}
