/*
 * Tests the account list's alert cards end to end against the test server under Robolectric. A
 * wallet app is installed and the member is signed in, then the list waits for three bank activity
 * cards and the wallet offer. The eStatement card's button must start a screen whose route ends in
 * /eDocs. Dismissing the wallet offer must remove its card and store false under the wallet
 * preference.
 */
package com.nortaria.mobile.common.actionablealerts.view

import android.view.View
import com.nortaria.mobile.common.androidpay.view.AndroidPayCard
import com.nortaria.mobile.common.util.SharedPreferencesHelper
import com.nortaria.mobile.orb.R
import com.nortaria.mobile.widgets.accounts.installApp
import com.nortaria.mobile.widgets.accounts.nextStarted
import com.nortaria.mobile.widgets.accounts.openMenu
import com.nortaria.mobile.widgets.accounts.settle
import com.nortaria.mobile.widgets.accounts.shownText
import com.nortaria.mobile.widgets.accounts.waitShown
import com.nortaria.testing.app
import com.nortaria.testing.startServer
import com.nortaria.testing.startSignedIn
import com.nortaria.testing.views
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Runs on a 360 by 1600 dp screen configuration.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class ActionableAlertCardTest {
    private val server = startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun accountListCardsShowTheirAlertsAndTheirButtonsLeadOn() {
        // Registers the wallet app's package on the device, which the wallet offer card depends
        // on.
        installApp(AndroidPayCard.GOOGLE_PAY_APP_PACKAGE_NAME)
        val list = openMenu(startSignedIn(server), "Account List")
        // The bank's three activities and the wallet offer, each card with its title, account and button.
        waitShown(list, "Payment of \$312.45 is due soon", "Auto Loan", "*1234", "Pay now", "Your credit score went up",
            "Your score rose by 12 points.", "12", "View score", "Go paperless", "Sign up for eStatements.", "Enroll")
        val root = list.window.decorView
        val cards = views(root).filterIsInstance<ActionableAlertCard>()
        // Counts only ActionableAlertCard views, which the test expects to be three.
        assertEquals(3, cards.size)

        // The eStatement card's button opens the eDocs widget.
        shownText(root, "Enroll").performClick()
        // nextStarted takes the next intent the list started; its "route" query parameter names
        // the widget it opens.
        assertTrue(nextStarted(list).data!!.getQueryParameter("route")!!.endsWith("/eDocs"))

        // "No thanks" on the wallet card stores the choice and takes the card away.
        val wallet = views(root).filterIsInstance<AndroidPayCard>().single()
        wallet.findViewById<View>(R.id.no_thanks_button).performClick()
        // Polls until no AndroidPayCard is left anywhere under the root view.
        settle("the card to go") { views(root).none { it is AndroidPayCard } }
        // The preference is read with a default of true, so reading false proves the refusal was
        // written.
        assertFalse(SharedPreferencesHelper.getBooleanPreference(app, AndroidPayCard.SHOW_GOOGLE_PAY, true))
    }
}
