package com.nortaria.mobile.widgets.accounts

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortaria.api.cufx.data.v3.Accounts.Account
import com.nortaria.api.orbfx.AccountListPaymentInfoAccountTypesUseCase
import com.nortaria.mobile.common.config.ConfigHelper
import com.nortaria.mobile.common.fragment.dialogs.NortariaDialog
import com.nortaria.mobile.common.user.accounts.AccountManager
import com.nortaria.mobile.orb.MainApplication
import com.nymeocu.nymeocu.R
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The member's accounts with the alert and wallet cards above them. Its host handles what the
 * member picks through [AccountListFragmentListener]; the host's extras are this fragment's
 * arguments.
 */
class AccountListFragment : Fragment() {

    interface AccountListFragmentListener {
        fun accountSelected(account: Account)

        fun aggregatedAccountSelected(dialog: NortariaDialog)

        fun navigateToWidget(url: String)

        fun navigateToUrl(url: String)

        /**
         * An outside account's id to fix its link, or "" to link a new one.
         */
        fun navigateToLinkExternalAccountsUrl(url: String)

        fun launchApp(packageName: String)
    }

    @Inject
    lateinit var accountListPaymentInfoAccountTypesUseCase: AccountListPaymentInfoAccountTypesUseCase

    private lateinit var listener: AccountListFragmentListener
    private lateinit var viewModel: AccountListFragmentViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? AccountListFragmentListener
            ?: throw RuntimeException("$context must implement AccountListFragmentListener")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().application as MainApplication).component.inject(this)
        viewModel = ViewModelProvider(this).get(AccountListFragmentViewModel::class.java)

        // The top ribbon of this route comes through the activity's view model.
        ViewModelProvider(requireActivity()).get(AccountListActivityViewModel::class.java)
            .checkForContent(ConfigHelper.getInstance(requireContext()).getRelativePath(requireArguments().getString("route").orEmpty()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.widget_accounts_account_list, container, false)
        val adapter = AccountListAdapter(viewLifecycleOwner, listener)
        view.findViewById<RecyclerView>(R.id.account_list).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }

        var shown: List<Account>? = emptyList()
        viewModel.accountsLiveData.observe(viewLifecycleOwner) { accounts ->
            // The same list can come both from the load and from the shared accounts.
            if (accounts === shown) return@observe
            shown = accounts
            adapter.setAccounts(accounts)
            viewModel.loadActionableAlerts(accounts)
        }
        viewModel.actionableAlertsLiveData.observe(viewLifecycleOwner) { alerts -> adapter.setAlerts(alerts) }
        // A refresh of the shared accounts (e.g. after linking an outside account) reaches the list.
        AccountManager.getInstance().getLiveAccounts().observe(viewLifecycleOwner) { accounts ->
            viewModel.accountsLiveData.value = accounts
        }
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.setPaymentInfoAccountTypes(accountListPaymentInfoAccountTypesUseCase().dataOrNull.orEmpty())
        }
        return view
    }
}
