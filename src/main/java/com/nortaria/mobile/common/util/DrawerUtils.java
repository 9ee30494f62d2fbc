package com.nortaria.mobile.common.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.nortaria.android.app.navigation.WidgetRouteActivity;
import com.nortaria.android.app.navigation.action.StartVMCMCardlessCashWidgetAction;
import com.nortaria.android.app.navigation.action.StartVertifiAction;
import com.nortaria.android.navigation.two.ForegroundActivityTracker;
import com.nortaria.android.navigation.two.Route;
import com.nortaria.android.user.data.GetUserInfoUseCase;
import com.nortaria.android.usecase.navigation.GetNavigationUseCase;
import com.nortaria.android.widget.WidgetInfo;
import com.nortaria.api.DataResult;
import com.nortaria.api.afx.data.v1.app.AppSettingsRepository;
import com.nortaria.api.data.DrawerMenuItem;
import com.nortaria.api.data.Navigation;
import com.nortaria.api.data.RdcVersion;
import com.nortaria.api.orbfx.RemoteDepositSettingsRepo;
import com.nortaria.mobile.orb.MainApplication;
import com.nymeocu.nymeocu.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * The navigation drawer of a widget screen, built from the member's navigation menu (bank name,
 * member, widgets and links). The menu, once loaded, is kept for the session and answers the
 * static look-ups the screens make (a widget's route by keyword, the bank's name...).
 */
public class DrawerUtils {

    /** Which remote-deposit widget the member's menu has. */
    public static RdcVersion sRdcVersion = RdcVersion.RDC_CUFX;

    private static Navigation sNavigation;

    @Inject
    GetNavigationUseCase getNavigationUseCase;
    @Inject
    GetUserInfoUseCase getUserInfoUseCase;
    @Inject
    AppSettingsRepository mAppSettingsRepository;
    @Inject
    RemoteDepositSettingsRepo remoteDepositSettingsRepo;
    @Inject
    Set<WidgetInfo> supportedWidgets;
    @Inject
    Set<Route<?>> routes;
    @Inject
    ForegroundActivityTracker activityTracker;

    private final Activity activity;
    private final DrawerLayout drawerLayout;
    private ListView drawerList;
    private Runnable onLoaded;

    public DrawerUtils(Activity activity, Toolbar toolbar) {
        this.activity = activity;
        ((MainApplication) activity.getApplication()).getComponent().inject(this);
        drawerLayout = activity.findViewById(R.id.drawer_layout);
        if (drawerLayout != null) {
            drawerList = new ListView(activity);
            drawerList.setBackgroundColor(Color.WHITE);
            DrawerLayout.LayoutParams params = new DrawerLayout.LayoutParams(
                    (int) (280 * activity.getResources().getDisplayMetrics().density),
                    DrawerLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.START;
            drawerLayout.addView(drawerList, params);
        }
        if (sNavigation != null) {
            showNavigation(sNavigation);
        } else {
            getNavigationUseCase.async(result -> {
                if (result instanceof DataResult.Success) {
                    Navigation navigation = ((DataResult.Success<Navigation>) result).getData();
                    prepare(navigation);
                    sNavigation = navigation;
                    showNavigation(navigation);
                    // The toolbar shortcuts show for the widgets the menu has.
                    activity.invalidateOptionsMenu();
                }
                if (onLoaded != null) {
                    onLoaded.run();
                    onLoaded = null;
                }
            });
        }
    }

    /** Runs the task once the menu has loaded (or failed to): now, when it already has. */
    public void whenLoaded(Runnable task) {
        if (sNavigation != null) {
            task.run();
        } else {
            onLoaded = task;
        }
    }

    /** Adds the app's own entries to a freshly loaded menu and notes its deposit widget. */
    private void prepare(Navigation navigation) {
        navigation.removeDuplicateRdcEntries();
        navigation.addNativeSettings();
        if (mAppSettingsRepository.useApptentiveMessageCenter()) {
            navigation.addMessageCenter();
        }
        sRdcVersion = hasWidget(navigation, RdcVersion.RDCv2_NAME) ? RdcVersion.RDC_AFX : RdcVersion.RDC_CUFX;
    }

    private void showNavigation(Navigation navigation) {
        if (drawerList == null) {
            return;
        }
        final List<DrawerMenuItem> items = navigation.getAllWidgets();
        List<String> labels = new ArrayList<>();
        for (DrawerMenuItem item : items) {
            labels.add(item.getDisplayName() != null ? item.getDisplayName() : item.getName());
        }
        if (drawerList.getHeaderViewsCount() == 0) {
            TextView header = new TextView(activity);
            int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
            header.setPadding(padding, padding, padding, padding);
            String userName = getUserUserName();
            header.setText(userName != null ? navigation.getBankName() + "\n" + userName : navigation.getBankName());
            drawerList.addHeaderView(header, null, false);
        }
        drawerList.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, labels));
        drawerList.setOnItemClickListener((parent, view, position, id) -> {
            int index = position - drawerList.getHeaderViewsCount();
            if (index < 0 || index >= items.size()) {
                return;
            }
            DrawerMenuItem item = items.get(index);
            closeDrawer();
            Parcelable action = routeAction(item.getUrl());
            if (action != null) {
                activity.startActivity(new Intent(activity, WidgetRouteActivity.class)
                        .putExtra(Route.ARGS, new WidgetRouteActivity.Args(labels.get(index), action)));
            } else {
                NavigationUtils.getInstance().loadWidget(activity, item.getUrl(), item.getDisplayName(), true);
            }
        });
    }

    /**
     * The action of a widget that a contributed route starts: "native://Vertifi" (the remote
     * deposit widget) or "native://CardlessCash?teUrl=...&bankCode=..."; null for any other route.
     */
    private Parcelable routeAction(String url) {
        Uri uri = url == null ? null : Uri.parse(url);
        if (uri == null || !"native".equals(uri.getScheme())) {
            return null;
        }
        Parcelable action = null;
        if ("Vertifi".equalsIgnoreCase(uri.getHost())) {
            action = new StartVertifiAction(sRdcVersion == RdcVersion.RDC_AFX ? RdcVersion.RDCv2_NAME : RdcVersion.RDCv1_NAME, null);
        } else if ("CardlessCash".equalsIgnoreCase(uri.getHost()) && uri.getQueryParameter("teUrl") != null) {
            action = new StartVMCMCardlessCashWidgetAction(null, null, null, uri.getQueryParameter("teUrl"), String.valueOf(uri.getQueryParameter("bankCode")));
        }
        for (Route<?> route : routes) {
            if (route.handlesAction(action)) {
                return action;
            }
        }
        return null;
    }

    public void closeDrawer() {
        if (drawerLayout != null && drawerList != null) {
            drawerLayout.closeDrawer(drawerList);
        }
    }

    /** Opens the drawer, or closes it when it is open. */
    public void toggleDrawer() {
        if (drawerLayout == null || drawerList == null) {
            return;
        }
        if (drawerLayout.isDrawerOpen(drawerList)) {
            drawerLayout.closeDrawer(drawerList);
        } else {
            drawerLayout.openDrawer(drawerList);
        }
    }

    /** The member's navigation menu, or null before it has loaded. */
    public static Navigation getNavigation() {
        return sNavigation;
    }

    /** Forgets the menu, at the end of the session. */
    public static void clearNavData() {
        sNavigation = null;
        sRdcVersion = RdcVersion.RDC_CUFX;
    }

    private static boolean hasWidget(Navigation navigation, String name) {
        for (DrawerMenuItem item : navigation.getAllWidgets()) {
            if (name.equals(item.getName())) {
                return true;
            }
        }
        return false;
    }

    /** The menu entry named like the keyword: the same name first, else the first name it starts. */
    private static DrawerMenuItem findWidget(String keyword) {
        if (sNavigation == null || TextUtils.isEmpty(keyword)) {
            return null;
        }
        String name = keyword.contains("?") ? keyword.substring(0, keyword.indexOf('?')) : keyword;
        if ("Transfer".equalsIgnoreCase(name)) {
            return sNavigation.getTransferWidget();
        }
        DrawerMenuItem startsWith = null;
        for (DrawerMenuItem item : sNavigation.getAllWidgets()) {
            String itemName = item.getName();
            if (itemName == null) {
                continue;
            }
            if (itemName.equalsIgnoreCase(name)) {
                return item;
            }
            if (startsWith == null && itemName.toLowerCase().startsWith(name.toLowerCase())) {
                startsWith = item;
            }
        }
        return startsWith;
    }

    /** Whether the menu has a widget whose name starts with the prefix. */
    public static boolean widgetExists(String prefix) {
        return findWidget(prefix) != null;
    }

    /** The route of the widget the keyword names, or null when the menu has none. */
    public static String getRouteByKeyword(String keyword) {
        DrawerMenuItem item = findWidget(keyword);
        return item != null ? item.getUrl() : null;
    }

    /** The route of the first keyword the menu has a widget for, or null. */
    public static String getRouteByKeyword(List<String> keywords) {
        for (String keyword : keywords) {
            String route = getRouteByKeyword(keyword);
            if (!TextUtils.isEmpty(route)) {
                return route;
            }
        }
        return null;
    }

    public static String getBankName() {
        return sNavigation != null ? sNavigation.getBankName() : null;
    }

    public static String getUserUserName() {
        return sNavigation != null && sNavigation.getUser() != null ? sNavigation.getUser().getUserName() : null;
    }

    /** The route of the page the menu starts on, or "" before it has loaded. */
    public static String getRouteName() {
        return sNavigation != null ? sNavigation.getRouteName() : "";
    }

    /** The name the menu gives the remote-deposit widget, or null when it has none. */
    public static String getRDCName() {
        DrawerMenuItem item = findWidget(sRdcVersion == RdcVersion.RDC_AFX ? RdcVersion.RDCv2_NAME : RdcVersion.RDCv1_NAME);
        if (item == null) {
            return null;
        }
        return item.getDisplayName() != null ? item.getDisplayName() : item.getName();
    }

    /** The colour of the member's membership level, or grey when the menu gives none. */
    public static int getMembershipLevelColor() {
        String color = sNavigation != null && sNavigation.getUser() != null ? sNavigation.getUser().getMembershipLevelColor() : null;
        if (color != null) {
            try {
                return Color.parseColor(color);
            } catch (IllegalArgumentException e) {
                // not a colour: fall back to grey
            }
        }
        return Color.GRAY;
    }

    /** The menu entry whose page is the url (a full URL or one under the base URL); empty when none. */
    public static DrawerMenuItem getWidgetByUrl(String url) {
        if (sNavigation != null && url != null) {
            for (DrawerMenuItem item : sNavigation.getAllWidgets()) {
                String itemUrl = item.getUrl();
                if (itemUrl != null && (url.equalsIgnoreCase(itemUrl) || url.toLowerCase().endsWith(itemUrl.toLowerCase()))) {
                    return item;
                }
            }
        }
        return new DrawerMenuItem(null, null, null, false);
    }
}
