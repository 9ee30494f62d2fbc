/*
 * Tests Account extension functions on accounts built with account(), which sets an optional type
 * and custom-data name/value pairs. The cases cover whether the balance is shown, the aggregation
 * status messages, the theme colour, wallet and maturity-date offers, and the cardless cash type.
 */
package com.nortaria.mobile.common.util

import org.robolectric.RuntimeEnvironment
import com.nortaria.api.cufx.data.v3.Accounts.Account
import com.nortaria.api.cufx.data.v3.Accounts.AccountType
import com.nortaria.api.cufx.data.v3.Generic.CustomData
import com.nortaria.api.cufx.data.v3.Generic.ValuePair
import com.nymeocu.nymeocu.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountUtilsTest {

    /**
     * Every pair becomes one ValuePair, in order. With no pairs, CustomData is empty, which is how
     * the default cases are tested.
     */
    private fun account(type: AccountType? = null, vararg pairs: Pair<String, String>) = Account().apply {
        this.type = type
        customData = CustomData().apply {
            pairs.forEach { (name, value) -> add(ValuePair().apply { this.name = name; this.value = value }) }
        }
    }

    @Test
    fun balanceShowsUnlessDisplayAccountBalanceSaysOtherwise() {
        // An account without the flag shows its balance. "TRUE" also shows it, and only "false"
        // hides it.
        assertTrue(account().displayAccountBalance())
        assertTrue(account(null, "DisplayAccountBalance" to "TRUE").displayAccountBalance())
        assertFalse(account(null, "DisplayAccountBalance" to "false").displayAccountBalance())
    }

    @Test
    fun aggregationStatusCodesMapToTheirMessagesAndGapsToNothing() {
        // On an account with no custom data, 459 maps to its own message resource, the message for
        // 811 includes the code itself, and 437 has no entry, so a code without an entry gives
        // null rather than a fallback.
        val map = account().getAggregatedAccountStatusCodeMap()
        val context = RuntimeEnvironment.getApplication()
        assertEquals(R.string.account_aggregation_status_message_459, map[459])
        assertTrue(context.getString(map.getValue(811)).contains("811"))
        assertNull(map[437])
    }

    @Test
    fun colourIndexWrapsRoundTheColourList() {
        val resources = RuntimeEnvironment.getApplication().resources
        val colors = resources.getIntArray(R.array.account_colors)
        // The index is taken modulo the array length; with five colours, for example, index 7
        // would give colors[2]. An account with no index gets the first colour.
        assertEquals(colors[7 % colors.size], account(null, "ThemeColorIndex" to "7").getColor(resources))
        assertEquals(colors[0], account().getColor(resources))
    }

    @Test
    fun walletCardsAreOfferedForCheckingAndCreditCardAccounts() {
        // The CHECKING type is enough on its own. A SAVINGS account qualifies only when its
        // comma-separated AccountTypeFlags include CreditCardAccount.
        assertTrue(account(AccountType.CHECKING).showAndroidPay())
        assertTrue(account(AccountType.SAVINGS, "AccountTypeFlags" to "DepositAccount, CreditCardAccount").showAndroidPay())
        assertFalse(account(AccountType.SAVINGS, "AccountTypeFlags" to "DepositAccount").showAndroidPay())
        // The CertificateAccount flag alone, with no type set, turns on the maturity date.
        assertTrue(account(null, "AccountTypeFlags" to "CertificateAccount").shouldDisplayMaturityDate())
    }

    @Test
    fun cardlessCashTypeComesFromTheCoreName() {
        // "Share Draft" maps to SHARE and lower-case "loan" maps to LOAN, while "Certificate" and
        // a null account both give NOT_AVAILABLE, so the receiver may be null.
        assertEquals(CardlessCashAccountType.SHARE, account(null, "AccountTypeCoreName" to "Share Draft").getCardlessCashAccountType())
        assertEquals(CardlessCashAccountType.LOAN, account(null, "AccountTypeCoreName" to "loan").getCardlessCashAccountType())
        assertEquals(CardlessCashAccountType.NOT_AVAILABLE, account(null, "AccountTypeCoreName" to "Certificate").getCardlessCashAccountType())
        assertEquals(CardlessCashAccountType.NOT_AVAILABLE, (null as Account?).getCardlessCashAccountType())
    }
}
