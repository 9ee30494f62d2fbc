/*
 * An immutable holder of the biometric permission, built through its Builder. toBuilder copies the
 * current value, so a caller can change one field and build a new status. A Builder that is never
 * set builds NOT_SET.
 */
package com.nortaria.android.user.data.model;

/**
 * What the app remembers of the member's own choices on this device.
 */
public final class UserStatus {
    private final BiometricPermission biometricPermission;

    private UserStatus(BiometricPermission biometricPermission) {
        this.biometricPermission = biometricPermission;
    }

    public BiometricPermission biometricPermission() {
        return biometricPermission;
    }

    public Builder toBuilder() {
        return new Builder().biometricPermission(biometricPermission);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private BiometricPermission biometricPermission = BiometricPermission.NOT_SET;

        /**
         * Returns the same builder, so calls can be chained before build.
         */
        public Builder biometricPermission(BiometricPermission biometricPermission) {
            this.biometricPermission = biometricPermission;
            return this;
        }

        public UserStatus build() {
            return new UserStatus(biometricPermission);
        }
    }
}
