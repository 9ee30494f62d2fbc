// Stand-in for the Iris UI kit's button with a loading state (vendor library not in the registry).
package com.nortaria.iris.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** A button that, while loading, shows its loading text and takes no taps. */
class IrisButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatButton(context, attrs) {

    private var loadingText: CharSequence? = null
    private var idleText: CharSequence? = null

    fun setLoadingText(text: CharSequence) {
        loadingText = text
    }

    fun setLoading(loading: Boolean) {
        if (loading) {
            if (idleText == null) idleText = text
            loadingText?.let { text = it }
        } else {
            idleText?.let { text = it }
            idleText = null
        }
        isEnabled = !loading
    }
}
