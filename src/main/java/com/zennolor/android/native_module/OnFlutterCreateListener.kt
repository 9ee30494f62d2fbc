/*
 * When the app is created, builds a Flutter engine, runs its default Dart entrypoint and stores it
 * in the engine cache under "default", so the running engine can be fetched later instead of
 * started again.
 */
package com.zennolor.android.native_module

import android.app.Application
import android.util.Log
import com.nortaria.android.navigation.listeners.OnAppCreateListener
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor

class OnFlutterCreateListener : OnAppCreateListener {

    private val logPrefix = "Native Flutter Module:"

    override fun onAppCreate(app: Application) {
        Log.v(logPrefix, "$logPrefix Initializing")

        FlutterEngine(app).also {
            it.dartExecutor.executeDartEntrypoint(
                DartExecutor.DartEntrypoint.createDefault()
            )
            // Code that looks up this cached engine must use the same "default" key.
            FlutterEngineCache.getInstance().put("default", it)
        }

        Log.v(logPrefix, "$logPrefix Initialization complete")
    }
}
