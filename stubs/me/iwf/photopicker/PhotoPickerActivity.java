/*
 * Stand-in for PhotoPicker's picking screen (me.iwf.photopicker, served by no registry), where the
 * user ticks photos of the gallery or takes one with the camera.
 */
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Answers at once. The photos the user would tick come in this activity's own intent extra
 * PICKED_PHOTOS (paths), put there by whoever drives the picker; at most EXTRA_MAX_COUNT of them
 * are returned under KEY_SELECTED_PHOTOS. Without any the pick is cancelled.
 */
public class PhotoPickerActivity extends Activity {

    public static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    public static final String EXTRA_SHOW_CAMERA = "SHOW_CAMERA";
    public static final String EXTRA_SHOW_GIF = "SHOW_GIF";
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    public static final String PICKED_PHOTOS = "picked_photos";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> picked = getIntent().getStringArrayListExtra(PICKED_PHOTOS);
        if (picked == null || picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            int max = getIntent().getIntExtra(EXTRA_MAX_COUNT, 9);
            Intent result = new Intent();
            result.putStringArrayListExtra(KEY_SELECTED_PHOTOS,
                    new ArrayList<>(picked.subList(0, Math.min(max, picked.size()))));
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
