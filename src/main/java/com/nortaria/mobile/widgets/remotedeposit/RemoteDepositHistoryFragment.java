/*
 * Inflates a list and an empty-state view, and while resumed listens on the default EventBus for
 * RemoteDepositHistoryEvent, asking RemoteDepositManager for a refresh on each resume. Each event
 * replaces the adapter's whole list. The empty view shows only when the load succeeded and
 * returned no deposits, so a failed load never shows the empty message.
 */
package com.nortaria.mobile.widgets.remotedeposit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortaria.mobile.common.logs.LoadDataCompletedEvent;
import com.nortaria.mobile.widgets.remotedeposit.model.EnsentaMembership;
import com.nymeocu.nymeocu.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The Activity page of the remote deposit widget: the member's deposits, newest first.
 */
public class RemoteDepositHistoryFragment extends Fragment {

    private RemoteDepositHistoryAdapter mAdapter;
    private View mEmptyView;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.widget_remotedeposit_history, container, false);
        mEmptyView = view.findViewById(R.id.rdc_history_empty);
        mAdapter = new RemoteDepositHistoryAdapter();
        final RecyclerView list = view.findViewById(R.id.rdc_history_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The last history loaded is shown at once, then replaced by the fresh one.
        EventBus.getDefault().register(this);
        // With membership on, the history is the membership account's.
        RemoteDepositManager.getInstance().refreshRemoteDepositHistory(
                getResources().getBoolean(R.bool.widget_remotedeposit_ensenta_membership_enabled) ? EnsentaMembership.getAccountId() : null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the register call in onResume; registering the same subscriber twice without
        // this would make EventBus throw.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers the event on the main thread, so the adapter and empty view can be
     * touched directly here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void historyLoaded(final RemoteDepositManager.RemoteDepositHistoryEvent e) {
        mAdapter.setDeposits(e.getDeposits());
        mEmptyView.setVisibility(e.getStatus() == LoadDataCompletedEvent.SUCCESS && e.getDeposits().isEmpty() ? View.VISIBLE : View.GONE);
    }
}
