package com.nortaria.android.util

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.widget.TextView
import androidx.annotation.AnimatorRes

/**
 * Changes the text with an animation: the old text leaves with [outAnim], then the new one comes
 * in with [inAnim].
 */
fun TextView.setText(text: CharSequence, @AnimatorRes inAnim: Int, @AnimatorRes outAnim: Int) {
    val textOut = AnimatorInflater.loadAnimator(context, outAnim)
    val textIn = AnimatorInflater.loadAnimator(context, inAnim)
    textOut.setTarget(this)
    textIn.setTarget(this)
    textOut.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            this@setText.text = text
            textIn.start()
        }
    })
    textOut.start()
}
