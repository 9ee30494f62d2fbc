/*
 * Keeps three callbacks, which the ViewOwner setters store and the lifecycle callbacks fire.
 * onResume runs the foreground callback, onBackPressed runs the back callback, and
 * onEnterAnimationComplete runs the one-shot animation callback. The isEnterAnimationComplete flag
 * lets a callback registered after the animation run at once instead of being stored after the
 * event has passed. Each setter replaces any earlier callback.
 */
package com.nortaria.android.digitalid.onboarding

import android.content.pm.ActivityInfo
import android.os.Bundle
import com.nortaria.android.util.ViewOwner
import com.nortaria.mobile.common.activity.BaseOrbActivity
import com.nortaria.mobile.orb.MainApplication
import com.nymeocu.nymeocu.R

/**
 * Hosts DigitalIdOnboardingFragment and tells its binder when the screen comes to the foreground,
 * when back is pressed and when the enter animation has ended.
 */
class DigitalIdOnboardingActivity : BaseOrbActivity(), ViewOwner {

    private var onForegrounded: (() -> Unit)? = null
    private var onBackPressedListener: (() -> Unit)? = null
    private var onEnterAnimationCompleteListener: (() -> Unit)? = null
    private var isEnterAnimationComplete = false

    override fun onCreate(savedInstanceState: Bundle?) {
        setDelaySystemAlert(true)
        super.onCreate(savedInstanceState)

        // Tablets get sensor-driven landscape and all other devices get fixed portrait, chosen by
        // the is_tablet_device resource.
        requestedOrientation = if (resources.getBoolean(R.bool.is_tablet_device)) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        (application as MainApplication).component.inject(this)

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, DigitalIdOnboardingFragment())
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        onForegrounded?.invoke()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val listener = onBackPressedListener
        // A registered listener replaces the default back handling entirely; only when none is set
        // does the activity close as usual.
        if (listener != null) listener() else super.onBackPressed()
    }

    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        isEnterAnimationComplete = true
        onEnterAnimationCompleteListener?.invoke()
        // The listener is cleared so that it runs at most once.
        onEnterAnimationCompleteListener = null
    }

    override fun setOnForegroundedListener(listener: () -> Unit) {
        onForegrounded = listener
    }

    override fun setOnBackPressedListener(listener: () -> Unit) {
        onBackPressedListener = listener
    }

    /** Runs [listener] at once when the enter animation has already ended. */
    override fun setOnEnterAnimationComplete(listener: () -> Unit) {
        if (isEnterAnimationComplete) {
            listener()
        } else {
            onEnterAnimationCompleteListener = listener
        }
    }
}
