/*
 * Opens a single address in a full-screen WebView, loading it with a GET or, when form data is
 * passed, with a POST of that data encoded as UTF-8. onCreate first fills the injected
 * repositories, because the title lookup and the user agent both read them. It then sets the title
 * from the address and configures the view. The up arrow closes the screen, while the back key
 * steps back through the view's own history first and closes the screen only when that history is
 * empty.
 */
package com.nortaria.mobile.common.webview;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.nortaria.android.app.DeviceRepository;
import com.nortaria.api.afx.data.v1.app.AppSettingsRepository;
import com.nortaria.mobile.common.activity.BaseOrbActivity;
import com.nortaria.mobile.orb.MainApplication;
import com.nymeocu.nymeocu.R;

import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

/**
 * Shows a page outside the bank's widgets in a web view. Extras: "url", and "postData" to open it
 * with a form POST instead of a GET.
 */
public class ExternalWebViewActivity extends BaseOrbActivity {

    @Inject
    DeviceRepository deviceRepository;
    @Inject
    AppSettingsRepository appSettingsRepository;

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainApplication) getApplication()).getComponent().inject(this);
        setContentView(R.layout.activity_external_web_view);

        String url = getIntent().getStringExtra("url");
        String postData = getIntent().getStringExtra("postData");

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle(titleFor(url));

        webView = findViewById(R.id.external_web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The page can tell it runs inside the app from the added NATIVEAPP token, plus TABLETAPP
        // on tablets; unlike the widget fragment, this screen does not add NATIVEMENU.
        settings.setUserAgentString(settings.getUserAgentString() + " NATIVEAPP"
                + (deviceRepository.getDevice().isTablet() ? " TABLETAPP" : ""));
        // A plain client keeps followed links inside this view instead of handing them to another
        // app.
        webView.setWebViewClient(new WebViewClient());

        if (postData != null) {
            webView.postUrl(url, postData.getBytes(StandardCharsets.UTF_8));
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * Zelle pages on the configured domains carry the configured Zelle title; others show their
     * host.
     */
    private String titleFor(String url) {
        // A null or hostless address gives an empty title. With the domain example.com, the hosts
        // example.com and pay.example.com both match, but payexample.com does not, because the
        // suffix test needs the leading dot. An empty override title skips the domain list, so the
        // host is shown.
        String host = url == null ? null : Uri.parse(url).getHost();
        if (host == null) {
            return "";
        }
        String zelleTitle = appSettingsRepository.getZelleWidgetTitle();
        if (!zelleTitle.isEmpty()) {
            for (String domain : appSettingsRepository.getZelleWidgetTitleOverrideDomains()) {
                if (host.equalsIgnoreCase(domain) || host.toLowerCase().endsWith("." + domain.toLowerCase())) {
                    return zelleTitle;
                }
            }
        }
        return host;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
