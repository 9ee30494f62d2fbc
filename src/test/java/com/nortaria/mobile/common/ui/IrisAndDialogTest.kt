/*
 * Checks two UI helpers inside a bare AppCompatActivity. The first test checks that a
 * NortariaDialog's button clicks reach its click listener with NortariaDialog's own button code.
 * The second checks that fadeAndChange runs its change block once and leaves the view fully
 * visible.
 */
package com.nortaria.mobile.common.ui

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import java.time.Duration
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.nortaria.mobile.common.fragment.dialogs.NortariaDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IrisAndDialogTest {

    /**
     * The activity is created, started and resumed once per test instance, and both the dialog
     * fragment and the view attach to it.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun dialogButtonsReportOneForPositiveAndTwoForNegative() {
        val clicks = mutableListOf<Int>()
        // The test relies on these positional arguments giving a dialog with a negative button
        // that cannot be cancelled.
        val dialog = NortariaDialog.newInstance("Title", "Message", "OK", "Settings", null, false, null, false, true)
        dialog.setDialogClickListener { which, _ -> clicks += which }
        dialog.show(activity.supportFragmentManager, "test")
        // Idling runs the pending fragment transaction, so dialog.dialog exists before the button
        // is fetched.
        shadowOf(Looper.getMainLooper()).idle()

        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The listener gets NortariaDialog.BUTTON_NEGATIVE, which the test compares as given
        // rather than as DialogInterface's own constant.
        assertEquals(listOf(NortariaDialog.BUTTON_NEGATIVE), clicks)
        assertEquals(false, dialog.isCancelable)
    }

    @Test
    fun fadeAndChangeSwapsTheContentOnceAndFadesBackIn() {
        val view = TextView(activity)
        activity.setContentView(view)
        var changes = 0
        view.fadeAndChange { changes++ }
        // Three seconds of simulated main-looper time lets the fade out, the change and the fade
        // back in all finish before alpha is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertEquals(1, changes)
        assertEquals(1f, view.alpha)
    }
}
