/*
 * Forwards a SearchView close to a Listener with the source id fixed at construction; the
 * listener's boolean answer becomes the result of onClose, which SearchView reads.
 */
package com.nortaria.mobile.orb.generated.callback;
public final class OnCloseListener implements androidx.appcompat.widget.SearchView.OnCloseListener {
    final Listener mListener;
    final int mSourceId;
    public OnCloseListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public boolean onClose() {
        return mListener._internalCallbackOnClose(mSourceId );
    }
    public interface Listener {
        boolean _internalCallbackOnClose(int sourceId );
    }
}
