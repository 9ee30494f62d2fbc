/*
 * Lists the member's checking and savings accounts, taken from AccountManager's live account list,
 * and marks the one handed in through setSelectedAccount. The list is rebuilt each time the live
 * accounts change while the view exists, and an empty-state view appears when no account
 * qualifies. A tap sends the account out as a sticky event, then removes this screen from the
 * parent's back stack.
 */
package com.nortaria.mobile.widgets.remotedeposit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortaria.api.cufx.data.v3.Accounts.Account;
import com.nortaria.api.cufx.data.v3.Accounts.AccountType;
import com.nortaria.mobile.common.user.accounts.AccountManager;
import com.nortaria.mobile.common.util.AccountColorsKt;
import com.nortaria.mobile.orb.databinding.AccountSingleLineBinding;
import com.nymeocu.nymeocu.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists the accounts a check can be deposited into (checking and savings). Picking one posts a
 * sticky {@link AccountSelectedEvent} and goes back to the deposit screen.
 */
public class SelectAccountFragment extends Fragment {

    /**
     * Only read when rows are bound, so set it before the list is shown. Null marks no row as
     * chosen. Rows are matched by account id, not by object identity.
     */
    private Account mSelectedAccount;

    public void setSelectedAccount(final Account account) {
        mSelectedAccount = account;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.widget_remotedeposit_select_account, container, false);
        final View emptyView = view.findViewById(R.id.select_account_empty);
        final AccountAdapter adapter = new AccountAdapter();
        final RecyclerView list = view.findViewById(R.id.select_account_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);

        // The observer is tied to the view's lifecycle, so it goes away with the view and is added
        // again on each onCreateView. Each emission rebuilds the filtered list from scratch.
        AccountManager.getInstance().getLiveAccounts().observe(getViewLifecycleOwner(), accounts -> {
            final List<Account> depositAccounts = new ArrayList<>();
            // A null emission counts as no accounts, which shows the empty view.
            if (accounts != null) {
                for (final Account account : accounts) {
                    // Only the type is checked and the order is kept. For example, checking, loan,
                    // savings gives two rows: checking, then savings.
                    if (account.getType() == AccountType.CHECKING || account.getType() == AccountType.SAVINGS) {
                        depositAccounts.add(account);
                    }
                }
            }
            adapter.setAccounts(depositAccounts);
            emptyView.setVisibility(depositAccounts.isEmpty() ? View.VISIBLE : View.GONE);
        });
        return view;
    }

    private void accountPicked(final Account account) {
        // Sticky, so a subscriber that registers after the pop still gets the pick. EventBus keeps
        // one sticky event per class, so a later pick replaces an earlier one.
        EventBus.getDefault().postSticky(new AccountSelectedEvent(account));
        getParentFragmentManager().popBackStack();
    }

    private class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.ViewHolder> {
        private List<Account> mAccounts = new ArrayList<>();

        /**
         * Keeps the given list itself rather than a copy. notifyDataSetChanged rebinds every row,
         * which also refreshes the chosen marking.
         */
        void setAccounts(final List<Account> accounts) {
            mAccounts = accounts;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            return new ViewHolder(AccountSingleLineBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            final Account account = mAccounts.get(position);
            holder.mBinding.accountName.setText(account.getAccountNickName());
            holder.mBinding.accountColor.setBackgroundColor(AccountColorsKt.getColor(account, holder.itemView.getResources()));
            // The account already chosen on the deposit screen is marked.
            holder.itemView.setSelected(mSelectedAccount != null && mSelectedAccount.getAccountId().equals(account.getAccountId()));
            // Each bind sets a fresh listener for this row's account, so a recycled holder never
            // keeps the account it showed before.
            holder.itemView.setOnClickListener(v -> accountPicked(account));
        }

        @Override
        public int getItemCount() {
            return mAccounts.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private final AccountSingleLineBinding mBinding;

            ViewHolder(final AccountSingleLineBinding binding) {
                super(binding.getRoot());
                mBinding = binding;
            }
        }
    }

    public static class AccountSelectedEvent {
        private final Account mAccount;

        public AccountSelectedEvent(final Account account) {
            mAccount = account;
        }

        public Account getAccount() {
            return mAccount;
        }
    }
}
