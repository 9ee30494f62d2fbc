/*
 * Hosts the widget's two pages in a ViewPager with a tab strip. On attach it passes the host's
 * services to the RemoteDepositManager singleton and to PermissionManager, so those calls only
 * work once this fragment has attached. The pages live in the child fragment manager. While
 * resumed, the fragment listens for ShowActivityEvent to switch pages.
 */
package com.nortaria.mobile.widgets.remotedeposit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nortaria.mobile.common.fragment.WidgetFragment;
import com.nortaria.mobile.common.model.ToolbarButtonInfo;
import com.nortaria.mobile.common.model.ToolbarInfo;
import com.nortaria.mobile.common.sec.PermissionManager;
import com.nortaria.mobile.widgets.accounts.AccountListFragmentViewModel;
import com.nymeocu.nymeocu.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The remote deposit widget: a Deposit page ({@link DepositCheckFragment}) and an Activity page
 * with the deposit history ({@link RemoteDepositHistoryFragment}). A {@link ShowActivityEvent}
 * turns to the Activity page.
 */
public class TabbedFragment extends WidgetFragment {

    private static final int DEPOSIT_PAGE = 0;
    private static final int ACTIVITY_PAGE = 1;

    private ViewPager mPager;

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // Every deposit call of the widget, and the daily limit, go through its host's services.
        RemoteDepositManager.getInstance().setServices(mListener.getServices());
        PermissionManager.init(context, mListener.getServices());
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.widget_remotedeposit_tabbed, container, false);

        mListener.onToolbarChange(new ToolbarInfo(getString(R.string.widget_remotedeposit_title), ToolbarButtonInfo.LeftButton.DRAWER));
        // The account list's model loads the member's accounts into AccountManager, which the
        // account picker and the history read.
        new ViewModelProvider(this).get(AccountListFragmentViewModel.class);

        mPager = view.findViewById(R.id.rdc_pager);
        // With this behavior only the page on screen reaches RESUMED, and the other stays STARTED,
        // so a page's onResume work runs only when it is shown. FragmentPagerAdapter calls getItem
        // only when no fragment exists yet for that position.
        mPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(final int position) {
                // Any position other than DEPOSIT_PAGE gives the history page. With a count of
                // two, that is only ACTIVITY_PAGE.
                if (position == DEPOSIT_PAGE) {
                    // The deposit page gets the widget's arguments, route included.
                    final DepositCheckFragment depositCheckFragment = new DepositCheckFragment();
                    depositCheckFragment.setArguments(getArguments());
                    return depositCheckFragment;
                }
                return new RemoteDepositHistoryFragment();
            }

            @Override
            public int getCount() {
                // Must stay in step with DEPOSIT_PAGE and ACTIVITY_PAGE, and with the branches of
                // getItem and getPageTitle.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(final int position) {
                return getString(position == DEPOSIT_PAGE ? R.string.widget_remotedeposit_deposit_tab : R.string.widget_remotedeposit_activity_tab);
            }
        });
        ((TabLayout) view.findViewById(R.id.rdc_tabs)).setupWithViewPager(mPager);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only between onResume and onPause. The subscriber is not marked sticky, so a
        // ShowActivityEvent posted while paused is never delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showActivity(final ShowActivityEvent e) {
        // ThreadMode.MAIN delivers this on the main thread whatever thread posts, as ViewPager
        // requires.
        mPager.setCurrentItem(ACTIVITY_PAGE);
    }

    @Override
    public void goBack() {

    }

    @Override
    public void onLeftToolbarButtonClicked(final String leftButton) {

    }

    @Override
    public void onRightToolbarButtonClicked(final String rightButton) {

    }

    /**
     * Carries no data; its class alone is the signal.
     */
    public static class ShowActivityEvent {
    }
}
