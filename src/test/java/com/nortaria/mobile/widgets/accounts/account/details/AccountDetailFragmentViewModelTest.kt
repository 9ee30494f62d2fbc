/*
 * Checks how the account-detail view model turns a parsed AccountDetailsResponse into what its
 * LiveData and the account-number adapter show. Each case goes through show, which parses JSON
 * with Gson, hands the result to setData and runs the main looper. taps and rows then read the
 * outcome back, either from a freshly bound account-number row or from detailItemLiveData. All
 * cases in a test share the one view model and feed it one response after another.
 */
package com.nortaria.mobile.widgets.accounts.account.details

import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.nortaria.api.data.AccountDetailsResponse
import com.nortaria.testing.app
import com.nymeocu.nymeocu.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountDetailFragmentViewModelTest {

    private val viewModel = AccountDetailFragmentViewModel(app)

    private fun show(json: String) {
        // The JSON is parsed straight into AccountDetailsResponse, so a key missing from the
        // string stays at whatever default the data class gives it.
        viewModel.setData(Gson().fromJson(json, AccountDetailsResponse::class.java), null)
        // Running the main looper lets anything setData posted to the main thread run before the
        // asserts read LiveData.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The number the account-number row shows ("+" when it offers show/hide), then after each tap. */
    private fun taps(count: Int): List<String> {
        val adapter = AccountDetailAccountNumberAdapter(true, viewModel)
        // The parent is a FrameLayout under AppTheme so the row can inflate with its themed
        // attributes, and binding position 0 fills in the number.
        val row = adapter.onCreateViewHolder(FrameLayout(ContextThemeWrapper(app, R.style.AppTheme)), 0).also { adapter.onBindViewHolder(it, 0) }.itemView
        val value = row.findViewById<TextView>(R.id.detail_value)
        val toggle = if (row.findViewById<View>(R.id.detail_icon).visibility == View.VISIBLE) "+" else ""
        // The first entry is the text before any tap, and each later one is read after one click
        // on the whole row, so taps(2) yields three entries.
        return listOf(value.text.toString() + toggle) + (1..count).map { row.performClick(); value.text.toString() }
    }

    @Test
    fun theNumberShowsMaskedFirstAndTogglesOnlyWhenBothAreKnown() {
        show("""{"detailFields": [], "maskedAccountNumber": "*3481", "fullAccountNumber": "4410023481"}""")
        assertTrue(viewModel.showAccountNumberLiveData.value!!)
        // Both numbers known: masked first with the icon, the first tap shows the full number and
        // the second masks it again.
        assertEquals(listOf("*3481+", "4410023481", "*3481"), taps(2))

        show("""{"detailFields": [], "maskedAccountNumber": "*3481", "fullAccountNumber": "NULL"}""")
        // A full number given as the text NULL gets no icon, and a tap leaves the masked number in
        // place.
        assertEquals(listOf("*3481", "*3481"), taps(1))

        show("""{"detailFields": [], "fullAccountNumber": "4410023481"}""")
        // With no masked number the full number is shown, and a tap changes nothing.
        assertEquals(listOf("4410023481", "4410023481"), taps(1))

        show("""{"detailFields": [], "maskedAccountNumber": "*3481", "fullAccountNumber": "4410023481", "hideAccountNumber": true}""")
        // hideAccountNumber turns the row's flag off even when both numbers are present.
        assertFalse(viewModel.showAccountNumberLiveData.value!!)
    }

    @Test
    fun detailsListSectionsInOrderAndSkipsEmptyFields() {
        // Flattens the list to strings: a section becomes "# " plus its name, and a field becomes
        // its name, a colon and its value.
        fun rows() = viewModel.detailItemLiveData.value!!.map {
            when (it) {
                is AccountDetailDisplaySection -> "# " + it.section.name
                is AccountDetailDisplayField -> it.field.displayName + ": " + it.field.value
            }
        }
        // Shared JSON: top-level fields, one with an empty value, and two sections, one holding a
        // field whose value is null.
        val fields = """"detailFields": [{"displayName": "Rate", "value": "1%"}, {"displayName": "Opened", "value": ""}],
            "detailSections": [{"name": "Balances", "fieldList": [{"displayName": "Current", "value": "$5"}, {"displayName": "Hold", "value": null}]},
                {"name": "Account", "fieldList": [{"displayName": "Rate", "value": "1%"}]}]"""
        show("""{"useSectionHeaders": true, $fields}""")
        // With headers only detailSections are listed, each header before its fields, and Hold,
        // with its null value, is dropped.
        assertEquals(listOf("# Balances", "Current: $5", "# Account", "Rate: 1%"), rows())
        assertFalse(viewModel.showErrorLiveData.value!!)

        show("""{"useSectionHeaders": false, $fields}""")
        // Without headers only detailFields are listed; Opened, with its empty value, is dropped,
        // leaving Rate.
        assertEquals(listOf("Rate: 1%"), rows())

        show("""{"useSectionHeaders": false, "detailFields": []}""")
        assertEquals(emptyList<String>(), rows())
        // With no fields at all the list is empty and the error flag is set.
        assertTrue(viewModel.showErrorLiveData.value!!)
    }
}
