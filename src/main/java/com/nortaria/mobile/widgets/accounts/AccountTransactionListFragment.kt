/*
 * Shows one account's transactions, loaded for whichever account the latest sticky
 * AccountSelectedEvent names. The event handler stores the id and calls reload when it differs
 * from loadedAccountId. reload shows the spinner, disposes any load still running and fetches
 * transactions on the io scheduler. On the main thread it then hands the pending and posted lists
 * to the adapter, or shows the error view and retry button. Events arrive only between onResume
 * and onPause, and the binding lives from onCreateView to onDestroyView, so reload does nothing
 * without a view.
 */
package com.nortaria.mobile.widgets.accounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortaria.android.app.navigation.Navigator
import com.nortaria.api.data.OrbTransaction
import com.nortaria.mobile.common.util.getAccountWithId
import com.nortaria.mobile.orb.databinding.WidgetAccountsTransactionListBinding
import com.nymeocu.nymeocu.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

/**
 * The Transactions page of the account page: the selected account's pending and posted
 * transactions, searchable by description. A tap opens the transaction's details.
 */
class AccountTransactionListFragment : Fragment() {

    /**
     * Null outside the view's lifetime; every use after onCreateView checks it.
     */
    private var binding: WidgetAccountsTransactionListBinding? = null
    private lateinit var viewModel: AccountDetailActivityViewModel
    /**
     * Kept with the fragment, so the last loaded rows are still there when the view is made again.
     */
    private val adapter = AccountTransactionAdapter { transaction -> showDetails(transaction) }
    private var accountId: String? = null
    /**
     * The account whose transactions were last requested without failing; null makes the next
     * selection load.
     */
    private var loadedAccountId: String? = null
    /**
     * The running load, disposed when a new one starts or the view goes.
     */
    private var loading: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shared with the activity, which supplies the account repository and the accounts list.
        viewModel = ViewModelProvider(requireActivity()).get(AccountDetailActivityViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = WidgetAccountsTransactionListBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.transactionList.layoutManager = LinearLayoutManager(context)
        binding.transactionList.adapter = adapter
        // Search and filter start hidden; toggleSearch shows the search.
        binding.searchLayout.visibility = View.GONE
        binding.filterButton.visibility = View.GONE
        binding.transactionErrorView.setTitle(getString(R.string.widget_accounts_transactions_error))
        binding.transactionRetry.setOnClickListener { reload() }
        binding.searchBar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting does nothing extra, since filtering already follows each change.
            override fun onQueryTextSubmit(query: String?) = false

            override fun onQueryTextChange(newText: String?): Boolean {
                adapter.setQuery(newText.orEmpty())
                return true
            }
        })
        // A view made again shows the account's transactions again.
        loadedAccountId = null
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The subscription is sticky, so registering delivers the last selection at once. That
        // loads it if the view is new or the account changed.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a load whose callbacks would touch the binding captured from this view.
        loading?.dispose()
        binding = null
    }

    @Subscribe(sticky = true)
    fun onAccountSelected(event: AccountDetailActivity.AccountSelectedEvent) {
        accountId = event.mAccountId
        // The same account as loaded keeps what is shown.
        if (accountId != loadedAccountId) reload()
    }

    fun toggleSearch() {
        val binding = binding ?: return
        binding.searchLayout.visibility = if (binding.searchLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        // Closing clears the query, which goes through the query listener and shows every
        // transaction again.
        if (binding.searchLayout.visibility == View.GONE) binding.searchBar.setQuery("", false)
    }

    fun reload() {
        // No selected account or no view means nothing to load.
        val id = accountId ?: return
        val binding = binding ?: return
        // Set before the request, so a repeat of the same event during loading does not start
        // another.
        loadedAccountId = id
        binding.loadingIndicator.show()
        binding.transactionErrorView.visibility = View.GONE
        binding.transactionRetry.visibility = View.GONE
        // A load for an earlier account is dropped so its result cannot overwrite this one.
        loading?.dispose()
        loading = viewModel.accountRepo.loadTransactionsForAccount(id, MAX_TRANSACTIONS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                binding.loadingIndicator.hide()
                // Missing lists count as empty.
                adapter.setTransactions(response.pendingTransactions.orEmpty(), response.postedTransactions.orEmpty())
            }, { error ->
                Timber.e(error, "Transactions failed")
                // The next selection of this account tries again.
                loadedAccountId = null
                binding.loadingIndicator.hide()
                // Old rows are cleared so the error is not shown over another account's
                // transactions.
                adapter.setTransactions(emptyList(), emptyList())
                binding.transactionErrorView.visibility = View.VISIBLE
                binding.transactionRetry.visibility = View.VISIBLE
            })
    }

    private fun showDetails(transaction: OrbTransaction) {
        val id = accountId ?: return
        // No details when the account is no longer in the shared accounts list.
        val account = viewModel.accountsLiveData.value?.getAccountWithId(id) ?: return
        Navigator.showTransactionDetails(requireContext(), account, transaction)
    }

    companion object {
        private const val MAX_TRANSACTIONS = 100
    }
}
