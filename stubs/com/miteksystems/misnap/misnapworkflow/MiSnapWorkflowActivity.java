// Stand-in for Mitek's MiSnap check-capture workflow (a vendor SDK that is not served): it answers the extras and result codes the app reads with a placeholder picture it ships.
package com.miteksystems.misnap.misnapworkflow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.nymeocu.nymeocu.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class MiSnapWorkflowActivity extends Activity {

    public static final String JOB_SETTINGS = "misnap.miteksystems.com.JobSettings";
    public static final String RESULT_CODE = "com.miteksystems.misnap.ResultCode";
    public static final String RESULT_PICTURE_DATA = "com.miteksystems.misnap.PICTURE";
    public static final String RESULT_SUCCESS_STILL_CAMERA = "SuccessStillCamera";
    public static final String RESULT_CANCELLED = "Cancelled";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent result = new Intent();
        try {
            // Only check documents are captured here; the job must name one of the two sides.
            final String documentType = new JSONObject(getIntent().getStringExtra(JOB_SETTINGS)).getString("MiSnapDocumentType");
            if (!"CheckFront".equals(documentType) && !"CheckBack".equals(documentType)) {
                throw new JSONException("Unsupported document type " + documentType);
            }
            result.putExtra(RESULT_CODE, RESULT_SUCCESS_STILL_CAMERA);
            result.putExtra(RESULT_PICTURE_DATA, readPicture());
            setResult(RESULT_OK, result);
        } catch (JSONException | NullPointerException | IOException e) {
            result.putExtra(RESULT_CODE, RESULT_CANCELLED);
            setResult(RESULT_CANCELED, result);
        }
        finish();
    }

    private byte[] readPicture() throws IOException {
        try (InputStream in = getResources().openRawResource(R.raw.misnap_check_placeholder)) {
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }
}
