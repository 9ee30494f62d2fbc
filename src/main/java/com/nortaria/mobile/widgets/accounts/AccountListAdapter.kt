/*
 * Turns alerts, wallet offers and accounts into one flat list of typed rows for a RecyclerView.
 * The fragment feeds it through setAccounts, setAlerts and setPaymentInfoAccountTypes.
 * setAccounts, setAlerts and a card's removal each rebuild the row list from the cards and
 * accounts held in fields. The payment types only change how account rows bind. Each row kind maps
 * to a view type, which picks the view in onCreateViewHolder, and the row then fills that view in
 * onBindViewHolder. Card buttons and account taps go out through the listener, with observers tied
 * to the given lifecycle owner.
 */
package com.nortaria.mobile.widgets.accounts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.nortaria.api.cufx.CustomDataUtil
import com.nortaria.api.cufx.data.v3.Accounts.Account
import com.nortaria.mobile.common.actionablealerts.view.ActionableAlertCard
import com.nortaria.mobile.common.actionablealerts.viewmodel.ActionableAlertViewModel
import com.nortaria.mobile.common.actionablealerts.viewmodel.AndroidPay
import com.nortaria.mobile.common.androidpay.view.AndroidPayCard
import com.nortaria.mobile.common.androidpay.viewmodel.AndroidPayViewModel
import com.nortaria.mobile.common.fragment.dialogs.NortariaDialog
import com.nortaria.mobile.common.ui.ErrorView
import com.nortaria.mobile.common.util.displayAccountBalance
import com.nortaria.mobile.common.util.getAggregatedAccountStatusCodeMap
import com.nortaria.mobile.common.util.getById
import com.nortaria.mobile.common.util.getColor
import com.nortaria.mobile.common.util.shouldDisplayLoanDueDate
import com.nortaria.mobile.common.util.shouldDisplayMaturityDate
import com.nortaria.mobile.orb.databinding.AccountCommonBinding
import com.nymeocu.nymeocu.R
import java.text.NumberFormat
import java.util.Locale

/**
 * The rows of the account list: the alert and wallet cards first, then the accounts under a header
 * per account type, then the row that links an outside account. When the accounts failed to load
 * an error row takes their place.
 */
class AccountListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val listener: AccountListFragment.AccountListFragmentListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows are plain classes and objects, so two rows are equal only when they are the same
     * instance; removeCard depends on this to drop exactly the card that was dismissed.
     */
    private sealed class Row
    private class AlertRow(val alert: ActionableAlertViewModel) : Row()
    /**
     * A wallet row keeps its own AndroidPayViewModel, so the card's buttons stay tied to the
     * observers set up in setAlerts across rebinds.
     */
    private class WalletRow(val androidPay: AndroidPay, val viewModel: AndroidPayViewModel) : Row()
    private class HeaderRow(val title: String) : Row()
    private class AccountRow(val account: Account) : Row()
    private object ErrorRow : Row()
    private object LinkExternalRow : Row()

    /**
     * Card rows in the order setAlerts made them, minus any removed since.
     */
    private var cards: List<Row> = emptyList()
    /**
     * Null, unlike empty, puts the error row where the accounts and the link row would go.
     */
    private var accounts: List<Account>? = emptyList()
    /**
     * Trimmed account type names whose rows show the payment amount due in the second balance
     * slot.
     */
    private var paymentInfoAccountTypes: List<String> = emptyList()
    /**
     * The flat list the RecyclerView reads; only rebuild replaces it.
     */
    private var rows: List<Row> = emptyList()

    /**
     * A null list means the accounts could not be loaded.
     */
    fun setAccounts(accounts: List<Account>?) {
        this.accounts = accounts
        rebuild()
    }

    fun setPaymentInfoAccountTypes(types: List<String>) {
        // Trimmed so a name with stray spaces still matches the account type value. The rows stay
        // the same and only the way account rows bind changes, so the list is just redrawn.
        paymentInfoAccountTypes = types.map { it.trim() }
        notifyDataSetChanged()
    }

    /**
     * The card buttons are forwarded to the listener; a dismissed card leaves the list.
     */
    fun setAlerts(alerts: List<Any>) {
        // Items that are not ActionableAlertViewModel are dropped. Each call replaces every card,
        // so a card dismissed earlier comes back if its alert is passed again, and new observers
        // are registered on the lifecycle owner for the new rows.
        cards = alerts.filterIsInstance<ActionableAlertViewModel>().map { alert ->
            val type = alert.type
            // The wallet offer becomes a wallet card; both pay buttons launch an app by the
            // package name their LiveData emits.
            if (type is AndroidPay) {
                val viewModel = AndroidPayViewModel(alert.context)
                viewModel.googlePayButtonAction.observe(lifecycleOwner) { listener.launchApp(it) }
                viewModel.samsungPayButtonAction.observe(lifecycleOwner) { listener.launchApp(it) }
                // The row is made before its no-thanks observer so that the observer can remove
                // that very instance.
                WalletRow(type, viewModel).also { row ->
                    viewModel.noThanksButtonAction.observe(lifecycleOwner) { removeCard(row) }
                }
            } else {
                alert.navigateToWidgetLiveData.observe(lifecycleOwner) { listener.navigateToWidget(it) }
                alert.navigateToUrlLiveData.observe(lifecycleOwner) { listener.navigateToUrl(it) }
                // A plain alert sends its navigation to the listener, and its dismiss callback
                // removes this row.
                AlertRow(alert).also { row -> alert.cardDismissListener = { removeCard(row) } }
            }
        }
        rebuild()
    }

    private fun removeCard(card: Row) {
        // Removes by identity; a row no longer in the list leaves it unchanged, and the rebuild
        // still redraws.
        cards = cards - card
        rebuild()
    }

    /**
     * Rows are the cards, then either the error row or the grouped accounts followed by the link
     * row. With one card, two accounts of one type and one of another, this gives card, header,
     * two account rows, header, account row, link row: seven rows.
     */
    private fun rebuild() {
        val list = mutableListOf<Row>()
        list.addAll(cards)
        // A local copy so the null check smart-casts the mutable field.
        val accounts = accounts
        if (accounts == null) {
            // No headers and no link row in this case.
            list.add(ErrorRow)
        } else {
            // Accounts are grouped by type, in the order each type first appears; the header is the
            // type's name in words ("CreditCard" reads "Credit Card").
            accounts.groupBy { it.type }.forEach { (type, typeAccounts) ->
                type?.let { list.add(HeaderRow(it.value().replace(Regex("(?<=[a-z])(?=[A-Z])"), " "))) }
                // Accounts with a null type are still listed, but with no header above them.
                typeAccounts.forEach { list.add(AccountRow(it)) }
            }
            // Added for an empty account list too, so the link row is there whenever loading
            // succeeded.
            list.add(LinkExternalRow)
        }
        rows = list
        // The whole list is redrawn because the rows are rebuilt from scratch with no diff.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    /**
     * Exhaustive over the sealed Row type, so a new row kind does not compile until it gets a view
     * type here.
     */
    override fun getItemViewType(position: Int): Int = when (rows[position]) {
        is AlertRow -> TYPE_ALERT
        is WalletRow -> TYPE_WALLET
        is HeaderRow -> TYPE_HEADER
        is AccountRow -> TYPE_ACCOUNT
        ErrorRow -> TYPE_ERROR
        LinkExternalRow -> TYPE_LINK_EXTERNAL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Account rows return their own holder early; every other type builds a bare view that is
        // wrapped in a plain holder below.
        val view = when (viewType) {
            TYPE_ALERT -> ActionableAlertCard(parent.context)
            TYPE_WALLET -> AndroidPayCard(parent.context)
            TYPE_HEADER -> inflater.inflate(R.layout.section_header, parent, false)
            TYPE_ACCOUNT -> return AccountViewHolder(AccountCommonBinding.inflate(inflater, parent, false))
            TYPE_ERROR -> ErrorView(parent.context).apply {
                setTitle(parent.context.getString(R.string.widget_accounts_list_error))
            }
            else -> inflater.inflate(R.layout.widget_accounts_link_external, parent, false).apply {
                setOnClickListener { listener.navigateToLinkExternalAccountsUrl("") }
            }
        }
        // The card views are built in code with no layout params from a parent, so they get full
        // width and their own height here.
        if (view is ActionableAlertCard || view is AndroidPayCard) {
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders are reused, so alert click listeners are set on every bind to point at the
        // current row's alert. Error and link rows need no binding.
        when (val row = rows[position]) {
            is AlertRow -> (holder.itemView as ActionableAlertCard).apply {
                viewModel = row.alert
                findViewById<View>(R.id.actionable_alert_button_left).setOnClickListener { row.alert.clickLeftButton() }
                findViewById<View>(R.id.actionable_alert_button_right).setOnClickListener { row.alert.clickRightButton() }
            }
            is WalletRow -> (holder.itemView as AndroidPayCard).apply {
                setAndroidPayEnum(row.androidPay.androidPayEnum)
                viewModel = row.viewModel
            }
            is HeaderRow -> holder.itemView.findViewById<TextView>(R.id.account_type_header_text).text = row.title
            is AccountRow -> (holder as AccountViewHolder).bind(row.account)
            else -> {}
        }
    }

    /**
     * Inner so that bind can read paymentInfoAccountTypes and the listener.
     */
    private inner class AccountViewHolder(val binding: AccountCommonBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(account: Account) {
            val context = itemView.context
            // Amounts are formatted as US dollars whatever the device locale; 125.5 becomes
            // "$125.50".
            val currency = NumberFormat.getCurrencyInstance(Locale.US)
            val customData = account.customData

            binding.accountColor.setBackgroundColor(account.getColor(context.resources))
            binding.accountName.text = account.accountNickName
            binding.accountNumber.text = customData.getById("MaskedAccountNumber")
            // The icon row is hidden for every account.
            binding.accountIcons.visibility = View.GONE

            // The preferred balance first, the other one beside it; an account that takes payments
            // shows its payment due there instead.
            val balances = if (account.displayAccountBalance()) account.displayedBalances() else emptyList()
            // Each balance is a pair of an amount and a label resource. When the account does not
            // show balances, the list is empty and both primary views hide.
            show(binding.accountValuePrimary, balances.getOrNull(0)?.let { currency.format(it.first) })
            show(binding.availableBalanceIndicatorPrimary, balances.getOrNull(0)?.let { context.getString(it.second) })
            // For a payment type, the second slot shows PaymentAmount. A missing or non-numeric
            // value hides the slot rather than falling back to the second balance. A PaymentAmount
            // of "80" shows "$80.00" with the payment due label.
            val secondary = if (account.type?.value() in paymentInfoAccountTypes) {
                CustomDataUtil.getString(customData, "PaymentAmount")?.toBigDecimalOrNull()?.let { Pair(it, R.string.widget_accounts_payment_due) }
            } else {
                balances.getOrNull(1)
            }
            show(binding.accountValueSecondary, secondary?.let { currency.format(it.first) })
            show(binding.availableBalanceIndicatorSecondary, secondary?.let { context.getString(it.second) })
            // Each date comes as text from the custom data and shows only when present and allowed
            // for this account.
            show(binding.accountCdMaturityDate, CustomDataUtil.getString(customData, "MaturityDate")
                ?.takeIf { account.shouldDisplayMaturityDate() }?.let { context.getString(R.string.widget_accounts_maturity_date, it) })
            show(binding.accountLoanDueDate, CustomDataUtil.getString(customData, "PaymentDueDate")
                ?.takeIf { account.shouldDisplayLoanDueDate() }?.let { context.getString(R.string.widget_accounts_due_date, it) })

            // An outside (aggregated) account carries its connection status; a status that needs
            // the member's attention shows an icon that explains it and offers to fix the link.
            show(binding.aggregatedAccountLastUpdatedDate, CustomDataUtil.getString(customData, "AggregatedAccountLastUpdated")
                ?.let { context.getString(R.string.widget_accounts_aggregated_last_updated, it) })
            // A status code that is missing, not a whole number or not in the account's map leaves
            // statusMessage null and the icon hidden.
            val statusMessage = CustomDataUtil.getString(customData, "AggregatedAccountStatusCode")?.toIntOrNull()
                ?.let { account.getAggregatedAccountStatusCodeMap()[it] }
            binding.aggregatedAccountStatusIcon.visibility = if (statusMessage != null) View.VISIBLE else View.GONE
            // Set on every bind so a recycled view never keeps another account's message; with no
            // message the tap does nothing.
            binding.aggregatedAccountStatusIcon.setOnClickListener {
                statusMessage ?: return@setOnClickListener
                // The dialog is handed to the listener to show. Its positive button sends this
                // account's id so that its link can be fixed.
                val dialog = NortariaDialog.newInstance(null, context.getString(statusMessage),
                    context.getString(R.string.widget_accounts_aggregated_fix), context.getString(android.R.string.cancel),
                    null, true, null, false, false)
                dialog.setDialogClickListener { which, _ ->
                    if (which == NortariaDialog.BUTTON_POSITIVE) listener.navigateToLinkExternalAccountsUrl(account.accountId)
                }
                listener.aggregatedAccountSelected(dialog)
            }

            itemView.setOnClickListener { listener.accountSelected(account) }
        }

        /**
         * Null or empty text hides the view, so a row collapses the lines it has no data for.
         */
        private fun show(view: TextView, text: String?) {
            view.text = text
            view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * View type numbers, one distinct value per row kind.
     */
    companion object {
        private const val TYPE_ALERT = 0
        private const val TYPE_WALLET = 1
        private const val TYPE_HEADER = 2
        private const val TYPE_ACCOUNT = 3
        private const val TYPE_ERROR = 4
        private const val TYPE_LINK_EXTERNAL = 5
    }
}
