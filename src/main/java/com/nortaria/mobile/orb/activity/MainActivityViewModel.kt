/*
 * Backs the main screen's view model. It requests four content areas from the shared base class
 * and reports whether the injected widget set includes Vertifi.
 */
package com.nortaria.mobile.orb.activity

import android.app.Application
import com.nortaria.android.widget.WidgetInfo
import com.nortaria.android.widget.includes
import com.nortaria.mobile.common.content.model.ContentArea
import com.nortaria.mobile.common.content.viewmodel.ContentActivityViewModel
import com.nortaria.mobile.orb.MainApplication
import javax.inject.Inject

class MainActivityViewModel(application: Application) : ContentActivityViewModel(application) {
    @Inject
    lateinit var supportedWidgets: Set<WidgetInfo>

    /**
     * This runs during construction, so supportedWidgets is set before any other member is used.
     * If app is not a MainApplication, the cast throws ClassCastException.
     */
    init {
        (app as MainApplication).component.inject(this)
    }

    /**
     * Each area is paired with 1; the base class decides how these pairs are used.
     */
    override fun getContentAreaParams(): Array<Pair<ContentArea, Int>> = arrayOf(
        Pair(ContentArea.INTERSTITIAL, 1),
        Pair(ContentArea.HEADER_CARD, 1),
        Pair(ContentArea.BODY_CARD, 1),
        Pair(ContentArea.TOP_RIBBON, 1)
    )

    fun includeVertifi(): Boolean = supportedWidgets.includes(VERTIFI)

    companion object {
        const val VERTIFI: String = "Vertifi"
    }
}
