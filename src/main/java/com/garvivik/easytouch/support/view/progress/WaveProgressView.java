/*
 * Draws a round gauge: a disc in the background colour, then, when progress is above zero, a fill
 * with a sine-shaped top, clipped to the same circle. setProgress clamps the value and calls
 * invalidate, so onDraw rebuilds both paths from the current size and padding on every draw.
 * Nothing animates: the wave changes shape only when the progress changes.
 */
package com.garvivik.easytouch.support.view.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round gauge filled with "water" up to a level, e.g. a watch's battery. The progress is a
 * percentage: 0 (or less) is empty, 100 (or more) is full.
 */
public class WaveProgressView extends View {

    private static final int WAVE_COLOR = Color.parseColor("#FBB227");
    private static final int BACKGROUND_COLOR = Color.parseColor("#EEEEEE");

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The paints and paths are reused from draw to draw; each path is reset before it is rebuilt,
     * so nothing from the last frame carries over.
     */
    private final Path circlePath = new Path();
    private final Path wavePath = new Path();

    private float progress;

    public WaveProgressView(Context context) {
        this(context, null);
    }

    public WaveProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundPaint.setColor(BACKGROUND_COLOR);
        wavePaint.setColor(WAVE_COLOR);
    }

    public void setProgress(float progress) {
        // Clamping keeps the level inside the circle: for example, 150 becomes 100 (the top edge)
        // and -5 becomes 0, which onDraw skips.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        // The gauge is the largest circle that fits centred in the padded area; for example, 200
        // by 120 after padding gives radius 60.
        float radius = Math.min(width, height) / 2;
        float cx = getPaddingLeft() + width / 2;
        float cy = getPaddingTop() + height / 2;
        canvas.drawCircle(cx, cy, radius, backgroundPaint);
        if (progress <= 0) {
            return;
        }

        // The water surface: one sine period across the gauge, its amplitude a tenth of the
        // radius, flattened towards empty and full so 0 and 100 stay exact.
        float left = cx - radius;
        float bottom = cy + radius;
        // Worked: radius 50, bottom 150 and progress 40 give level 150 - 100 * 0.4 = 110, forty
        // percent of the diameter up from the bottom.
        float level = bottom - 2 * radius * progress / 100;
        // At progress 50 the sine is 1, so radius 50 gives amplitude 5; at 100, sin(PI) is zero
        // and the surface is flat.
        float amplitude = radius / 10 * (float) Math.sin(Math.PI * progress / 100);
        wavePath.reset();
        wavePath.moveTo(left, bottom);
        // One point per pixel across the diameter; x / radius runs from 0 to 2, so the sine covers
        // exactly one period and starts and ends at the level.
        for (int x = 0; x <= 2 * radius; x++) {
            wavePath.lineTo(left + x, level + amplitude * (float) Math.sin(Math.PI * x / radius));
        }
        wavePath.lineTo(left + 2 * radius, bottom);
        wavePath.close();

        circlePath.reset();
        circlePath.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.save();
        // The fill is traced along the bounding square's sides, so clipping cuts it to the round
        // gauge; save and restore keep the clip from affecting later drawing.
        canvas.clipPath(circlePath);
        canvas.drawPath(wavePath, wavePaint);
        canvas.restore();
    }
}
