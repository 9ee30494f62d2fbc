package com.nortaria.mobile.common.webview;

import android.os.Bundle;

import com.nortaria.mobile.common.model.ToolbarButtonInfo;
import com.nortaria.mobile.common.model.ToolbarInfo;
import com.nymeocu.nymeocu.R;

/**
 * A settings page of the web site, opened from the native settings list. Its toolbar leads back
 * to that list.
 */
public class SettingsWidgetWebViewFragment extends WebViewFragment {

    public static SettingsWidgetWebViewFragment newInstance(String url) {
        SettingsWidgetWebViewFragment fragment = new SettingsWidgetWebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ROUTE, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar = new ToolbarInfo(getString(R.string.settings_widget_title), ToolbarButtonInfo.LeftButton.BACK);
    }
}
