package com.nortaria.mobile.widgets.remotedeposit;

/**
 * One captured side of a check: the JPEG bytes from the camera, which are both uploaded with the
 * deposit and decoded for display.
 */
public class RdcImage {

    private final byte[] mPicture;
    private final boolean mIsFront;

    public RdcImage(final byte[] picture, final boolean isFront) {
        mPicture = picture;
        mIsFront = isFront;
    }

    public byte[] getDisplayImage() {
        return mPicture;
    }

    /**
     * The bytes sent to the deposit service.
     */
    public byte[] getRawImage() {
        return mPicture;
    }

    public boolean isFront() {
        return mIsFront;
    }

    /**
     * A capture that produced no bytes cannot be deposited.
     */
    public boolean hasRawImage() {
        return mPicture != null && mPicture.length > 0;
    }
}
