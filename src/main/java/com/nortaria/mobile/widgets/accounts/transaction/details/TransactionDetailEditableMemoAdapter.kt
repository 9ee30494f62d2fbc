/*
 * Holds one editable memo row that exists only while showMemo is true. Text typed into the field
 * flows into the adapter's memo on each change, and goes to viewModel.saveMemo when the field
 * loses focus. The inner view holder reads and writes the adapter's memo property directly.
 */
package com.nortaria.mobile.widgets.accounts.transaction.details

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.RecyclerView
import com.nymeocu.nymeocu.R

class TransactionDetailEditableMemoAdapter(
    val viewModel: TransactionDetailFragmentViewModel,
    var showMemo: Boolean = false,
    var memo: String? = null
) : RecyclerView.Adapter<TransactionDetailEditableMemoAdapter.TransactionDetailEditableMemoViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TransactionDetailEditableMemoViewHolder =
        TransactionDetailEditableMemoViewHolder(parent)


    override fun onBindViewHolder(holder: TransactionDetailEditableMemoViewHolder, position: Int) =
        holder.bind()

    /**
     * While showMemo is false the adapter has zero rows, so bind never runs.
     */
    override fun getItemCount(): Int = if (showMemo) 1 else 0

    inner class TransactionDetailEditableMemoViewHolder(
        parent: ViewGroup,
        itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.widget_accounts_transaction_detail_editable_memo, parent, false)
    ) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Holds the watcher added by the last bind so that the next bind can detach it before
         * adding a new one.
         */
        private var memoWatcher: TextWatcher? = null

        fun bind() {
            // A null memo shows as an empty field. setText runs while the previous bind's watcher
            // is still attached, so that watcher writes the same text back into memo.
            itemView.findViewById<EditText>(com.nortaria.mobile.orb.R.id.transaction_details_memo_edit_text)
                .setText(memo ?: "")
            // Every keystroke writes back into memo, so the adapter's memo always follows what the
            // field shows. The watcher of an earlier bind is removed, so the field keeps one.
            itemView.findViewById<EditText>(com.nortaria.mobile.orb.R.id.transaction_details_memo_edit_text)
                .removeTextChangedListener(memoWatcher)
            // The androidx addTextChangedListener returns the watcher it adds, and that watcher is
            // stored here for later removal.
            memoWatcher = itemView.findViewById<EditText>(com.nortaria.mobile.orb.R.id.transaction_details_memo_edit_text)
                .addTextChangedListener { text ->
                    memo = text?.toString()
                }
            // Assigning the focus listener replaces any earlier one, so unlike the watcher it
            // needs no removal. saveMemo may receive an empty string.
            itemView.findViewById<EditText>(com.nortaria.mobile.orb.R.id.transaction_details_memo_edit_text)
                .onFocusChangeListener =
                View.OnFocusChangeListener { view, hasFocus ->
                    // Keep the stored memo in sync once editing ends
                    if (!hasFocus) {
                        memo = (view as EditText).text.toString()
                        viewModel.saveMemo(memo)
                    }
                }
        }
    }
}
