// Stand-in for Urban Airship's UAirship (push SDK, not served by the registry): Airship never takes off here.
package com.urbanairship;

public final class UAirship {

    private static volatile boolean flying = false;

    private UAirship() {
    }

    /**
     * True once Airship has taken off. Nothing starts the push SDK in this build, so it stays false.
     */
    public static boolean isFlying() {
        return flying;
    }
}
