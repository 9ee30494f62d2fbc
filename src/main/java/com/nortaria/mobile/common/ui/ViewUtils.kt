/*
 * Animation helpers and density conversions for views. The shake plays a damped horizontal wobble,
 * and the fade hides a view while its content is swapped. The conversions use the system display
 * density rather than the view's own context.
 */
package com.nortaria.mobile.common.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.Resources
import android.view.View
import android.view.animation.AnimationUtils
import com.nymeocu.nymeocu.R

fun View.shake() {
    val interpolator = AnimationUtils.loadInterpolator(context, R.anim.iris_standard_interpolator)

    // five animators played one after another
    val animatorSet = AnimatorSet()
    // The offsets are pixels of translationX: 16 for the first two steps, then halved so the
    // motion damps before it comes back to 0.
    val step0 = ObjectAnimator.ofFloat(this, "translationX", 0f, -16f).apply {
        this.interpolator = interpolator
        duration = 100
    }
    val step1 = ObjectAnimator.ofFloat(this,"translationX", -16f, 16f).apply {
        this.interpolator = interpolator
        duration = 100
    }
    val step2 = ObjectAnimator.ofFloat(this,"translationX", 16f, -16f / 2).apply {
        this.interpolator = interpolator
        duration = 100
    }
    val step3 = ObjectAnimator.ofFloat(this,"translationX", -16f / 2, 16f / 2).apply {
        this.interpolator = interpolator
        duration = 100
    }
    val step4 = ObjectAnimator.ofFloat(this,"translationX", 16f / 2, 0f).apply {
        this.interpolator = interpolator
        duration = 100
    }

    // Five 100 ms steps give a 500 ms shake that always ends at translationX 0.
    animatorSet.playSequentially(
        step0,
        step1,
        step2,
        step3,
        step4
    )
    animatorSet.start()
}

fun View.fadeAndChange(change: () -> Unit) {
    animate().alpha(0f).setListener(object: Animator.AnimatorListener{
        override fun onAnimationStart(animation: Animator?) {

        }

        // change runs only once the view is fully transparent, so the swap is never seen
        // half-faded.
        override fun onAnimationEnd(animation: Animator?) {
            change()
            // The listener is cleared first because animate() returns the same animator, which
            // would otherwise call change again at the end of the fade-in.
            animate().setListener(null).alpha(1f).apply {
                duration = 200
            }
        }

        override fun onAnimationCancel(animation: Animator?) {
        }

        override fun onAnimationRepeat(animation: Animator?) {
        }

    }).apply {
        duration = 200
    }
}

/**
 * The result is truncated: at density 2.0, 45.toDp() gives 22 and 45.toPx() gives 90.
 */
fun Int.toDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()

fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Float.toPx(): Float = this * Resources.getSystem().displayMetrics.density
