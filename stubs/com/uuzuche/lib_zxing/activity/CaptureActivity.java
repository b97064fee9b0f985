/*
 * Stand-in for lib_zxing's scanner screen (com.uuzuche.lib_zxing, served by no registry), which
 * reads a QR or bar code through the camera.
 */
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Started for a result; answers at once with extras "result_type" (1 decoded, 2 failed) and
 * "result_string" (the decoded text). The camera is a device: the text in front of it comes in
 * this activity's own intent extra SCANNED_TEXT, put there by whoever drives the scanner. Without
 * it the scan fails.
 */
public class CaptureActivity extends Activity {

    public static final String SCANNED_TEXT = "scanned_text";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = getIntent().getStringExtra(SCANNED_TEXT);
        Intent result = new Intent();
        result.putExtra("result_type", text == null ? 2 : 1);
        result.putExtra("result_string", text == null ? "" : text);
        setResult(RESULT_OK, result);
        finish();
    }
}
