/*
 * Turns an AccountDetailsResponse into the LiveData the detail adapters read: the error flag, the
 * account-number flag, the full and masked numbers, and the list of section and field items.
 * setData normalizes the response into sections, derives the flags, and builds and posts the
 * items. It then looks up a routing-number field for the account's core name and posts the list
 * again with that field appended. accountSettingsRepo is injected in init from the application
 * component, so it is ready before setData runs. Every update uses postValue, so setData may be
 * called off the main thread.
 */
package com.nortaria.mobile.widgets.accounts.account.details

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nortaria.api.DataResult
import com.nortaria.api.cufx.data.v3.Accounts.Account
import com.nortaria.api.data.AccountDetailsResponse
import com.nortaria.api.data.Field
import com.nortaria.api.orbfx.AccountSettingsRepo
import com.nortaria.mobile.common.util.getCoreName
import com.nortaria.mobile.orb.MainApplication
import javax.inject.Inject
import kotlinx.coroutines.launch

class AccountDetailFragmentViewModel @Inject constructor(application: Application) :
    AndroidViewModel(application) {

    @Inject
    lateinit var accountSettingsRepo: AccountSettingsRepo

    val showErrorLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val showAccountNumberLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val detailItemLiveData: MutableLiveData<List<AccountDetailDisplayItem>> = MutableLiveData()
    /**
     * Holds an empty string, not null, when the response has no usable full number.
     */
    val accountNumberLiveData: MutableLiveData<String> = MutableLiveData()
    val maskedAccountNumberLiveData: MutableLiveData<String> = MutableLiveData()

    init {
        (application as MainApplication).component.inject(this)
    }

    /**
     * Without section headers, all fields go into one unnamed section, and an unnamed section adds
     * no header item. A failed load (no response) clears the list and shows the error row.
     */
    fun setData(detailsResponse: AccountDetailsResponse?, account: Account?) {
        if (detailsResponse == null) {
            showErrorLiveData.postValue(true)
            showAccountNumberLiveData.postValue(false)
            detailItemLiveData.postValue(emptyList())
            return
        }
        val sections = arrayListOf<AccountDetailsResponse.Section>()
        if (detailsResponse.isUseSectionHeaders) {
            sections.addAll(detailsResponse.detailSections)
        } else {
            sections.add(
                AccountDetailsResponse.Section(
                    "",
                    detailsResponse.detailFields
                )
            )
        }

        // A literal "null" in any case counts as missing, so "NULL" becomes an empty string.
        val accountNumber = detailsResponse.fullAccountNumber
            ?.takeUnless { it.isNullOrEmpty() || "null" == it.lowercase() }.orEmpty()
        val maskedAccountNumber = detailsResponse.maskedAccountNumber.orEmpty()
        // A flat response gives one section named "", so headers are off; named sections turn them
        // on.
        val showSectionHeaders = sections.isNotEmpty() && !(sections.size == 1 && sections[0].name.isEmpty())
        // The row is offered when either form of the number exists and the response does not ask
        // to hide it.
        val showAccountNumber =
            (!(accountNumber.isEmpty() && maskedAccountNumber.isEmpty()) && !detailsResponse.hideAccountNumberFromDetails())

        // Each section counts its raw fields plus extra slots for a header and the number row. For
        // example, two sections of 3 fields with both shown give 5 + 5 = 10. Fields are counted
        // before empty values are filtered below, and the total only drives the error flag.
        var itemCount = 0
        sections.forEach {
            itemCount += (it.fieldList.size +
                when {
                    showSectionHeaders && showAccountNumber -> 2
                    !showSectionHeaders && !showAccountNumber -> 0
                    else -> 1
                })
        }

        showErrorLiveData.postValue(itemCount == 0)
        showAccountNumberLiveData.postValue(showAccountNumber)
        accountNumberLiveData.postValue(accountNumber)
        maskedAccountNumberLiveData.postValue(maskedAccountNumber)
        val detailItems = arrayListOf<AccountDetailDisplayItem>()
        sections.forEach {
            if(it.name.isNotEmpty()) {
                detailItems.add(AccountDetailDisplaySection(it))
            }
            // Fields whose value is null or empty produce no item.
            it.fieldList.forEach { field ->
                if (!field.value.isNullOrEmpty()) {
                    detailItems.add(AccountDetailDisplayField(field))
                }
            }
        }

        // The core name comes from the account's custom data and is empty when the account is
        // null. A found routing field is appended after all section fields.
        viewModelScope.launch {
            account?.customData?.getCoreName().orEmpty().apply {
                when (val result = accountSettingsRepo.getRoutingNumberColumnForCoreName(this)) {
                    is DataResult.Success -> {
                        if (!result.data.field.isNullOrEmpty()) {
                            detailItems.add(
                                AccountDetailDisplayField(
                                    Field(
                                        result.data.field,
                                        result.data.displayName,
                                        result.data.value
                                    )
                                )
                            )
                            // The list may already be shown when the settings had to be fetched.
                            detailItemLiveData.postValue(detailItems)
                        }
                    }
                    is DataResult.Failure -> {
                        // On failure only the fields from the account detail response are shown
                    }
                }
            }
        }
        // Posts the list without waiting for the routing lookup, so the details appear while the
        // repository call is still running.
        detailItemLiveData.postValue(detailItems)
    }
}
