// Stand-in for Urban Airship's InAppAutomation (in-app messages of the push SDK): holds the paused flag.
package com.urbanairship.automation;

public final class InAppAutomation {

    private static final InAppAutomation SHARED = new InAppAutomation();

    private volatile boolean paused = false;

    private InAppAutomation() {
    }

    public static InAppAutomation shared() {
        return SHARED;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public boolean isPaused() {
        return paused;
    }
}
