/*
 * Binds a list of account toggle rows, each showing an account's masked number, nickname and
 * colour bar plus a checkbox that follows the item's checked and enabled values. The adapter hands
 * its lifecycle owner and click handler to every holder, and each bind wraps that owner in a fresh
 * BindingLifecycleOwner for the row's observers. Tapping a row passes the item's accountId to the
 * handler rather than flipping the checkbox, so the box changes only when the item's checked data
 * changes.
 */
package com.nortaria.mobile.common.components.accounttoggle

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nortaria.api.cufx.CustomDataUtil
import com.nortaria.api.cufx.data.v3.Accounts.Account
import com.nortaria.mobile.common.ui.BindingLifecycleOwner
import com.nortaria.mobile.common.util.getColor
import com.nymeocu.nymeocu.R

class AccountToggleAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val toggleHandler: AccountToggleHandler
) : ListAdapter<AccountToggleViewModel, AccountToggleAdapter.ViewHolder>(AccountToggleDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.account_toggle, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), lifecycleOwner, toggleHandler)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Owner of the observers from the latest bind; null until the first bind.
         */
        private var binding: BindingLifecycleOwner? = null

        /**
         * Holders are rebound repeatedly. The observers of the item bound before end with its
         * binding, so only the item bound now writes into this row.
         */
        fun bind(
            toggle: AccountToggleViewModel,
            lifecycleOwner: LifecycleOwner,
            toggleHandler: AccountToggleHandler
        ) {
            binding?.end()
            // Shadows the parameter, so every observer below is tied to this binding and not
            // directly to the adapter's owner.
            val lifecycleOwner = BindingLifecycleOwner(lifecycleOwner).also { binding = it }
            toggle.account.observe(lifecycleOwner, object : Observer<Account?> {
                override fun onChanged(account: Account?) {
                    // The masked number is read from the account's custom data under the
                    // MaskedAccountNumber key; number and name use safe calls, but the colour step
                    // below needs a non-null account.
                    val accountNumber = CustomDataUtil.getString(account?.customData, "MaskedAccountNumber")
                    itemView.findViewById<TextView>(com.nortaria.mobile.orb.R.id.account_toggle_number).text = accountNumber

                    itemView.findViewById<TextView>(com.nortaria.mobile.orb.R.id.account_toggle_name).text = account?.accountNickName
                    itemView.findViewById<ImageView>(com.nortaria.mobile.orb.R.id.account_toggle_bar).background
                        .let {
                            // mutate gives this row its own drawable state, so setting the colour
                            // does not change bars in other rows that share the same background.
                            val bar = it.mutate() as GradientDrawable
                            bar.setColor(account!!.getColor(itemView.context.resources))
                            itemView.findViewById<ImageView>(com.nortaria.mobile.orb.R.id.account_toggle_bar).background = bar
                        }
                }
            })

            toggle.checked.observe(lifecycleOwner, object : Observer<Boolean?> {
                override fun onChanged(checked: Boolean?) {
                    // A null value counts as unchecked.
                    itemView.findViewById<CheckBox>(com.nortaria.mobile.orb.R.id.account_toggle_checkbox).isChecked = checked == true
                }
            })

            toggle.enabled.observe(lifecycleOwner, object : Observer<Boolean?> {
                override fun onChanged(enabled: Boolean?) {
                    // A null value disables the checkbox.
                    itemView.findViewById<CheckBox>(com.nortaria.mobile.orb.R.id.account_toggle_checkbox).isEnabled =
                        enabled == true
                }
            })

            itemView.findViewById<ConstraintLayout>(com.nortaria.mobile.orb.R.id.account_toggle)
                .setOnClickListener {
                    toggleHandler.click(toggle.accountId)
                }
        }
    }
}
