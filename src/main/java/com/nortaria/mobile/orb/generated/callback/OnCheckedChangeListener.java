/*
 * Turns a ChipGroup checked-change event into a call on a Listener, putting the int id fixed at
 * construction first so one listener can tell the sources apart.
 */
package com.nortaria.mobile.orb.generated.callback;
public final class OnCheckedChangeListener implements com.google.android.material.chip.ChipGroup.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(com.google.android.material.chip.ChipGroup callbackArg_0, int callbackArg_1) {
        // The group and its int argument pass through unchanged after the id.
        mListener._internalCallbackOnCheckedChanged(mSourceId , callbackArg_0, callbackArg_1);
    }
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId  , com.google.android.material.chip.ChipGroup callbackArg_0 , int callbackArg_1);
    }
}
