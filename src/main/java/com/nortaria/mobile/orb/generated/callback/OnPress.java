/*
 * Implements the app's OnPress interface by handing each numpad button press to a Listener with
 * the source id fixed at construction, so one listener can handle presses from several sources by
 * id.
 */
package com.nortaria.mobile.orb.generated.callback;
public final class OnPress implements com.nortaria.mobile.common.ui.OnPress {
    final Listener mListener;
    final int mSourceId;
    public OnPress(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onPress(com.zennolor.android.iris.numpad.NumpadButton callbackArg_0) {
        mListener._internalCallbackOnPress(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnPress(int sourceId  , com.zennolor.android.iris.numpad.NumpadButton callbackArg_0);
    }
}
