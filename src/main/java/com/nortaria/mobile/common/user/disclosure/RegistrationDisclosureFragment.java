/*
 * Shows the registration disclosure in a web view, lets the user accept it from the options menu,
 * and reports the outcome to the hosting activity. Loading runs on the default EventBus while the
 * fragment is resumed. A sticky load-completed event triggers a request for the
 * "DisclosureRegistration" text, and the content event fills the web view, sets the loaded flag
 * and rebuilds the menu so the accept item appears. Accepting calls the manager with callbacks:
 * success finishes the activity with true, and dismissing any error dialog finishes it with false.
 */
package com.nortaria.mobile.common.user.disclosure;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;

import com.nortaria.mobile.common.logs.LoadDataCompletedEvent;
import com.nortaria.mobile.common.managers.DisclosureManager;
import com.nymeocu.nymeocu.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RegistrationDisclosureFragment extends Fragment
{
    private ContentLoadingProgressBar mLoadingIndicator;
    private WebView mWebView;
    /**
     * Gates the accept menu item; it becomes true only once non-null disclosure HTML has been
     * handed to the web view.
     */
    private boolean mIsDisclosureLoaded = false;
    private RegistrationListenerCallback registrationListenerCallback;

    @Override
    public void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach (Context context)
    {
        super.onAttach(context);

        if (context instanceof Activity)
        {
            Activity activity = (Activity) context;

            // The cast failure is rethrown with the activity's name, so a host that lacks the
            // interface fails at attach time rather than later.
            try
            {
                registrationListenerCallback = (RegistrationListenerCallback) activity;
            }
            catch (ClassCastException e)
            {
                throw new ClassCastException(activity.toString() + " must implement RegistrationListenerCallback");
            }
        }
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Without this call, onCreateOptionsMenu is never invoked for this fragment and the accept
        // item could not appear.
        setHasOptionsMenu(true);

        View view = inflater.inflate(R.layout.disclosure, container, false);
        mWebView = view.findViewById(R.id.disclosureText);
        mLoadingIndicator = view.findViewById(R.id.loading_indicator);
        // The indicator stays visible until the content event or an error path hides it.
        mLoadingIndicator.show();

        return view;
    }

    @Override
    public void onResume ()
    {
        super.onResume();

        // Because the load-completed subscription is sticky, an event posted earlier is delivered
        // as soon as the fragment registers, so each resume requests the text again.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause ()
    {
        EventBus.getDefault().unregister(this);

        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item)
    {
        if (item.getItemId() == R.id.accept_item)
        {
            acceptDisclosure();
            return true;
        }
        else
            return false;
    }

    @Override
    public void onCreateOptionsMenu (Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu is rebuilt after invalidateOptionsMenu; before the text is loaded it is
        // cleared, so the user cannot accept a disclosure they have not seen.
        if (mIsDisclosureLoaded)
        {
            MenuItem item = menu.add(1, R.id.accept_item, 1, R.string.disclosure_accept_button_text);
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        else
        {
            menu.clear();
        }
    }

    @Subscribe(sticky = true)
    public void loadDisclosureCompleted (DisclosureManager.LoadDisclosureCompletedEvent event)
    {
        if (event.getStatus() == LoadDataCompletedEvent.SUCCESS)
        {
            // continue loading the disclosure we are interested in
            DisclosureManager.getInstance().getText("DisclosureRegistration");
        }
        else
        {
            showRetrieveDisclosureError();
        }
    }

    @Subscribe
    public void loadDisclosureContentCompleted (DisclosureManager.LoadDisclosureContentCompletedEvent event)
    {
        // Errors are handled whatever the title, while successful events for other titles are
        // ignored.
        if (event.getStatus() == LoadDataCompletedEvent.ERROR)
        {
            showRetrieveDisclosureError();
            mLoadingIndicator.hide();
            return;
        }

        if ("DisclosureRegistration".equals(event.title))
        {
            String text = event.text;
            if (text == null)
            {
                showRetrieveDisclosureError();
            }
            else
            {
                // The string is rendered as UTF-8 HTML with no base URL.
                mWebView.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);
                mIsDisclosureLoaded = true;
                // This rebuild runs onCreateOptionsMenu again, which now adds the accept item
                // because the flag is set.
                getActivity().invalidateOptionsMenu();
            }

            mLoadingIndicator.hide();
        }
    }

    //region Accept Disclosure
    private void acceptDisclosure ()
    {
        // The indicator covers the pending request, and each callback hides it before acting.
        mLoadingIndicator.show();

        DisclosureManager.getInstance().setAccepted("DisclosureRegistration", true, new DisclosureManager.AcceptanceCallbacks()
        {
            @Override
            public void onSuccess ()
            {
                mLoadingIndicator.hide();
                registrationListenerCallback.onFinishActivity(true);
            }

            @Override
            public void onFailure ()
            {
                mLoadingIndicator.hide();
                showAcceptDisclosureError();
            }
        });
    }
    //endregion

    //Start region Error alerts
    private void showRetrieveDisclosureError ()
    {
        mLoadingIndicator.hide();
        createDialog(getString(R.string.error_retrieving_disclosure));
    }

    private void showAcceptDisclosureError ()
    {
        mLoadingIndicator.hide();
        createDialog(getString(R.string.error_accepting_disclosure));
    }

    private void createDialog (String alertMessage)
    {
        // The message goes in the dialog title, and the single OK button is its only action.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
        builder.setTitle(alertMessage);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick (DialogInterface dialog, int id)
            {
                dialog.dismiss();
                // Dismissing either error dialog ends the activity, reporting that the disclosure
                // was not accepted.
                registrationListenerCallback.onFinishActivity(false);
            }
        });

        AlertDialog dialog = builder.create();

        dialog.show();
    }
    //End region Error alerts

    public interface RegistrationListenerCallback
    {
        /**
         * Receives true after acceptance is stored and false after an error dialog is dismissed.
         */
        void onFinishActivity (Boolean isSucessful);
    }
}
