/*
 * Runs the quick bill pay screen. It loads the provider settings, then fetches payees using the
 * current sort and search filter, and publishes them as a list of PayeeViewModel items. Screen
 * actions such as search, sort chip changes, card expansion and dismissing the error card come in
 * as method calls. They update private state and reach the activity through LiveData values and
 * SingleLiveEvent actions. Payees are only loaded after settingsModel is set, so init reads the
 * stored sort first and then calls getSettings, which calls getBillPayees only on success.
 */
package com.nortaria.mobile.common.quickbillpay.viewmodel

import android.app.Application
import android.util.Pair
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nortaria.analytics.Analytics
import com.nortaria.api.DataResult
import com.nortaria.mobile.common.quickbillpay.model.ProviderSettingsBillPayModel
import com.nortaria.mobile.common.quickbillpay.usecase.ClearBillPayCacheUseCase
import com.nortaria.mobile.common.quickbillpay.usecase.GetBillPayeesUseCase
import com.nortaria.mobile.common.quickbillpay.usecase.GetPayeeSortUseCase
import com.nortaria.mobile.common.quickbillpay.usecase.GetProviderSettingsBillPayUseCase
import com.nortaria.mobile.common.quickbillpay.usecase.PayeeSort
import com.nortaria.mobile.common.quickbillpay.usecase.SetPayeeSortUseCase
import com.nortaria.mobile.common.util.SingleLiveEvent
import com.nortaria.mobile.orb.MainApplication
import com.nymeocu.nymeocu.R
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The use-case fields are filled by injection in init through the application's component, so app
 * must be a MainApplication or the cast throws.
 */
class QuickBillPayActivityViewModel(val app: Application) : AndroidViewModel(app) {
    private val navIcon = R.drawable.ic_arrow_back_white_24dp

    @Inject lateinit var getBillPayeesUseCase: GetBillPayeesUseCase

    @Inject lateinit var getProviderSettingsBillPayUseCase: GetProviderSettingsBillPayUseCase

    @Inject lateinit var getPayeeSortUseCase: GetPayeeSortUseCase

    @Inject lateinit var clearBillPayCacheUseCase: ClearBillPayCacheUseCase

    @Inject lateinit var setPayeeSortUseCase: SetPayeeSortUseCase

    /**
     * Set only when getSettings receives a non-empty success. refreshPayees checks isInitialized
     * to choose between reloading payees and retrying the settings.
     */
    lateinit var settingsModel: ProviderSettingsBillPayModel

    /**
     * Size of the last successful payee list, reset to 0 on most failures. showSortIcon reads it
     * so the sort icon appears only for two or more payees.
     */
    private var payeeCount = 0

    /**
     * Search text passed to the payee use case. It starts empty and is replaced on every text
     * change.
     */
    private var selectedPayeeFilter: String = ""
    // The default sort holds until init has read the stored one.
    private var selectedPayeeSort: PayeeSort = PayeeSort.getById(null)
    private var payeesJob: Job? = null
    var accountId: String? = null
    private var searchExpanded = false
    /**
     * Once the user dismisses the error card, later failures leave it hidden. Only refreshPayees
     * clears this flag.
     */
    private var payeeErrorDismissed = false

    val navigationIconLiveData = MutableLiveData(navIcon)
    val showSortIconLiveData = MutableLiveData(false)
    val selectedPayeeSortOptionLiveData = MutableLiveData<Int>()

    // Events to be observed by the activity
    val hideKeyboardLiveDataAction = SingleLiveEvent<Boolean?>()
    val payeeListLiveData = MutableLiveData<List<PayeeViewModel>>()
    val showSortBottomSheetLiveDataAction = SingleLiveEvent<Boolean?>()
    val showMFABottomSheetLiveDataAction = SingleLiveEvent<Boolean?>()
    val showAmountBottomSheetLiveDataAction = SingleLiveEvent<Boolean?>()
    val showMethodAndDateBottomSheetLiveDataAction = SingleLiveEvent<Boolean?>()
    val navigateToBillPayWidgetLiveDataAction = SingleLiveEvent<Boolean?>()
    val navigateToBillPayDisclosureLiveDataAction = SingleLiveEvent<Boolean?>()
    /**
     * A plain MutableLiveData rather than a single event, so the card's shown or hidden state is
     * kept for a new observer. It starts false.
     */
    val showPayeeErrorCardLiveDataAction: MutableLiveData<Boolean> = MutableLiveData(false)

    private val job: CompletableJob = Job()
    internal val coroutineScope = CoroutineScope(job + Dispatchers.IO)

    var selectedPayeeViewModel: PayeeViewModel? = null

    init {
        (app as MainApplication).component.inject(this)
        // Reading the stored sort before getSettings means the first payee request uses it rather
        // than the default.
        viewModelScope.launch {
            selectedPayeeSort = getPayeeSortUseCase()

            selectedPayeeSortOptionLiveData.postValue(selectedPayeeSort.chipViewId)

            getSettings()
        }
    }

    override fun onCleared() {
        super.onCleared()

        // The payee items are built here with their constructor, not by a ViewModelProvider, so
        // this method passes the clear on to each of them.
        payeeListLiveData.value?.forEach {
            it.onCleared()
        }

        coroutineScope.launch {
        }
    }

    internal suspend fun getSettings() {
        val result = getProviderSettingsBillPayUseCase()

        // A failed result and an empty success are handled alike: no payees, a count of 0 and the
        // error card.
        if (result is DataResult.Success && result.data.isNotEmpty()) {
            settingsModel = result.data[0]

            getBillPayees()
        } else {
            payeeCount = 0
            payeeListLiveData.postValue(emptyList())
            showPayeeErrorView()
        }
    }

    fun refreshPayees() {
        // Without settings there is nothing to refresh, so the settings load is retried instead,
        // and it loads payees if it succeeds.
        if (::settingsModel.isInitialized) {
            clearBillPayCacheUseCase()
            // Resetting the flag lets a failed refresh show the error card again, even after an
            // earlier dismissal.
            payeeErrorDismissed = false
            getBillPayees()
        } else {
            viewModelScope.launch {
                getSettings()
            }
        }
    }

    private fun getBillPayees() {
        // A newer request cancels the one before, so an older answer cannot replace its list.
        payeesJob?.cancel()
        payeesJob = viewModelScope.launch {
            val result =
                getBillPayeesUseCase(selectedPayeeSort, selectedPayeeFilter)

            when (result) {
                is DataResult.Success -> {
                    // Example: 3 payees with search collapsed shows the sort icon through
                    // showSortIcon below, while 1 payee hides it.
                    payeeCount = result.data.payeeList.size

                    payeeListLiveData.postValue(
                        result.data.payeeList.map {
                            PayeeViewModel(
                                it,
                                this@QuickBillPayActivityViewModel,
                            )
                        },
                    )

                    // A success can still carry isError. The list is published anyway and the
                    // error card is shown as well.
                    if (result.data.isError) {
                        showPayeeErrorView()
                    }

                    showSortIcon()
                }
                is DataResult.Error -> {
                    Timber.e(result.exception)

                    // The code is matched anywhere in the exception message text, not as a
                    // separate status field.
                    if (result.exception.message?.contains("436") == true) {
                        // A 436 error means the disclosure needs to be displayed
                        navigateToBillPayDisclosureLiveDataAction.call()
                        payeeListLiveData.postValue(emptyList())
                        showPayeeErrorView()
                    } else {
                        payeeCount = 0
                        payeeListLiveData.postValue(emptyList())
                        showPayeeErrorView()
                    }
                }
            }
        }
    }

    /**
     * Only one card stays open: every other card is collapsed and the match becomes
     * selectedPayeeViewModel. An unknown id collapses all cards and keeps the previous selection.
     */
    fun onPayeeCardExpand(payeeId: String) {
        payeeListLiveData.value?.forEach {
            if (it.payeeId != payeeId) {
                it.collapseAllViews()
            } else {
                selectedPayeeViewModel = it
            }
        }
    }

    private fun showSortIcon() {
        showSortIconLiveData.postValue(payeeCount > 1 && !searchExpanded)
    }

    private fun showPayeeErrorView() {
        if (!payeeErrorDismissed) {
            // This uses value, not postValue, so it must run on the main thread. Its callers are
            // click handlers and viewModelScope coroutines, which run on the main dispatcher.
            showPayeeErrorCardLiveDataAction.value = true
        }
    }

    fun onPayeeErrorViewClick() {
        payeeErrorDismissed = true

        showPayeeErrorCardLiveDataAction.value = false
    }

    fun onCreatePayeeButtonClick() {
        Analytics.logEvent(
            app,
            "full_billpay_widget",
            "custom_event",
            arrayOf(Pair("createPayee", "click")),
        )

        navigateToBillPayWidgetLiveDataAction.call()
    }

    fun onSortButtonClick() {
        showSortBottomSheetLiveDataAction.call()
    }

    fun onSearchExpand() {
        searchExpanded = true
        // The navigation icon is removed while searching, and onSearchCollapse puts navIcon back.
        navigationIconLiveData.value = null
        showSortIcon()
    }

    fun onPayeeListTouch(): Boolean {
        hideKeyboardLiveDataAction.call()
        // Returning false leaves the touch unconsumed, so the list still handles it after the
        // keyboard is hidden.
        return false
    }

    fun onSearchCollapse(): Boolean {
        searchExpanded = false
        navigationIconLiveData.value = navIcon
        showSortIcon()
        return false
    }

    /**
     * Each change starts a new request, and the cancel in getBillPayees keeps only the result for
     * the latest text.
     */
    fun onSearchTextChange(searchText: String) {
        selectedPayeeFilter = searchText
        getBillPayees()
    }

    fun onSearchSubmitButtonClick() {
        hideKeyboardLiveDataAction.call()
    }

    fun showMFABottomSheet() {
        showMFABottomSheetLiveDataAction.call()
    }

    fun showAmountBottomSheet() {
        showAmountBottomSheetLiveDataAction.call()
    }

    fun showMethodAndDateBottomSheet() {
        showMethodAndDateBottomSheetLiveDataAction.call()
    }

    /**
     * Example: the chip id equal to the current sort does nothing. View.NO_ID, when every chip is
     * unchecked, re-posts the current chip id so it is checked again. Any other id changes the
     * sort, reloads payees, saves the sort in the background and publishes the new chip id.
     */
    fun onCheckChanged(checkedSortId: Int) {
        // Only do these steps if the sort has been changed
        if (checkedSortId != selectedPayeeSort.chipViewId) {
            if (checkedSortId == View.NO_ID) { // If we have no selection, keep the current selection.
                selectedPayeeSortOptionLiveData.value = selectedPayeeSort.chipViewId
            } else {
                // The sort is assigned before getBillPayees because that request reads
                // selectedPayeeSort.
                selectedPayeeSort = PayeeSort.getById(checkedSortId)

                getBillPayees()

                viewModelScope.launch {
                    setPayeeSortUseCase(PayeeSort.getById(checkedSortId))
                }

                selectedPayeeSortOptionLiveData.value = checkedSortId
            }
        }
    }
}
