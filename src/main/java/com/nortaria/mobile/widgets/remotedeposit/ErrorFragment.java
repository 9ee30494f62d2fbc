/*
 * Builds a fragment whose title and message travel in its arguments Bundle, then inflates the
 * error layout and copies both strings into its two TextViews. Keeping them in the arguments
 * rather than in fields lets them survive the fragment being recreated by the system.
 */
package com.nortaria.mobile.widgets.remotedeposit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nymeocu.nymeocu.R;

/**
 * Takes the place of the deposit screen when deposits can't be made at all, with a title and a
 * message.
 */
public class ErrorFragment extends Fragment {

    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_MESSAGE = "ARG_MESSAGE";

    public static ErrorFragment newInstance(final String title, final String message) {
        final Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        final ErrorFragment fragment = new ErrorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the container only lends its layout params; the fragment
        // manager adds the view itself.
        final View view = inflater.inflate(R.layout.widget_remotedeposit_error, container, false);
        ((TextView) view.findViewById(R.id.rdc_error_title)).setText(requireArguments().getString(ARG_TITLE));
        ((TextView) view.findViewById(R.id.rdc_error_message)).setText(requireArguments().getString(ARG_MESSAGE));
        return view;
    }
}
