/*
 * Shows two check bitmaps passed as Parcelable extras of the launching Intent, with a button that
 * closes the screen. newIntent writes the extras and onCreate reads them back, so both rely on the
 * same two keys.
 */
package com.nortaria.mobile.widgets.remotedeposit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.nymeocu.nymeocu.R;

/**
 * Shows both sides of a deposited check.
 */
public class CheckViewActivity extends AppCompatActivity {

    private static final String EXTRA_CHECK_FRONT = "EXTRA_CHECK_FRONT";
    private static final String EXTRA_CHECK_BACK = "EXTRA_CHECK_BACK";

    /**
     * Either bitmap may be null; onCreate then reads back null and setImageBitmap leaves that
     * side's ImageView empty.
     */
    public static Intent newIntent(final Context context, final Bitmap checkFront, final Bitmap checkBack) {
        final Intent intent = new Intent(context, CheckViewActivity.class);
        intent.putExtra(EXTRA_CHECK_FRONT, checkFront);
        intent.putExtra(EXTRA_CHECK_BACK, checkBack);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_remotedeposit_check_view);

        ((ImageView) findViewById(R.id.check_view_front)).setImageBitmap(getIntent().getParcelableExtra(EXTRA_CHECK_FRONT));
        ((ImageView) findViewById(R.id.check_view_back)).setImageBitmap(getIntent().getParcelableExtra(EXTRA_CHECK_BACK));
        // finish only closes this screen; nothing is returned to the caller.
        findViewById(R.id.check_view_close).setOnClickListener(v -> finish());
    }
}
