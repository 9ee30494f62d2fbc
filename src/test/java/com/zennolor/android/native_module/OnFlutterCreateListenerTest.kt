/*
 * Checks under Robolectric that, once the application is created, the Flutter engine cache holds a
 * "default" engine already executing Dart.
 */
package com.zennolor.android.native_module

import io.flutter.embedding.engine.FlutterEngineCache
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnFlutterCreateListenerTest {

    @Test
    fun theAppWarmsTheFlutterEngineAtCreate() {
        assertTrue(FlutterEngineCache.getInstance().get("default")!!.dartExecutor.isExecutingDart)
    }
}
