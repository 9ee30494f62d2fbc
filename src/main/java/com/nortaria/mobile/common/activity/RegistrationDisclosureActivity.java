/*
 * Hosts the registration disclosure fragment and turns its completion callback into this screen's
 * result: RESULT_OK only when the fragment passes true, then the screen closes.
 */
package com.nortaria.mobile.common.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.nortaria.mobile.common.user.disclosure.RegistrationDisclosureFragment;
import com.nymeocu.nymeocu.R;

/**
 * Shows the registration disclosure; its accept item sits in this screen's action bar.
 */
public class RegistrationDisclosureActivity extends AppCompatActivity
        implements RegistrationDisclosureFragment.RegistrationListenerCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_disclosure);
        setTitle(R.string.registration_disclosure_title);

        // On recreation the fragment manager restores the fragment by itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.registration_disclosure_container, new RegistrationDisclosureFragment())
                    .commit();
        }
    }

    @Override
    public void onFinishActivity(Boolean isSucessful) {
        // A null isSucessful counts as failure and yields RESULT_CANCELED.
        setResult(Boolean.TRUE.equals(isSucessful) ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
