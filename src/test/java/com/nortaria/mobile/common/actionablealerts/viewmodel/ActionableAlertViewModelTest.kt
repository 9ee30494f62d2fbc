package com.nortaria.mobile.common.actionablealerts.viewmodel

import android.content.pm.PackageInfo
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.nortaria.mobile.common.androidpay.view.AndroidPayCard
import com.nortaria.mobile.common.androidpay.view.AndroidPayCard.AndroidPayEnum.GOOGLE_PAY
import com.nortaria.mobile.common.util.DrawerUtils
import com.nortaria.mobile.widgets.accounts.AccountListFragmentViewModel
import com.nortaria.testing.app
import com.nortaria.testing.startServer
import com.nortaria.testing.startSignedIn
import com.nortaria.testing.waitUntil
import com.nymeocu.nymeocu.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ActionableAlertViewModelTest {
    private val server = startServer()

    @After
    fun stop() = server.stop()

    /** The cards that the account list builds from the bank's activities and the member's accounts. */
    private fun cards(): List<ActionableAlertViewModel> {
        // A fresh view model loads the member's accounts from the test server on its own. Its
        // cards can only be built once those accounts have arrived.
        val list = AccountListFragmentViewModel(app)
        waitUntil(what = "the accounts") { list.accountsLiveData.value != null }
        // The cards are built from the loaded accounts, which is why the wait above comes first.
        list.loadActionableAlerts(list.accountsLiveData.value)
        waitUntil(what = "the cards") { list.actionableAlertsLiveData.value != null }
        return list.actionableAlertsLiveData.value!!.map { it as ActionableAlertViewModel }
    }

    /** Where the card's button leads: a widget by keyword or a URL. */
    private fun ActionableAlertViewModel.route(): String? {
        // The main looper is idled so values posted to the LiveData are delivered before they are
        // read. A widget keyword takes precedence over a URL.
        clickLeftButton()
        ShadowLooper.idleMainLooper()
        return navigateToWidgetLiveData.value ?: navigateToUrlLiveData.value
    }

    @Test
    fun eachActivityTypeGetsItsCard() {
        startSignedIn(server)
        waitUntil(what = "the menu") { DrawerUtils.getNavigation() != null }
        // Replaces the server's activity list before the cards are built, so every later fetch
        // sees these ten entries.
        server.part("accounts").add("activities", JsonParser.parseString("""[
            {"activityId":"A1","activityType":"PaymentOverdue","activityStatus":"Open","accountId":"CC-3001"},
            {"activityId":"A2","activityType":"PaymentDueSoon","activityStatus":"Open"},
            {"activityId":"A3","activityType":"TrialDeposit","activityStatus":"Open","accountId":"SAV-1002"},
            {"activityId":"A4","activityType":"AchTemplate","activityStatus":"Open","accountId":"CHK-1001"},
            {"activityId":"A5","activityType":"Estatement","activityStatus":"InProgressActive"},
            {"activityId":"A6","activityType":"Estatement","activityStatus":"NotEnrolled"},
            {"activityId":"A7","activityType":"CreditScore","activityStatus":"Open","customData":[{"name":"CreditScoreChange","value":-7}]},
            {"activityId":"A8","activityType":"Unheard","activityStatus":"Open"},
            {"activityId":"A9","activityType":"TrialDeposit","activityStatus":"Open","relatedTo":{"accountIdList":[]}},
            {"activityId":"A10","activityType":"CreditScore","activityStatus":"Open","customData":[]}]"""))
        // Each card is reduced to eight values: title, subtitle, icon, account name, account
        // number, button text, credit score text and route. The route is cut down to what follows
        // its last '/'.
        val shown = cards().map {
            listOf(it.alertTitleLiveData.value, it.alertSubtitleLiveData.value, it.alertIconSrcLiveData.value, it.accountNameLiveData.value,
                it.accountNumberLiveData.value, it.buttonLeftTextLiveData.value, it.creditScoreTextLiveData.value, it.route()?.substringAfterLast('/'))
        }
        // Ten activities produce eight cards, in input order. A8 has an unknown type and A10 is a
        // credit score without a value, so both are dropped. A1's title takes its $35.00 amount
        // and its account name from the account CC-3001, and the route passes that id. A2 has no
        // account, so its title has no amount and its route is plain "Transfer". A7's change of -7
        // reads "went down" and shows "7". A5 and A6 are the same type but get different text
        // because their statuses differ.
        assertEquals(listOf(
            listOf("Payment of \$35.00 is overdue", null, R.drawable.ic_payment_overdue, "Rewards Visa", "*4455", "Pay now", null, "Transfers?toAccountId=CC-3001"),
            listOf("Payment is due soon", null, R.drawable.ic_payment_due_soon, null, null, "Pay now", null, "Transfer"),
            listOf("Confirm your trial deposits", "Enter the two small deposit amounts to link your account.", R.drawable.ic_external,
                "Rainy Day Savings", "*3499", "Enter amounts", null, "Settings?NativeTab=Accounts"),
            listOf("Approvals needed", "Items are waiting for your approval.", R.drawable.ic_i_pending, "Everyday Checking", "*3481", "Review items", null, "Transfer"),
            listOf("Finish eStatement sign-up", "Your eStatement enrollment is not complete.", R.drawable.iris_edocs, null, null, "Finish", null, "eDocs"),
            listOf("Go paperless", "Sign up for eStatements.", R.drawable.iris_edocs, null, null, "Enroll", null, "eDocs"),
            listOf("Your credit score went down", "See what changed in your credit report.", R.drawable.ic_ficoscore, null, null, "View score", "7", "SavvyMoney"),
            // An empty list of related accounts relates none; a credit score with no value has no card.
            listOf("Confirm your trial deposits", "Enter the two small deposit amounts to link your account.", R.drawable.ic_external,
                null, null, "Enter amounts", null, "Settings?NativeTab=Accounts")
        ), shown)
    }

    @Test
    fun theWalletCardShowsOnlyWhileAllItsConditionsHold() {
        startSignedIn(server)
        // Picks out the wallet cards and reports which wallet each one offers.
        fun wallets() = cards().map { it.type }.filterIsInstance<AndroidPay>().map { it.androidPayEnum }
        // Neither wallet app on the device: no card.
        assertEquals(emptyList<Any>(), wallets())
        // Both installed: Google Pay alone, as the bank turns the Samsung Pay offer off.
        listOf(AndroidPayCard.GOOGLE_PAY_APP_PACKAGE_NAME, AndroidPayCard.SAMSUNG_PAY_APP_PACKAGE_NAME)
            .forEach { shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = it }) }
        assertEquals(listOf(GOOGLE_PAY), wallets())
        // No checking or credit card account among the member's: no card.
        val all = server.part("accounts").getAsJsonArray("list")
        // Keeps only the Savings and Loan accounts, so the member has no checking or credit card
        // account.
        server.part("accounts").add("list", JsonArray().apply { all.filter { it.asJsonObject["type"].asString in listOf("Savings", "Loan") }.forEach(::add) })
        assertEquals(emptyList<Any>(), wallets())
        // The bank turns the Google Pay offer off too.
        server.part("accounts").add("list", all)
        server.part("settings").getAsJsonArray("apps")[0].asJsonObject.getAsJsonObject("parameters").addProperty("googlePayAlertEnabled", "false")
        val list = AccountListFragmentViewModel(app)
        // Fetches the app settings again, so the flag changed on the server is in place before the
        // cards are rebuilt.
        runBlocking { list.mAppSettingsRepository.getAppSettings(app.getString(R.string.client_key)) }
        assertEquals(emptyList<Any>(), wallets())
    }
}
