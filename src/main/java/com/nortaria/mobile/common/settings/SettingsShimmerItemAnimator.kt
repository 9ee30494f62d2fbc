package com.nortaria.mobile.common.settings

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * The placeholder rows never change content, so change animations (a cross-fade that would break
 * the shimmer) are off.
 */
class SettingsShimmerItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
