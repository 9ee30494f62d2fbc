/*
 * Runs android.hardware.Camera against a SurfaceView. The camera is opened in onResume and
 * released in onPause, while the surface callbacks track whether the preview surface exists.
 * startPreview goes ahead only once both are ready, whichever comes last. Intent extras choose the
 * starting side and whether a back image already exists. Each handled picture is posted, then the
 * activity either switches to the back side in place or finishes with RESULT_OK.
 */
package com.nortaria.mobile.widgets.remotedeposit.camera;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.nortaria.mobile.widgets.remotedeposit.RdcImage;
import com.nymeocu.nymeocu.R;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * The app's own check camera, used when MiSnap is off. It shows the camera preview and takes a
 * still picture of one side of the check per tap. Each picture is posted as a sticky
 * {@link FrontImageCapturedEvent} or {@link BackImageCapturedEvent}. After the front it goes on to
 * the back when no back image exists yet; otherwise it closes.
 */
@SuppressWarnings("deprecation")
public class CameraActivity extends AppCompatActivity implements SurfaceHolder.Callback {

    private static final String EXTRA_IS_FRONT = "EXTRA_IS_FRONT";
    private static final String EXTRA_HAS_BACK_IMAGE = "EXTRA_HAS_BACK_IMAGE";

    /**
     * Non-null only between onResume and onPause. capture and startPreview check it for null.
     */
    private Camera mCamera;
    private SurfaceHolder mHolder;
    /**
     * Set by the surface callbacks. Together with mCamera, it gates startPreview.
     */
    private boolean mSurfaceReady;
    private boolean mIsFront;
    private boolean mHasBackImage;
    private TextView mSideLabel;
    private View mCaptureButton;

    public static Intent createIntent(final Activity activity, final boolean isFront, final boolean hasBackImage) {
        final Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra(EXTRA_IS_FRONT, isFront);
        intent.putExtra(EXTRA_HAS_BACK_IMAGE, hasBackImage);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_remotedeposit_camera);

        // Defaults to true: a caller that omits the extra starts on the front.
        mIsFront = getIntent().getBooleanExtra(EXTRA_IS_FRONT, true);
        // Defaults to false: after the front, the activity goes on to the back.
        mHasBackImage = getIntent().getBooleanExtra(EXTRA_HAS_BACK_IMAGE, false);

        mSideLabel = findViewById(R.id.camera_side_label);
        mCaptureButton = findViewById(R.id.camera_capture_button);
        mCaptureButton.setOnClickListener(v -> capture());
        mHolder = ((SurfaceView) findViewById(R.id.camera_preview)).getHolder();
        mHolder.addCallback(this);

        updateSideLabel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Camera.open() opens the first back-facing camera. It returns null on a device
            // without one, and then startPreview and capture do nothing.
            mCamera = Camera.open();
        } catch (RuntimeException e) {
            Timber.e(e, "Camera unavailable");
            finish();
            return;
        }
        // Returns early if the surface does not exist yet; surfaceCreated then starts the preview.
        startPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing frees the camera for other apps. Nulling the field turns capture into a no-op
        // until the next onResume.
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void surfaceCreated(final SurfaceHolder holder) {
        mSurfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(final SurfaceHolder holder, final int format, final int width, final int height) {
    }

    @Override
    public void surfaceDestroyed(final SurfaceHolder holder) {
        // Only the preview stops; the camera stays open until onPause releases it.
        mSurfaceReady = false;
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }

    private void startPreview() {
        if (mCamera == null || !mSurfaceReady) {
            return;
        }
        try {
            // Throws IOException if the surface cannot be used. The error is logged and the
            // preview stays off.
            mCamera.setPreviewDisplay(mHolder);
            mCamera.startPreview();
        } catch (IOException e) {
            Timber.e(e, "Camera preview failed");
        }
    }

    private void capture() {
        if (mCamera == null) {
            return;
        }
        // One picture at a time: the button comes back once the picture is handled.
        mCaptureButton.setEnabled(false);
        // Only the JPEG callback is given, so data holds JPEG bytes. Camera callbacks come on the
        // thread that opened the camera, here the main thread, so the view updates in
        // onPictureTaken run there.
        mCamera.takePicture(null, null, (data, camera) -> onPictureTaken(data));
    }

    private void onPictureTaken(final byte[] data) {
        // Trace with isFront=true, hasBackImage=false: the front is posted, the label turns to
        // back, the button comes back, and the next tap posts the back and finishes. With
        // hasBackImage=true, or when starting on the back, one tap posts and finishes. A new
        // sticky event of the same class replaces the earlier one.
        final RdcImage image = new RdcImage(data, mIsFront);
        if (mIsFront) {
            EventBus.getDefault().postSticky(new FrontImageCapturedEvent(image));
        } else {
            EventBus.getDefault().postSticky(new BackImageCapturedEvent(image));
        }

        if (mIsFront && !mHasBackImage) {
            mIsFront = false;
            updateSideLabel();
            // The button is re-enabled only on this path; on the other path the activity closes.
            mCaptureButton.setEnabled(true);
            // Taking a picture stops the preview.
            startPreview();
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void updateSideLabel() {
        mSideLabel.setText(mIsFront ? R.string.widget_remotedeposit_camera_front_label : R.string.widget_remotedeposit_camera_back_label);
    }

    public static class FrontImageCapturedEvent {
        private final RdcImage mCapturedImage;

        public FrontImageCapturedEvent(final RdcImage capturedImage) {
            mCapturedImage = capturedImage;
        }

        public RdcImage getCapturedImage() {
            return mCapturedImage;
        }
    }

    public static class BackImageCapturedEvent {
        private final RdcImage mCapturedImage;

        public BackImageCapturedEvent(final RdcImage capturedImage) {
            mCapturedImage = capturedImage;
        }

        public RdcImage getCapturedImage() {
            return mCapturedImage;
        }
    }
}
