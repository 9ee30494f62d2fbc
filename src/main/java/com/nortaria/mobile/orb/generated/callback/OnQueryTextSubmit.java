/*
 * Implements the app's search query submit interface by passing the submitted string to a Listener
 * with the source id given at construction; the id lets one listener serve several sources.
 */
package com.nortaria.mobile.orb.generated.callback;
public final class OnQueryTextSubmit implements com.nortaria.mobile.common.ui.OnSearchQueryTextSubmit {
    final Listener mListener;
    final int mSourceId;
    public OnQueryTextSubmit(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onQueryTextSubmit(java.lang.String callbackArg_0) {
        mListener._internalCallbackOnQueryTextSubmit(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnQueryTextSubmit(int sourceId  , java.lang.String callbackArg_0);
    }
}
