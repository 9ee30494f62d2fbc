package com.nortaria.mobile.common.fragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.nortaria.mobile.common.listeners.OnProgressChangeListener;
import com.nortaria.mobile.common.listeners.OnWidgetFragmentInteractionListener;

/**
 * A screen part (widget) shown inside a widget activity. It talks to its host through
 * {@link #mListener} and {@link #mProgressListener}, which are the host itself when it implements
 * them.
 */
public abstract class WidgetFragment extends Fragment {

    protected OnWidgetFragmentInteractionListener mListener;
    protected OnProgressChangeListener mProgressListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnWidgetFragmentInteractionListener) {
            mListener = (OnWidgetFragmentInteractionListener) context;
        }
        if (context instanceof OnProgressChangeListener) {
            mProgressListener = (OnProgressChangeListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        mProgressListener = null;
    }

    /** Whether the widget has a page of its own to go back to. */
    public boolean canGoBack() {
        return false;
    }

    public abstract void goBack();

    public abstract void onLeftToolbarButtonClicked(String callback);

    public abstract void onRightToolbarButtonClicked(String callback);

    /** Shows an error through the host. */
    public void showError(String message) {
        if (mListener != null) {
            mListener.showError(message);
        }
    }
}
