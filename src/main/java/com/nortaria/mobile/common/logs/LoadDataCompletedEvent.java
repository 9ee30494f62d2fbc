package com.nortaria.mobile.common.logs;

/** Base of the EventBus events that report a finished load: its status is SUCCESS or ERROR. */
public class LoadDataCompletedEvent {
    public static final int SUCCESS = 0;
    public static final int ERROR = 1;

    private final int status;

    public LoadDataCompletedEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
