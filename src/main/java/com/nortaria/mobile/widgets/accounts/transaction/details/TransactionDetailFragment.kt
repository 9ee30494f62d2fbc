/*
 * Builds the transaction detail screen as one vertical RecyclerView. A ConcatAdapter stacks eleven
 * section adapters in a fixed order. The amount, account and description rows come straight from
 * the constructor arguments. Every other section is driven by a LiveData on the view model: its
 * observer writes the new value into the matching adapter and calls notifyDataSetChanged. The
 * observers are bound to the view lifecycle and are all registered before viewModel.setup is
 * called with the same account and transaction.
 */
package com.nortaria.mobile.widgets.accounts.transaction.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.observe
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortaria.analytics.Analytics
import com.nortaria.android.app.navigation.Navigator
import com.nortaria.api.cufx.data.v3.Accounts.Account
import com.nortaria.api.data.OrbTransaction
import com.nortaria.mobile.common.fragment.dialogs.NortariaDialog
import com.nortaria.mobile.common.util.NavigationUtils
import com.nymeocu.nymeocu.R

class TransactionDetailFragment(val account: Account, val transaction: OrbTransaction) : Fragment() {
    /**
     * Scoped to the fragment by viewModels(), so it outlives a destroyed view, while the observers
     * below are registered again for each new view.
     */
    private val viewModel: TransactionDetailFragmentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.widget_accounts_transaction_detail, container, false)

        // Adapters
        val showLoadingAdapter = TransactionDetailLoadingAdapter(true)
        val showErrorAdapter = TransactionDetailErrorAdapter(false)
        val amountAdapter = TransactionDetailAmountAdapter(transaction.amount)
        val accountAdapter = TransactionDetailAccountItemAdapter(account)
        // The description is a single label and value pair, and its value may be null.
        val descriptionAdapter = TransactionDetailListItemAdapter(listOf(Pair("Description", transaction.description)))
        val detailFieldsAdapter = TransactionDetailListItemAdapter()
        // Starts hidden; the two check image observers below decide when it appears.
        val checkImagesLoadingAdapter = TransactionDetailLoadingAdapter(false)
        val checkImagesAdapter = TransactionDetailCheckImageAdapter()
        // Tapping the SSO row passes its URL to NavigationUtils, which opens it in an external web
        // view.
        val ssoCheckImageAdapter = TransactionDetailViewSsoCheckImageAdapter(resources) { ssoUrl ->
            NavigationUtils.getInstance().launchExternalWebViewActivity(context, ssoUrl)
        }
        val editableMemoAdapter = TransactionDetailEditableMemoAdapter(viewModel)
        val disputeLinkAdapter = TransationDetailMobileDisputeLinkAdapter(viewModel)

        // An adapter that reports zero items takes no space. Each optional section is shown or
        // hidden by changing its adapter's count, and the argument order here is the on-screen
        // order.
        val concatAdapter = ConcatAdapter(
            amountAdapter,
            accountAdapter,
            descriptionAdapter,
            showLoadingAdapter,
            detailFieldsAdapter,
            showErrorAdapter,
            checkImagesLoadingAdapter,
            checkImagesAdapter,
            ssoCheckImageAdapter,
            editableMemoAdapter,
            disputeLinkAdapter
        )

        viewModel.showLoadingLiveData.observe(viewLifecycleOwner) { showLoading ->
            showLoadingAdapter.showLoading = showLoading
            showLoadingAdapter.notifyDataSetChanged()
        }
        // A true value raises the error dialog and shows the inline error row; a false value only
        // hides the row.
        viewModel.showErrorLiveData.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(showError: Boolean) {
                if (showError) {
                    showTransactionDetailsErrorDialog()
                }
                showErrorAdapter.showError = showError
                showErrorAdapter.notifyDataSetChanged()
            }
        })
        viewModel.detailFieldsLiveData.observe(viewLifecycleOwner) { detailFields ->
            detailFieldsAdapter.items = detailFields
            detailFieldsAdapter.notifyDataSetChanged()
        }
        // Any emission turns the memo row on, and nothing in this fragment turns it off again.
        viewModel.editableMemoTextLiveData.observe(viewLifecycleOwner) { memoText ->
            editableMemoAdapter.showMemo = true
            editableMemoAdapter.memo = memoText
            editableMemoAdapter.notifyDataSetChanged()
        }
        // The spinner follows the enabled flag until images arrive.
        viewModel.checkImagesEnabledLiveData.observe(viewLifecycleOwner) { checkImagesEnabled ->
            checkImagesLoadingAdapter.showLoading = checkImagesEnabled
            checkImagesLoadingAdapter.notifyDataSetChanged()
        }
        // Arriving images always clear the check image spinner, even if the enabled flag is still
        // true.
        viewModel.checkImagesLiveData.observe(viewLifecycleOwner) { checkImages ->
            checkImagesLoadingAdapter.showLoading = false
            checkImagesLoadingAdapter.notifyDataSetChanged()
            checkImagesAdapter.checkImages = checkImages
            checkImagesAdapter.notifyDataSetChanged()
        }
        viewModel.ssoCheckImageLabelLiveData.observe(viewLifecycleOwner) { label ->
            ssoCheckImageAdapter.label = label
            ssoCheckImageAdapter.notifyDataSetChanged()
        }
        // The label and the URL arrive separately, and each one repaints the same SSO row.
        viewModel.ssoCheckImageUrlLiveData.observe(viewLifecycleOwner) { url ->
            ssoCheckImageAdapter.ssoUrl = url
            ssoCheckImageAdapter.notifyDataSetChanged()
        }
        viewModel.mobileDisputeLinkLiveData.observe(viewLifecycleOwner) { showDisputeButton ->
            disputeLinkAdapter.showDisputeButton = showDisputeButton
            disputeLinkAdapter.notifyDataSetChanged()
        }
        viewModel.openExternalLinkLiveData.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(url: String) {
                // Context is null while the fragment is detached, and in that case the link is
                // dropped.
                context?.let { context ->
                    Navigator.showExternalWebUrl(context, url)
                }
            }
        })

        // Runs after every observer is attached, and again each time the view is rebuilt.
        viewModel.setup(account, transaction)

        view.findViewById<RecyclerView>(com.nortaria.mobile.orb.R.id.transaction_details).adapter = concatAdapter

        view.findViewById<RecyclerView>(com.nortaria.mobile.orb.R.id.transaction_details).layoutManager =
            LinearLayoutManager(context)

        // Logged once per view creation, not once per fragment.
        Analytics.logEvent(context, "transaction_details", "custom_event")

        return view
    }

    /**
     * Shows a cancelable dialog with a title and only an OK button, under the tag TRANSDETAILS.
     * Inside apply, getString still resolves to the fragment's resources.
     */
    private fun showTransactionDetailsErrorDialog() {
        parentFragmentManager?.apply {
            NortariaDialog.newInstance(getString(R.string.widget_accounts_transaction_details_failed),
                message = null,
                posButtonStr = getString(android.R.string.ok),
                negButtonStr = null,
                neutralButtonStr = null,
                mDialogCancelable = true,
                titleIcon = null, isDetailsDialogMessage = false, busyDialog = false).show(this, "TRANSDETAILS")
        }
    }
}
