/*
 * Builds an AlertDialog from its arguments Bundle: the deposit status picks the confirmable or the
 * fixable title and lead message, then each non-empty issue list is appended under its own heading
 * as bullets. The two buttons report back through a DialogClickedCallBack set with
 * setDialogClickListener. That callback lives in a plain field, not in the arguments, so after the
 * fragment is recreated it is null until set again, and button taps then do nothing.
 */
package com.nortaria.mobile.widgets.remotedeposit;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.nymeocu.nymeocu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows why the remote deposit service held a deposit (the issues found on the front, on the back
 * and with the deposit itself) and lets the member try again or submit the deposit anyway.
 */
public class FixableConfirmableDialogFragment extends DialogFragment {

    /**
     * onSubmitAnyway receives the account id and remote deposit id given to newInstance, read back
     * from the arguments.
     */
    public interface DialogClickedCallBack {
        void onTryAgain();

        void onSubmitAnyway(String accountId, String rdi);
    }

    private static final String ARG_ACCOUNT_ID = "ARG_ACCOUNT_ID";
    private static final String ARG_REMOTE_DEPOSIT_ID = "ARG_REMOTE_DEPOSIT_ID";
    private static final String ARG_STATUS_AFX = "ARG_STATUS_AFX";
    private static final String ARG_DEPOSIT_STATUS = "ARG_DEPOSIT_STATUS";
    private static final String ARG_FRONT_ISSUES = "ARG_FRONT_ISSUES";
    private static final String ARG_BACK_ISSUES = "ARG_BACK_ISSUES";
    private static final String ARG_DEPOSIT_LEVEL_ISSUES = "ARG_DEPOSIT_LEVEL_ISSUES";

    private DialogClickedCallBack mCallBack;

    public static FixableConfirmableDialogFragment newInstance(final String accountId, final String remoteDepositId,
                                                               final String statusAfx, final String depositStatus,
                                                               final ArrayList<String> frontIssues, final ArrayList<String> backIssues,
                                                               final ArrayList<String> depositLevelIssues) {
        final Bundle args = new Bundle();
        args.putString(ARG_ACCOUNT_ID, accountId);
        args.putString(ARG_REMOTE_DEPOSIT_ID, remoteDepositId);
        args.putString(ARG_STATUS_AFX, statusAfx);
        args.putString(ARG_DEPOSIT_STATUS, depositStatus);
        args.putStringArrayList(ARG_FRONT_ISSUES, frontIssues);
        args.putStringArrayList(ARG_BACK_ISSUES, backIssues);
        args.putStringArrayList(ARG_DEPOSIT_LEVEL_ISSUES, depositLevelIssues);
        final FixableConfirmableDialogFragment fragment = new FixableConfirmableDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setDialogClickListener(final DialogClickedCallBack callBack) {
        mCallBack = callBack;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Bundle args = requireArguments();
        // Only a status equal to "Confirmable", ignoring case, counts as confirmable; any other
        // value, null included, gives the fixable wording, and calling equalsIgnoreCase on the
        // literal keeps a null status from throwing.
        final boolean confirmable = "Confirmable".equalsIgnoreCase(args.getString(ARG_DEPOSIT_STATUS));

        final StringBuilder message = new StringBuilder(getString(confirmable
                ? R.string.widget_remotedeposit_confirmable_message
                : R.string.widget_remotedeposit_fixable_message));
        appendIssues(message, R.string.widget_remotedeposit_front_issues, args.getStringArrayList(ARG_FRONT_ISSUES));
        appendIssues(message, R.string.widget_remotedeposit_back_issues, args.getStringArrayList(ARG_BACK_ISSUES));
        appendIssues(message, R.string.widget_remotedeposit_deposit_issues, args.getStringArrayList(ARG_DEPOSIT_LEVEL_ISSUES));

        // The title follows the same confirmable choice as the lead message, so the two always
        // match.
        return new AlertDialog.Builder(requireContext())
                .setTitle(confirmable ? R.string.widget_remotedeposit_confirmable_title : R.string.widget_remotedeposit_fixable_title)
                .setMessage(message)
                .setNegativeButton(R.string.widget_remotedeposit_try_again, (dialog, which) -> {
                    // The callback is optional; with none set, the button only dismisses the
                    // dialog.
                    if (mCallBack != null) {
                        mCallBack.onTryAgain();
                    }
                })
                .setPositiveButton(R.string.widget_remotedeposit_submit_anyway, (dialog, which) -> {
                    if (mCallBack != null) {
                        // The ids come from the arguments captured when the dialog was built, not
                        // from any later state.
                        mCallBack.onSubmitAnyway(args.getString(ARG_ACCOUNT_ID), args.getString(ARG_REMOTE_DEPOSIT_ID));
                    }
                })
                .create();
    }

    /**
     * Skips a null or empty list, heading included. For example, front issues ["Blurry"], no back
     * issues and deposit issues ["Amount mismatch"] add a blank line, the front heading and "•
     * Blurry", then a blank line, the deposit heading and "• Amount mismatch"; the back heading
     * never appears.
     */
    private void appendIssues(final StringBuilder message, @StringRes final int heading, final List<String> issues) {
        if (issues == null || issues.isEmpty()) {
            return;
        }
        message.append("\n\n").append(getString(heading));
        for (final String issue : issues) {
            message.append("\n• ").append(issue);
        }
    }
}
