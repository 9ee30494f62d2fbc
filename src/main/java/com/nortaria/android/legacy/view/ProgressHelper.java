/*
 * createLoader only builds and configures the loader dialog; callers show and dismiss it
 * themselves.
 */
package com.nortaria.android.legacy.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/** Makes the app's blocking loader: a spinner in a dialog the user can't dismiss. */
public final class ProgressHelper {

    private ProgressHelper() {
    }

    public static Dialog createLoader(Context context) {
        Dialog loader = new Dialog(context);
        // Window features must be requested before content is set, or Android throws.
        loader.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loader.setContentView(new ProgressBar(context));
        loader.setCancelable(false);
        if (loader.getWindow() != null) {
            // A transparent window background leaves only the spinner visible, not the dialog's
            // frame.
            loader.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return loader;
    }
}
