/*
 * An immutable pair of flags that can be made only through Builder, because the constructor is
 * private. The builder's fields start false, so a flag that is never set builds as false. build
 * copies the current values, so one builder can produce several Device objects, and later setter
 * calls leave the earlier objects unchanged.
 */
package com.nortaria.android.app.data;

/**
 * What the app needs to know about the device it runs on.
 */
public final class Device {
    private final boolean isTablet;
    private final boolean hasEnrolledFingerprints;

    private Device(boolean isTablet, boolean hasEnrolledFingerprints) {
        this.isTablet = isTablet;
        this.hasEnrolledFingerprints = hasEnrolledFingerprints;
    }

    public boolean isTablet() {
        return isTablet;
    }

    public boolean hasEnrolledFingerprints() {
        return hasEnrolledFingerprints;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean isTablet;
        private boolean hasEnrolledFingerprints;

        public Builder isTablet(boolean isTablet) {
            this.isTablet = isTablet;
            return this;
        }

        public Builder hasEnrolledFingerprints(boolean hasEnrolledFingerprints) {
            this.hasEnrolledFingerprints = hasEnrolledFingerprints;
            return this;
        }

        public Device build() {
            return new Device(isTablet, hasEnrolledFingerprints);
        }
    }
}
