package com.nortaria.mobile.common.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.nortaria.android.app.navigation.Navigator;
import com.nortaria.api.data.DrawerMenuItem;
import com.nortaria.api.data.Navigation;
import com.nortaria.mobile.common.config.ConfigHelper;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Opens routes: a page of the bank's site or a native widget in the widget screen (or its own
 * widget activity, or Quick Bill Pay), anything else outside the app. Remembers the routes opened since the last top-level one (a drawer or toolbar
 * choice).
 */
public final class NavigationUtils {

    private static final NavigationUtils INSTANCE = new NavigationUtils();

    private final Deque<String> backStack = new ArrayDeque<>();

    private NavigationUtils() {
    }

    public static NavigationUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the route. A top-level route (a drawer or toolbar choice) starts the back stack anew.
     */
    public void loadWidget(Context context, String route, String widgetName, boolean isTopLevel) {
        if (TextUtils.isEmpty(route)) {
            return;
        }
        ConfigHelper config = ConfigHelper.getInstance(context);
        boolean ownRoute = route.startsWith("native://") || route.startsWith("/") || route.startsWith(config.getBaseUrl());
        if (!ownRoute) {
            launchExternalWebViewActivity(context, route);
            return;
        }
        Uri uri = Uri.parse(route);
        if (route.startsWith("native://") && "QuickBillPay".equalsIgnoreCase(uri.getHost())) {
            // Quick Bill Pay is a screen of its own, for the funding account the route names.
            String accountId = uri.getQueryParameter("accountId");
            Navigator.showQuickBillPay(context, accountId != null ? accountId : "");
            return;
        }
        String widgetPath = WidgetRouteHelper.getInstance(context).getWidgetPath(route);
        String fragmentPath = WidgetRouteHelper.getInstance(context).getFragmentPath(route);
        if (TextUtils.isEmpty(widgetPath) && TextUtils.isEmpty(fragmentPath)) {
            return;
        }
        if (isTopLevel) {
            backStack.clear();
        }
        backStack.push(route);
        if (!TextUtils.isEmpty(widgetPath)) {
            Navigator.showWidget(context, widgetPath, route, widgetName);
        } else {
            Navigator.showWidget(context, route, fragmentPath);
        }
    }

    public void clearBackStack() {
        backStack.clear();
    }

    /** The widget the member's menu lands on (the settings page before the menu has loaded). */
    public DrawerMenuItem getLandingwidget() {
        Navigation navigation = DrawerUtils.getNavigation();
        return navigation != null ? navigation.getLandingWidget() : DrawerMenuItem.settings;
    }

    public void launchLandingWidget(Context context, boolean isTopLevel) {
        DrawerMenuItem landing = getLandingwidget();
        loadWidget(context, landing.getUrl(), landing.getDisplayName(), isTopLevel);
    }

    /** Shows a page that isn't part of the bank's widgets, in the in-app web view. */
    public void launchExternalWebViewActivity(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Navigator.showExternalWebUrl(context, url);
    }
}
