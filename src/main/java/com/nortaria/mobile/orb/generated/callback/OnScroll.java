/*
 * Forwards the app's OnScroll callback and its boolean argument to a Listener, tagged with the
 * source id fixed at construction, so one listener can tell the scrolling sources apart.
 */
package com.nortaria.mobile.orb.generated.callback;
public final class OnScroll implements com.nortaria.mobile.common.ui.OnScroll {
    final Listener mListener;
    final int mSourceId;
    public OnScroll(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onScroll(boolean callbackArg_0) {
        mListener._internalCallbackOnScroll(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnScroll(int sourceId  , boolean callbackArg_0);
    }
}
