/*
 * Hosts one account's page: a card pager of the member's accounts, a two-tab pager of transactions
 * and details, action buttons and pull-to-refresh. The view model's accounts LiveData fills the
 * cards. showAccounts finds the selected account by id and either moves the pager, whose page
 * listener then calls selectAccount, or calls selectAccount itself. selectAccount records the id,
 * tints the colour bar and loads details in a coroutine. The selected id survives recreation
 * through saved state.
 */
package com.nortaria.mobile.widgets.accounts

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.nortaria.api.DataResult
import com.nortaria.api.cufx.data.v3.Accounts.Account
import com.nortaria.api.data.AccountDetailsResponse
import com.nortaria.mobile.common.activity.BaseWidgetActivity
import com.nortaria.mobile.common.logs.LoadDataCompletedEvent
import com.nortaria.mobile.common.model.ToolbarButtonInfo
import com.nortaria.mobile.common.model.ToolbarInfo
import com.nortaria.mobile.common.util.DrawerUtils
import com.nortaria.mobile.common.util.NavigationUtils
import com.nortaria.mobile.common.util.getById
import com.nortaria.mobile.common.util.getColor
import com.nortaria.mobile.orb.databinding.AccountDetailTopBinding
import com.nortaria.mobile.orb.databinding.WidgetsAccountsAccountDetailBinding
import com.nymeocu.nymeocu.R
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * One account's page (v1): the member's accounts as cards to swipe through, the actions, and the
 * selected account's transactions and details. Selecting an account posts a sticky
 * [AccountSelectedEvent], then a sticky [AccountDetailsEvent] once its details are loaded.
 */
class AccountDetailActivity : BaseWidgetActivity() {

    private lateinit var binding: WidgetsAccountsAccountDetailBinding
    private lateinit var viewModel: AccountDetailActivityViewModel
    /**
     * Card adapter for the top pager; showAccounts replaces its whole list.
     */
    private val accountCards = AccountCardAdapter()
    /**
     * Id of the account whose card is showing, matched ignoring case; null or unknown means the
     * first account.
     */
    private var selectedAccountId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Created before super.onCreate, so getActivityViewModel already has a value if the base
        // class asks for it during its own onCreate.
        viewModel = ViewModelProvider(this).get(AccountDetailActivityViewModel::class.java)
        super.onCreate(savedInstanceState)
        // Tablets follow the sensor but stay landscape; phones stay portrait.
        requestedOrientation = if (resources.getBoolean(R.bool.is_tablet_device)) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Saved state wins over the intent, so after recreation the account the member swiped to
        // is kept rather than the one the screen opened with.
        selectedAccountId = savedInstanceState?.getString(EXTRA_ACCOUNT_ID) ?: intent.getStringExtra(EXTRA_ACCOUNT_ID)
        binding = WidgetsAccountsAccountDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbarAndDrawer(ToolbarInfo(getString(R.string.widget_accounts_account_detail_title), ToolbarButtonInfo.LeftButton.BACK))

        binding.accountPager.adapter = accountCards
        binding.accountPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Any page change, from a swipe or from setCurrentItem in showAccounts, selects
                // the account at that position; getOrNull skips positions past the list.
                accountCards.accounts.getOrNull(position)?.let { selectAccount(it) }
            }
        })

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible tab's fragment resumed; the
        // pager calls getItem only when the fragment manager has no fragment for that tab yet.
        binding.bottomPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = 2

            // Position 0 is the transaction list; any other position, here only 1, is the details
            // tab.
            override fun getItem(position: Int): Fragment =
                if (position == TRANSACTIONS_PAGE) AccountTransactionListFragment() else AccountDetailFragment()

            override fun getPageTitle(position: Int): CharSequence = getString(
                if (position == TRANSACTIONS_PAGE) R.string.widget_accounts_transactions_tab else R.string.widget_accounts_details_tab
            )
        }
        binding.searchButton.setOnClickListener {
            // Switches to the transactions tab first, so the search toggles on the list that is on
            // screen; if that fragment does not exist yet, nothing is toggled.
            binding.bottomPager.currentItem = TRANSACTIONS_PAGE
            transactionList()?.toggleSearch()
        }
        binding.accountdetailswiperefresh.setOnRefreshListener {
            // Accounts load first, then the transactions reload, and only after both does the
            // spinner stop.
            lifecycleScope.launch {
                viewModel.loadAccountsAsync().await()
                transactionList()?.reload()
                binding.accountdetailswiperefresh.isRefreshing = false
            }
        }
        setupActionButtons()

        // Each new list rebuilds the cards and reselects the stored account.
        viewModel.accountsLiveData.observe(this) { accounts -> showAccounts(accounts) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key as the intent extra, so onCreate reads either source the same way.
        outState.putString(EXTRA_ACCOUNT_ID, selectedAccountId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false on a configuration change, so a recreated screen keeps both sticky
        // events.
        if (isFinishing) {
            // The next account page starts from its own selection.
            EventBus.getDefault().removeStickyEvent(AccountSelectedEvent::class.java)
            EventBus.getDefault().removeStickyEvent(AccountDetailsEvent::class.java)
        }
    }

    /**
     * The base class gets a details fragment; the tabs build their own in getItem.
     */
    override fun provideFragment(): Fragment = AccountDetailFragment()

    override fun getActivityViewModel() = viewModel

    /**
     * Looks the fragment up each time instead of keeping a reference, so it finds the instance the
     * pager created or restored, and returns null before one exists.
     */
    private fun transactionList() =
        supportFragmentManager.fragments.filterIsInstance<AccountTransactionListFragment>().firstOrNull()

    private fun showAccounts(accounts: List<Account>) {
        accountCards.accounts = accounts
        accountCards.notifyDataSetChanged()
        // Falls back to index 0 when the id is null or not in the list: with ids A, B and C, a
        // stored "b" gives 1 and "z" gives 0.
        val index = accounts.indexOfFirst { it.accountId.equals(selectedAccountId, ignoreCase = true) }.coerceAtLeast(0)
        // An empty list has no card to select, so nothing is posted.
        val account = accounts.getOrNull(index) ?: return
        // When the pager already shows that index, onPageSelected does not fire, so the else
        // branch selects directly.
        if (binding.accountPager.currentItem != index) {
            // The page listener selects it.
            binding.accountPager.setCurrentItem(index, false)
        } else {
            selectAccount(account)
        }
    }

    private fun selectAccount(account: Account) {
        // Updated before the coroutine starts, so a later selection overwrites it, and that newer
        // value is what the check after loading compares against.
        selectedAccountId = account.accountId
        binding.accountColor.setBackgroundColor(account.getColor(resources))
        // Sticky, so a fragment that registers later still receives the current selection.
        EventBus.getDefault().postSticky(AccountSelectedEvent(account.accountId))
        lifecycleScope.launch {
            // Suspends while the details load; lifecycleScope cancels the coroutine if the
            // activity is destroyed.
            val result = viewModel.accountRepo.loadAccountDetailsAsync(account.accountId)
            // Details of an account that is no longer selected are dropped.
            if (account.accountId != selectedAccountId) return@launch
            // Any result other than Success becomes an ERROR event with null data, still carrying
            // the id so receivers can match it to the selection.
            EventBus.getDefault().postSticky(
                if (result is DataResult.Success) AccountDetailsEvent(LoadDataCompletedEvent.SUCCESS, account.accountId, result.data)
                else AccountDetailsEvent(LoadDataCompletedEvent.ERROR, account.accountId, null)
            )
        }
    }

    /**
     * Transfer and Deposit open those widgets; Cardless Cash shows only where the app has it, and
     * Deposit goes to Vertifi where the app has that.
     */
    private fun setupActionButtons() {
        // Transfer resolves its route through the fixed keyword "Transfer".
        setupActionButton(binding.actionButton1, R.string.widget_accounts_action_transfer, TRANSFER)
        // Deposit uses the Vertifi keyword when the view model includes it, else the name from
        // DrawerUtils.getRDCName().
        setupActionButton(binding.actionButton2, R.string.widget_accounts_action_deposit,
            if (viewModel.includeVertifi()) AccountDetailActivityViewModel.VERTIFI else DrawerUtils.getRDCName())
        setupActionButton(binding.actionButton3, R.string.widget_accounts_action_cardless_cash, AccountDetailActivityViewModel.CARDLESS_CASH)
        // The button is built either way and only hidden, so its click handler exists even while
        // it is gone.
        binding.actionButton3.visibility = if (viewModel.includeCardlessCash()) View.VISIBLE else View.GONE
    }

    private fun setupActionButton(button: ViewGroup, label: Int, widgetKeyword: String?) {
        // The label is added as a new TextView child of the button group.
        button.addView(TextView(this).apply { setText(label) })
        button.setOnClickListener {
            // The route is looked up on each click, not at setup; a null keyword or a null or
            // empty route makes the click do nothing.
            val route = widgetKeyword?.let { DrawerUtils.getRouteByKeyword(it) }
            if (!route.isNullOrEmpty()) NavigationUtils.getInstance().loadWidget(this, route, null, false)
        }
    }

    /**
     * One card per account: name, masked number and balance on the account's colour.
     */
    private class AccountCardAdapter : PagerAdapter() {
        /**
         * showAccounts sets this, then calls notifyDataSetChanged.
         */
        var accounts: List<Account> = emptyList()

        override fun getCount() = accounts.size

        override fun isViewFromObject(view: View, item: Any) = view === item

        /**
         * POSITION_NONE makes the pager destroy and rebuild every card on notifyDataSetChanged, so
         * changed names or balances show.
         */
        override fun getItemPosition(item: Any) = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val account = accounts[position]
            val card = AccountDetailTopBinding.inflate(LayoutInflater.from(container.context), container, false)
            // Only the first, preferred balance from displayedBalances shows; with none, the
            // amount and its label are set to null.
            val balance = account.displayedBalances().firstOrNull()
            card.accountImageBackground.setBackgroundColor(account.getColor(container.resources))
            card.accountIcons.visibility = View.GONE
            card.accountName.text = account.accountNickName
            card.accountNumber.text = account.customData.getById("MaskedAccountNumber")
            // Formatted as US dollars whatever the device locale, so 1234.5 shows as $1,234.50.
            card.accountValuePrimary.text = balance?.let { NumberFormat.getCurrencyInstance(Locale.US).format(it.first) }
            card.availableBalanceIndicatorPrimary.text = balance?.let { container.context.getString(it.second) }
            // The card is added to the container here, and its root is returned as the page key
            // that isViewFromObject compares by identity and destroyItem removes.
            container.addView(card.root)
            return card.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }

    /**
     * Posted sticky by selectAccount; Java readers get the id through the JvmField.
     */
    class AccountSelectedEvent(@JvmField val mAccountId: String)

    /**
     * status is SUCCESS with data, or ERROR with null mData; mAccountId lets a receiver ignore
     * details of another account.
     */
    class AccountDetailsEvent(status: Int, @JvmField val mAccountId: String, @JvmField val mData: AccountDetailsResponse?) :
        LoadDataCompletedEvent(status)

    companion object {
        private const val EXTRA_ACCOUNT_ID = "accountId"
        private const val EXTRA_ROUTE = "route"
        /**
         * Index of the transactions tab in bottomPager; getItem and getPageTitle treat any other
         * index as details.
         */
        private const val TRANSACTIONS_PAGE = 0
        private const val TRANSFER = "Transfer"

        /**
         * Builds the intent whose account id onCreate reads when there is no saved state; the
         * route travels as an extra too.
         */
        @JvmStatic
        fun newIntent(context: Context, id: String, route: String): Intent =
            Intent(context, AccountDetailActivity::class.java).apply {
                putExtra(EXTRA_ACCOUNT_ID, id)
                putExtra(EXTRA_ROUTE, route)
            }
    }
}
