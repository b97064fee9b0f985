/*
 * Stand-in for android-crop's crop screen (com.soundcloud.android.crop, served by no registry),
 * where the user drags a frame over the picture.
 */
package com.soundcloud.android.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * No one drags a frame here: the user takes the frame as it opens, the whole picture, or its
 * centred square when a square was asked for. The result is written as PNG to the destination;
 * a picture that cannot be read or written ends with RESULT_ERROR and the error.
 */
public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(intent.getData().getPath());
            if (bitmap == null) {
                throw new IOException("cannot read " + intent.getData());
            }
            if (intent.hasExtra(Crop.EXTRA_ASPECT_X)) {
                int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
                bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2,
                        (bitmap.getHeight() - side) / 2, side, side);
            }
            FileOutputStream stream = new FileOutputStream(output.getPath());
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            } finally {
                stream.close();
            }
            setResult(RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, output));
        } catch (IOException e) {
            setResult(Crop.RESULT_ERROR, new Intent().putExtra(Crop.EXTRA_ERROR, e));
        }
        finish();
    }
}
