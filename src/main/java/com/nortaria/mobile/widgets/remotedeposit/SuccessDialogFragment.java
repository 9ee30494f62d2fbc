/*
 * Shows an alert built from three strings that newInstance stores in the arguments bundle, so they
 * survive the fragment being recreated. The negative button sets a flag. When the dialog is
 * dismissed, by either button or by cancelling, onDismiss posts a plain event that carries this
 * flag.
 */
package com.nortaria.mobile.widgets.remotedeposit;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.nymeocu.nymeocu.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Confirms an accepted deposit with its account, amount and confirmation number. Closing it posts
 * a {@link DismissedEvent} that tells whether the member chose to deposit another check.
 */
public class SuccessDialogFragment extends DialogFragment {

    private static final String ARG_MASKED_ACCOUNT_NUMBER = "ARG_MASKED_ACCOUNT_NUMBER";
    private static final String ARG_AMOUNT = "ARG_AMOUNT";
    private static final String ARG_CONFIRMATION_NUMBER = "ARG_CONFIRMATION_NUMBER";

    private boolean mDepositAnotherCheck;

    public static SuccessDialogFragment newInstance(final String maskedAccountNumber, final String amount, final String confirmationNumber) {
        final Bundle args = new Bundle();
        args.putString(ARG_MASKED_ACCOUNT_NUMBER, maskedAccountNumber);
        args.putString(ARG_AMOUNT, amount);
        args.putString(ARG_CONFIRMATION_NUMBER, confirmationNumber);
        final SuccessDialogFragment fragment = new SuccessDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Bundle args = requireArguments();
        // The format arguments go in the order amount, masked account number, confirmation number,
        // and must match the placeholders in the string resource.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.widget_remotedeposit_success_title)
                .setMessage(getString(R.string.widget_remotedeposit_success_message,
                        args.getString(ARG_AMOUNT),
                        args.getString(ARG_MASKED_ACCOUNT_NUMBER),
                        args.getString(ARG_CONFIRMATION_NUMBER)))
                .setPositiveButton(R.string.widget_remotedeposit_success_done, null)
                .setNegativeButton(R.string.widget_remotedeposit_success_deposit_another, (dialog, which) -> mDepositAnotherCheck = true)
                .create();
    }

    @Override
    public void onDismiss(@NonNull final DialogInterface dialog) {
        super.onDismiss(dialog);
        // Not sticky, so only subscribers registered at this moment receive it. A cancel with back
        // counts as "done".
        EventBus.getDefault().post(new DismissedEvent(mDepositAnotherCheck));
    }

    public static class DismissedEvent {
        private final boolean mDepositAnotherCheck;

        public DismissedEvent(final boolean depositAnotherCheck) {
            mDepositAnotherCheck = depositAnotherCheck;
        }

        public boolean getDepositAnotherCheck() {
            return mDepositAnotherCheck;
        }
    }
}
