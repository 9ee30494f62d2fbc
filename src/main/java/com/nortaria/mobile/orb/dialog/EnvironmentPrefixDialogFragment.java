package com.nortaria.mobile.orb.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.nymeocu.nymeocu.R;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Asks which environment the app talks to: a prefix for the base URL's environment token, or a
 * complete base URL. The host activity must implement {@link OnEnvironmentSelectedListener}.
 */
public class EnvironmentPrefixDialogFragment extends DialogFragment {

    public EnvironmentPrefixDialogFragment() {
        // The app cannot go on without an environment, so the dialog stays until one is picked.
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_environment_prefix, null);
        EditText prefixField = view.findViewById(R.id.environment_prefix);
        EditText urlField = view.findViewById(R.id.environment_custom_url);

        AlertDialog dialog = new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.environment_dialog_title)
                .setView(view)
                .setPositiveButton(android.R.string.ok, null)
                .create();

        // The button is wired after show, so an invalid URL keeps the dialog open.
        dialog.setOnShowListener(shown -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            OnEnvironmentSelectedListener listener = (OnEnvironmentSelectedListener) requireActivity();
            String customUrl = urlField.getText().toString().trim();
            if (!TextUtils.isEmpty(customUrl)) {
                URL url;
                try {
                    url = new URL(customUrl);
                } catch (MalformedURLException e) {
                    urlField.setError(getString(R.string.environment_invalid_url));
                    return;
                }
                dismiss();
                listener.onCustomEnvironmentSelected(url);
            } else {
                dismiss();
                listener.onEnvironmentPrefixSelected(prefixField.getText().toString().trim());
            }
        }));
        return dialog;
    }
}
