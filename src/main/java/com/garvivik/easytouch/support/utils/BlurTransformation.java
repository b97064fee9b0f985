/*
 * Blurs a bitmap for Glide by averaging each pixel with its neighbours. transform copies all ARGB
 * pixels into one array. It then runs blur twice along the rows and twice along the columns, each
 * pass in place, and writes the result into an ARGB_8888 bitmap from Glide's pool. The output
 * keeps the source's size, whatever outWidth and outHeight ask for. getId carries the radius, so
 * each radius is cached apart.
 */
package com.garvivik.easytouch.support.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide transformation that blurs the picture: a box blur of the given radius in pixels, run
 * twice across and twice down, which comes close to a Gaussian blur.
 */
public class BlurTransformation extends BitmapTransformation {

    private final int radius;

    public BlurTransformation(Context context, float radius) {
        super(context);
        // Rounded half up, so 2.5f gives 3 and 2.4f gives 2.
        this.radius = Math.round(radius);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        int[] pixels = new int[width * height];
        toTransform.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int pass = 0; pass < 2; pass++) {
            // Rows: neighbours are 1 apart, and rows start width apart.
            blur(pixels, width, height, 1, width);
            // Columns: height pixels each, neighbours width apart, and columns start 1 apart.
            blur(pixels, height, width, width, 1);
        }
        // The pool may have no bitmap of this size, hence the fallback.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Blurs each line of length len (pixels step apart; lines lineStep apart) with a running sum
     * over the radius, clamped at the picture's edges.
     */
    private void blur(int[] pixels, int len, int lines, int step, int lineStep) {
        // Keeps the window within the line: radius 5 on a 3-pixel line gives r = 2 and a window of
        // 5.
        int r = Math.min(radius, len - 1);
        int window = 2 * r + 1;
        int[] line = new int[len];
        for (int l = 0; l < lines; l++) {
            int start = l * lineStep;
            // A copy of the line is needed because the line is overwritten while its old values
            // are still being summed.
            for (int i = 0; i < len; i++) {
                line[i] = pixels[start + i * step];
            }
            long a = 0, red = 0, green = 0, blue = 0;
            // The window of pixel 0 repeats the edge pixel for the indices below 0: with r = 1 it
            // sums line[0] twice plus line[1].
            for (int i = -r; i <= r; i++) {
                int c = line[Math.max(0, Math.min(len - 1, i))];
                // The unsigned shift keeps alpha in 0..255 instead of sign-extending it.
                a += c >>> 24;
                red += (c >> 16) & 0xff;
                green += (c >> 8) & 0xff;
                blue += c & 0xff;
            }
            for (int i = 0; i < len; i++) {
                pixels[start + i * step] = (int) (a / window) << 24 | (int) (red / window) << 16
                        | (int) (green / window) << 8 | (int) (blue / window);
                // Slides the window one step by dropping the pixel at i - r and adding the one at
                // i + r + 1, both clamped to the line's ends.
                int out = line[Math.max(0, i - r)];
                int in = line[Math.min(len - 1, i + r + 1)];
                a += (in >>> 24) - (out >>> 24);
                red += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                green += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                blue += (in & 0xff) - (out & 0xff);
            }
        }
    }

    @Override
    public String getId() {
        return "BlurTransformation(radius=" + radius + ")";
    }
}
