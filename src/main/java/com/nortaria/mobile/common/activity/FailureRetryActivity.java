/*
 * Shows a failure screen whose button restarts the app from the splash intent the application
 * supplies, clearing the current task first.
 */
package com.nortaria.mobile.common.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.nortaria.mobile.orb.MainApplication;
import com.nymeocu.nymeocu.R;

/**
 * Tells the user that something went wrong and lets them start the app over.
 */
public class FailureRetryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_failure_retry);

        findViewById(R.id.failure_retry_button).setOnClickListener(v -> {
            // NEW_TASK with CLEAR_TASK removes every activity of the task, this one included, so
            // the splash screen starts on an empty back stack.
            Intent intent = ((MainApplication) getApplication()).getSplashIntent()
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });
    }
}
