/*
 * Holds the transaction detail screen's state as LiveData and fills it through OrbfxApiService and
 * two use cases. setup must come first. It keeps the account and transaction, then in one
 * coroutine checks whether memos are enabled, fetches the details and publishes the fields, memo,
 * links and check images in turn. saveMemo and onMobileDisputeLinkClicked rely on what setup
 * stored; before setup, saveMemo does nothing and the dispute link has no URL.
 */
package com.nortaria.mobile.widgets.accounts.transaction.details

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nortaria.api.cufx.data.v3.Accounts.Account
import com.nortaria.api.cufx.data.v3.Artifact.GetCheckImagesUseCase
import com.nortaria.api.data.OrbTransaction
import com.nortaria.api.data.TransactionMemoRequest
import com.nortaria.api.orbfx.TransactionMemoEnabledUseCase
import com.nortaria.api.services.OrbfxApiService
import com.nortaria.mobile.common.util.SingleLiveEvent
import com.nortaria.mobile.orb.MainApplication
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Loads one transaction's details for the transaction detail screen: its detail fields, its memo
 * (when the bank takes memos), its check images and the check-image and dispute links.
 */
class TransactionDetailFragmentViewModel(application: Application) : AndroidViewModel(application) {

    @Inject
    lateinit var getCheckImagesUseCase: GetCheckImagesUseCase

    @Inject
    lateinit var transactionMemoEnabledUseCase: TransactionMemoEnabledUseCase

    @Inject
    lateinit var orbfxApiService: OrbfxApiService

    /**
     * These are written from viewModelScope coroutines, which run on the main thread, so plain
     * value assignment is used.
     */
    val showLoadingLiveData = MutableLiveData<Boolean>()
    val showErrorLiveData = MutableLiveData<Boolean>()
    val detailFieldsLiveData = MutableLiveData<List<Pair<String, String?>>>()
    val editableMemoTextLiveData = MutableLiveData<String?>()
    val checkImagesEnabledLiveData = MutableLiveData<Boolean>()
    val checkImagesLiveData = MutableLiveData<List<Bitmap>>()
    val ssoCheckImageLabelLiveData = MutableLiveData<String?>()
    val ssoCheckImageUrlLiveData = MutableLiveData<String?>()
    val mobileDisputeLinkLiveData = MutableLiveData<Boolean>()
    /**
     * Receives the dispute URL when its link is clicked.
     */
    val openExternalLinkLiveData = SingleLiveEvent<String>()

    private lateinit var account: Account
    private lateinit var transaction: OrbTransaction
    /**
     * Set only when details arrive; onMobileDisputeLinkClicked reads it.
     */
    private var mobileDisputeUrl: String? = null
    /**
     * The memo as last loaded or saved; saveMemo compares against it to skip unchanged text.
     */
    private var savedMemo: String? = null

    init {
        (application as MainApplication).component.inject(this)
    }

    fun setup(account: Account, transaction: OrbTransaction) {
        this.account = account
        this.transaction = transaction
        // Loading is shown before the coroutine starts and is hidden whether the details arrive or
        // fail.
        showLoadingLiveData.value = true
        viewModelScope.launch {
            // A failed check counts as memos disabled.
            val memoEnabled = transactionMemoEnabledUseCase().dataOrNull ?: false
            val details = try {
                orbfxApiService.getTransactionDetailsAsync(account.accountId, transaction.id.toString())
            } catch (e: Exception) {
                Timber.e(e, "Transaction details failed")
                null
            }
            showLoadingLiveData.value = false
            // On failure nothing else is published, so the other LiveData keep their earlier
            // values or stay unset.
            if (details == null) {
                showErrorLiveData.value = true
                return@launch
            }
            showErrorLiveData.value = false

            // Fields with no value are left out.
            detailFieldsLiveData.value = details.detailFields.orEmpty()
                .filter { !it.value.isNullOrEmpty() }
                .map { Pair(it.displayName.orEmpty(), it.value) }
            // With memos off, the memo LiveData stays unset and savedMemo stays null.
            if (memoEnabled) {
                savedMemo = details.memo
                editableMemoTextLiveData.value = details.memo
            }
            ssoCheckImageLabelLiveData.value = details.ssoCheckImageLabel
            ssoCheckImageUrlLiveData.value = details.ssoCheckImageUrl
            mobileDisputeUrl = details.mobileDisputeUrl
            // The link shows only for a non-empty URL.
            mobileDisputeLinkLiveData.value = !mobileDisputeUrl.isNullOrEmpty()

            val checkImageUrl = details.checkImageUrl
            // Images load only when the transaction has a check image and the details give a URL;
            // otherwise checkImagesEnabledLiveData is never set.
            if (transaction.hasCheckImage && !checkImageUrl.isNullOrEmpty()) {
                checkImagesEnabledLiveData.value = true
                // A failed image load ends the spinner with no images.
                checkImagesLiveData.value = getCheckImagesUseCase(checkImageUrl).dataOrNull.orEmpty().filterNotNull()
            }
        }
    }

    /**
     * Saves the memo the member typed when it differs from the saved one. The save outlives the
     * screen, which may be closing as editing ends.
     */
    fun saveMemo(memo: String?) {
        // Null and empty count as the same memo, so clearing an absent memo sends nothing. Before
        // setup the transaction is not set and nothing is saved.
        if (!::transaction.isInitialized || memo.orEmpty() == savedMemo.orEmpty()) {
            return
        }
        viewModelScope.launch(NonCancellable) {
            try {
                orbfxApiService.updateTransactionMemoAsync(account.accountId, transaction.id.toString(), TransactionMemoRequest(memo))
                // savedMemo changes only after the call succeeds, so after a failed save the next
                // call with the same text tries again.
                savedMemo = memo
            } catch (e: Exception) {
                Timber.e(e, "Transaction memo was not saved")
            }
        }
    }

    fun onMobileDisputeLinkClicked() {
        // Nothing happens until details with a dispute URL have loaded.
        mobileDisputeUrl?.let { openExternalLinkLiveData.value = it }
    }
}
