/*
 * Implements the app's search query text-change interface by passing each new query string to a
 * Listener with the source id given at construction; the id lets one listener serve several
 * sources.
 */
package com.nortaria.mobile.orb.generated.callback;
public final class OnQueryTextChange implements com.nortaria.mobile.common.ui.OnSearchQueryTextChange {
    final Listener mListener;
    final int mSourceId;
    public OnQueryTextChange(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onQueryTextChange(java.lang.String callbackArg_0) {
        mListener._internalCallbackOnQueryTextChange(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnQueryTextChange(int sourceId  , java.lang.String callbackArg_0);
    }
}
