// Stand-in for FIS's digital payments SDK (not served by the registry): attaches to the web view and does nothing more.
package com.fis.digitalpayments.sdk;

import android.app.Activity;
import android.webkit.WebView;

public final class FisDigitalPayments {

    private FisDigitalPayments() {
    }

    /**
     * The real SDK hooks its bridge into the web view before the payments page loads. The
     * stand-in keeps the page as a plain web page.
     */
    public static void init(Activity activity, WebView webView) {
    }
}
