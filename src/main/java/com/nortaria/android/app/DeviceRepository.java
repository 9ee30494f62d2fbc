/*
 * Builds a Device from two resource flags and a BiometricManager check, reading them fresh on each
 * getDevice call.
 */
package com.nortaria.android.app;

import android.content.Context;

import androidx.biometric.BiometricManager;

import com.nortaria.android.app.data.Device;
import com.nymeocu.nymeocu.R;

import javax.inject.Inject;

public final class DeviceRepository {

    private final Context context;
    private final BiometricManager biometricManager;

    @Inject
    public DeviceRepository(Context context, BiometricManager biometricManager) {
        this.context = context;
        this.biometricManager = biometricManager;
    }

    public Device getDevice() {
        // Tablet only when both flags are true: a tablet-sized device with tablet support switched
        // off gives true && false, so false.
        boolean isTablet = context.getResources().getBoolean(R.bool.is_tablet_supported) && context.getResources().getBoolean(R.bool.is_tablet_device);
        // Any canAuthenticate result other than BIOMETRIC_SUCCESS makes the enrolled flag false.
        return Device.builder()
                .isTablet(isTablet)
                .hasEnrolledFingerprints(biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS)
                .build();
    }

}
