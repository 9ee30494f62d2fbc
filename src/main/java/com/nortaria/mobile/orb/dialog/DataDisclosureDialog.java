/*
 * Shows a disclosure dialog whose body text may carry one clickable privacy policy label, and
 * reports acceptance back to the caller. showDisclosure puts the text and link into the fragment
 * arguments, keeps the callback in a field and shows the fragment. onCreateDialog later reads the
 * arguments, finds the label's last occurrence in the text and attaches a span that opens the link
 * through Navigator. Accepting goes through accept, which uses the stored callback first and falls
 * back to the host activity.
 */
package com.nortaria.mobile.orb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.nortaria.android.app.navigation.Navigator;
import com.nymeocu.nymeocu.R;

/**
 * The data collection disclosure. It can only be left by accepting it; the privacy policy label at
 * the end of the text opens the privacy policy link.
 */
public class DataDisclosureDialog extends DialogFragment {

    private static final String TAG = "DATA_DISCLOSURE_DIALOG";
    private static final String ARG_TEXT = "text";
    private static final String ARG_PRIVACY_POLICY_LINK = "privacyPolicyLink";

    private DataDisclosureDialogCallback callback;

    public static void showDisclosure(Context context, String text, String privacyPolicyLink,
                                      FragmentManager fragmentManager, DataDisclosureDialogCallback callback) {
        DataDisclosureDialog dialog = new DataDisclosureDialog();
        Bundle args = new Bundle();
        args.putString(ARG_TEXT, text);
        args.putString(ARG_PRIVACY_POLICY_LINK, privacyPolicyLink);
        // The text and link go into the arguments, so they survive re-creation and onCreateDialog
        // can read them back.
        dialog.setArguments(args);
        dialog.callback = callback;
        dialog.setCancelable(false);
        dialog.show(fragmentManager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The text defaults to an empty string so lastIndexOf below always has a string to search.
        // The link may be null, and then no span is added.
        String text = requireArguments().getString(ARG_TEXT, "");
        String privacyPolicyLink = requireArguments().getString(ARG_PRIVACY_POLICY_LINK);

        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_data_disclosure, null);
        TextView textView = view.findViewById(R.id.data_disclosure_text);
        SpannableString spannable = new SpannableString(text);
        String linkText = getString(R.string.data_disclosure_additional_link_text);
        // lastIndexOf picks the final occurrence of the label. For a text "See Privacy Policy" and
        // the label "Privacy Policy", linkStart is 4 and the span covers 4 to 18. A label that
        // does not appear gives -1.
        int linkStart = text.lastIndexOf(linkText);
        // If the link is missing or the label is not found, the text is shown plain, with no
        // clickable part.
        if (privacyPolicyLink != null && linkStart >= 0) {
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Navigator.showExternalWebUrl(widget.getContext(), privacyPolicyLink);
                }
            }, linkStart, linkStart + linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpan.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        textView.setText(spannable);

        // The dialog has a single positive button, which calls accept. AlertDialog then dismisses
        // the dialog after the click.
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.data_disclosure_title)
                .setView(view)
                .setPositiveButton(R.string.data_disclosure_accept, (dialog, which) -> accept())
                .create();
    }

    /**
     * If there is no stored callback and the activity does not implement the interface, accepting
     * only closes the dialog and nothing is notified.
     */
    private void accept() {
        // After re-creation the callback passed to showDisclosure is gone; the host takes it over.
        if (callback != null) {
            callback.onAcceptDataDisclosure();
        } else if (getActivity() instanceof DataDisclosureDialogCallback) {
            ((DataDisclosureDialogCallback) getActivity()).onAcceptDataDisclosure();
        }
    }
}
