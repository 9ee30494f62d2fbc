/*
 * Binds a list of RemoteDeposit records to rows; setDeposits swaps the whole list and redraws
 * every row. For each row, bind looks up the deposit's account in AccountManager's current
 * accounts to show its nickname and colour, falling back to the masked number when there is no
 * match. It formats the amount and the date, and decodes both check images from base64 strings;
 * the check area, which opens the full-size viewer, is shown only when both sides decode.
 */
package com.nortaria.mobile.widgets.remotedeposit;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nortaria.android.app.navigation.Navigator;
import com.nortaria.api.cufx.ArtifactRepoKt;
import com.nortaria.api.cufx.data.v3.Accounts.Account;
import com.nortaria.mobile.common.user.accounts.AccountManager;
import com.nortaria.mobile.common.util.AccountColorsKt;
import com.nortaria.mobile.common.util.AccountUtilsKt;
import com.nortaria.mobile.orb.databinding.WidgetRemotedepositHistoryListItemBinding;
import com.nortaria.mobile.widgets.remotedeposit.model.RemoteDeposit;

import java.nio.charset.StandardCharsets;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One row per deposit: the account, the amount, the day, the status and both sides of the check.
 * A tap on the check opens it full size.
 */
class RemoteDepositHistoryAdapter extends RecyclerView.Adapter<RemoteDepositHistoryAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount is 0 before the first setDeposits; the list passed in later is
     * kept as given, not copied.
     */
    private List<RemoteDeposit> mDeposits = new ArrayList<>();

    void setDeposits(final List<RemoteDeposit> deposits) {
        mDeposits = deposits;
        // No per-item diff is made, since the new list need not relate to the old one, so every
        // row is rebound.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return new ViewHolder(WidgetRemotedepositHistoryListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.bind(mDeposits.get(position));
    }

    @Override
    public int getItemCount() {
        return mDeposits.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final WidgetRemotedepositHistoryListItemBinding mBinding;

        ViewHolder(final WidgetRemotedepositHistoryListItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(final RemoteDeposit deposit) {
            // getValue reads the latest accounts once without observing them; if the accounts
            // arrive later, rows already bound keep the masked-number fallback until they are
            // bound again.
            final List<Account> accounts = AccountManager.getInstance().getLiveAccounts().getValue();
            final Account account = accounts == null || deposit.accountId == null ? null : AccountUtilsKt.getAccountWithId(accounts, deposit.accountId);
            mBinding.accountName.setText(account != null ? account.getAccountNickName() : deposit.maskedAccountNumber);
            mBinding.accountNumber.setText(deposit.maskedAccountNumber);
            mBinding.accountColor.setVisibility(account != null ? View.VISIBLE : View.INVISIBLE);
            if (account != null) {
                mBinding.accountColor.setBackgroundColor(AccountColorsKt.getColor(account, itemView.getResources()));
            }

            // A numeric amount is formatted as US currency, so 1234.5 shows as "$1,234.50";
            // without one, the dollarAmount string is shown as given.
            mBinding.amount.setText(deposit.amount != null ? NumberFormat.getCurrencyInstance(Locale.US).format(deposit.amount) : deposit.dollarAmount);
            final Date date = parseDate(deposit.date);
            // A parsed yyyy-MM-dd date splits into a short month-and-day label and a four-digit
            // year label; a null or unparseable date leaves both labels empty.
            mBinding.dateMonthDay.setText(date != null ? new SimpleDateFormat("MMM d", Locale.US).format(date) : "");
            mBinding.dateYear.setText(date != null ? new SimpleDateFormat("yyyy", Locale.US).format(date) : "");
            mBinding.status.setText(deposit.depositStatus);
            mBinding.statusDescription.setText(deposit.statusDescription);
            mBinding.loadingIndicator.setVisibility(View.GONE);

            final Bitmap front = decode(deposit.frontImage);
            final Bitmap back = decode(deposit.backImage);
            mBinding.checkFrontImage.setImageBitmap(front);
            mBinding.checkBackImage.setImageBitmap(back);
            // The click listener captures the same two bitmaps the row shows, so the viewer always
            // opens with what is on screen.
            mBinding.checkLayout.setVisibility(front != null && back != null ? View.VISIBLE : View.GONE);
            mBinding.checkLayout.setOnClickListener(v -> Navigator.showCheck(v.getContext(), front, back));
        }

        /**
         * Returns null instead of throwing, so one malformed date blanks only that row's date
         * labels.
         */
        private static Date parseDate(final String date) {
            if (date == null) {
                return null;
            }
            try {
                return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
            } catch (ParseException e) {
                return null;
            }
        }

        private static Bitmap decode(final String base64) {
            // The string's ASCII bytes are handed to toBitmap; a null string gives null without
            // calling it.
            return base64 == null ? null : ArtifactRepoKt.toBitmap(base64.getBytes(StandardCharsets.US_ASCII));
        }
    }
}
