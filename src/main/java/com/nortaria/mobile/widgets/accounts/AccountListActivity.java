/*
 * Hosts the account list fragment behind a toolbar and drawer, and passes the fragment's callbacks
 * (account taps, widget links, URLs, aggregation, app launches) to the app's navigation helpers.
 * On creation it shows or hides a top-ribbon banner driven by the activity view model. It follows
 * a route whose path is show/<accountId> by waiting for the live account list to contain that id,
 * then opening its details. When no such route is found, it opens a pending digital ID
 * verification carried in the intent. Back leads to the landing widget, or home when the current
 * route already is the landing widget.
 */
package com.nortaria.mobile.widgets.accounts;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.nortaria.analytics.Analytics;
import com.nortaria.android.app.navigation.Navigator;
import com.nortaria.api.cufx.data.v3.Accounts.Account;
import com.nortaria.iris.notification.BannerNotification;
import com.nortaria.mobile.common.activity.BaseWidgetActivity;
import com.nortaria.mobile.common.config.ConfigHelper;
import com.nortaria.mobile.common.content.viewmodel.ContentActivityViewModel;
import com.nortaria.mobile.common.fragment.dialogs.NortariaDialog;
import com.nortaria.mobile.common.message.PayloadModel;
import com.nortaria.mobile.common.message.PayloadModelsKt;
import com.nortaria.mobile.common.model.ToolbarButtonInfo;
import com.nortaria.mobile.common.model.ToolbarInfo;
import com.nortaria.mobile.common.user.accounts.AccountManager;
import com.nortaria.mobile.common.util.DrawerUtils;
import com.nortaria.mobile.common.util.NavigationUtils;
import com.nortaria.mobile.common.util.PackageUtils;
import com.nortaria.mobile.common.util.PostAuthActionRepo;
import com.nortaria.mobile.common.util.UriUtilsKt;
import com.nortaria.mobile.common.util.WidgetRouteHelper;
import com.nortaria.mobile.orb.MainApplication;
import com.nymeocu.nymeocu.R;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Display list of user's accounts, allowing user to click to go into account detail.
 */
public class AccountListActivity extends BaseWidgetActivity implements AccountListFragment.AccountListFragmentListener {

    /**
     * First path segment that marks a route as an account detail deep link.
     */
    public static final String ACCOUNT_DETAIL_PATH = "show";
    private static final int REQUEST_CODE_DIGITAL_ID_VERIFICATION = 100;

    @Inject
    PostAuthActionRepo postAuthActionRepo;

    private String route;
    private BannerNotification bannerNotification;
    private AccountListActivityViewModel activityViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The route extra must be present, since it is lower-cased at once; because of that, the
        // account id taken from a deep link is later compared ignoring case.
        route = getIntent().getStringExtra("route");
        // The view model is created before super.onCreate, so getActivityViewModel returns it
        // rather than null from that point on.
        activityViewModel = new ViewModelProvider(this).get(AccountListActivityViewModel.class);
        route = route.toLowerCase();

        super.onCreate(savedInstanceState);

        ((MainApplication) getApplication()).getComponent().inject(this);

        final boolean isTablet = getResources().getBoolean(R.bool.is_tablet_device);
        // Tablets follow the sensor within landscape; all other devices are locked to portrait.
        setRequestedOrientation(isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.widgets_accounts_common);

        bannerNotification = findViewById(R.id.top_ribbon);

        setupToolbarAndDrawer(new ToolbarInfo(getString(R.string.account_list_title), ToolbarButtonInfo.LeftButton.DRAWER));

        // The fragment comes from provideFragment and carries the intent extras as its arguments.
        setupFragment(savedInstanceState);

        activityViewModel.getContentTopRibbonLiveData().observe(this, topRibbonModel -> {
            // A null model leaves the banner as it is; a model that is dismissed or has empty text
            // hides it.
            if (topRibbonModel != null) {
                if (!topRibbonModel.getDismissed() && !TextUtils.isEmpty(topRibbonModel.getText())) {
                    // A show interaction is posted every time the observer fires with a model that
                    // can be shown, not only the first time.
                    activityViewModel.postInteractionAsync("show", topRibbonModel);

                    bannerNotification.setVisibility(View.VISIBLE);
                    bannerNotification.setMessage(topRibbonModel.getText());
                    bannerNotification.setDismissable(topRibbonModel.getDismissible());
                    bannerNotification.setOnDismissListener(notification -> {
                        // Marking the model dismissed makes a later emission of the same model
                        // hide the banner instead of showing it again.
                        topRibbonModel.setDismissed(true);
                        activityViewModel.postInteractionAsync("close", topRibbonModel);
                    });
                    bannerNotification.setOnExpandListener(notification -> activityViewModel.sendAnalyticsEvent("expand", "content_headermessage"));
                    bannerNotification.setOnCollapseListener(notification -> activityViewModel.sendAnalyticsEvent("collapse", "content_headermessage"));
                } else {
                    bannerNotification.setVisibility(View.GONE);
                }
            }
        });

        // Set once the route is recognised as an account detail deep link
        boolean handlingDeepLink = false;
        try {
            // Example: a route with path /show/12345 gives segments [show, 12345], so the account
            // with id 12345 is opened once the list contains it. A path of just /show has one
            // segment and is ignored.
            final List<String> pathSections = Uri.parse(route).getPathSegments();
            if (pathSections.size() > 1 && pathSections.get(0).equals(ACCOUNT_DETAIL_PATH)) {
                handlingDeepLink = true;
                final LiveData<List<Account>> accountsLiveData = AccountManager.getInstance().getLiveAccounts();
                // The observer waits through null lists, empty lists and lists without the id. It
                // removes itself after a match, so later list updates do not open the details
                // again.
                accountsLiveData.observe(AccountListActivity.this, new Observer<List<Account>>() {
                    @Override
                    public void onChanged(List<Account> accounts) {
                        if (accounts != null && !accounts.isEmpty()) {
                            for (final Account account : accounts) {
                                final String accountId = account.getAccountId();
                                if (accountId.equalsIgnoreCase(pathSections.get(1))) {
                                    accountSelected(account);
                                    accountsLiveData.removeObserver(this);
                                }
                            }
                        }
                    }
                });
            }
        } catch (Exception ex) {
            // Any exception while parsing the route or subscribing ends deep-link handling, and it
            // is only logged.
            Timber.e(ex, "Malformed incoming route. Deep link processing stopped.");
        }

        // A recognised deep link takes precedence: the digital ID request is checked only when no
        // account detail route was found.
        if (!handlingDeepLink) {
            checkForDigitalIdRequest();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including returns from screens opened here, such as the
        // aggregation page after markCacheAsStale.
        AccountManager.getInstance().refreshIfStale();
    }

    @Override
    protected Fragment provideFragment() {
        final AccountListFragment fragment = new AccountListFragment();
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    public void accountSelected(Account account) {
        navigateToAccountDetails(account.getAccountId());
    }

    @Override
    public void aggregatedAccountSelected(NortariaDialog dialog) {
        dialog.show(this.getSupportFragmentManager(), "AggregatedAccountStatusCode");
    }

    @Override
    public void navigateToWidget(String url) {
        if (!TextUtils.isEmpty(url)) {
            // Three steps must all succeed: the URL maps to a route keyword, and the route maps to
            // a fragment path. Only then is the widget shown, with all query parameters of the
            // URL; any empty result stops silently.
            String route = DrawerUtils.getRouteByKeyword(url);
            if (!TextUtils.isEmpty(route)) {
                String path = WidgetRouteHelper.getInstance(this).getFragmentPath(route);
                Uri deepLinkUri = Uri.parse(url);
                if (!TextUtils.isEmpty(path)) {
                    Navigator.showWidget(this, route, path, UriUtilsKt.getAllQueryParameters(deepLinkUri));
                }
            }
        }
    }

    @Override
    public void navigateToUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            NavigationUtils.getInstance().loadWidget(this, url, null, false);
        }
    }

    @Override
    public void navigateToLinkExternalAccountsUrl(String url) {
        // The cache is marked stale before either branch runs, so this happens even when the URL
        // is null or empty.
        AccountManager.getInstance().markCacheAsStale();

        // The parameter is sent as an account id: for example, 42 gives the aggregation URL
        // followed by ?accountid=42. Null or empty opens the plain aggregation URL and logs the
        // add-accounts analytics event.
        if (url != null && !url.isEmpty()) {
            NavigationUtils.getInstance().loadWidget(this, ConfigHelper.getInstance(this).getAggregationUrl() + "?accountid=" + url, null, false);
        } else {
            Analytics.logEvent(this.getApplication(), "aggregated_accounts_add", "custom_event");
            NavigationUtils.getInstance().loadWidget(this, ConfigHelper.getInstance(this).getAggregationUrl(), null, false);
        }

    }

    @Override
    public void onBackPressed() {
        NavigationUtils navigationHelper = NavigationUtils.getInstance();
        // The routes are compared ignoring case. super.onBackPressed is never called, so back
        // always navigates somewhere instead of just finishing this activity.
        if (DrawerUtils.getRouteName().equalsIgnoreCase(navigationHelper.getLandingwidget().getUrl())) {
            Navigator.goHome(getApplicationContext());
        } else {
            //navigate back to landingpage
            navigationHelper.launchLandingWidget(this, false);
        }
    }

    private void navigateToAccountDetails(String accountId) {
        // Passes the lower-cased route along; the 0 means no enter animation, while this screen
        // leaves with center_to_down.
        Navigator.showAccountDetailsV1(this, accountId, route);
        overridePendingTransition(0, R.animator.center_to_down);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public ContentActivityViewModel getActivityViewModel() {
        return activityViewModel;
    }

    @Override
    public void launchApp(String packageName) {
        // Does nothing when the package is not installed.
        if (PackageUtils.isAppInstalled(this, packageName)) {
            Navigator.launchApp(this, packageName);
        }
    }

    private void checkForDigitalIdRequest() {
        // Follows the same state rules as the detail fragment's check, but verification launches
        // at once with no delay, and the Pending state is tested before the payload.
        if (!getIntent().hasExtra("payloadModel")) {
            postAuthActionRepo.updateDigitalIdState(PostAuthActionRepo.PostAuthActionState.Done);
            return;
        }

        PayloadModel payloadModel = PayloadModelsKt.getPayloadFromIntent(getIntent());
        if (postAuthActionRepo.getDigitalIdState() != PostAuthActionRepo.PostAuthActionState.Pending || payloadModel == null) {
            postAuthActionRepo.updateDigitalIdState(PostAuthActionRepo.PostAuthActionState.Done);
            return;
        }

        postAuthActionRepo.updateDigitalIdState(PostAuthActionRepo.PostAuthActionState.Open);
        Navigator.showDigitalIdVerification(this, REQUEST_CODE_DIGITAL_ID_VERIFICATION);
    }
}
