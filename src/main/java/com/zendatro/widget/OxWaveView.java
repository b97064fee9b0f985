/*
 * Feeds points to an OxDrawWave and redraws the view after each change, with the wave scaled to
 * the view's size.
 */
package com.zendatro.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.zendatro.widget.wave.OxDrawWave;

/**
 * Shows the pulse wave of a blood-oxygen measurement as its points arrive.
 */
public class OxWaveView extends View {

    private final OxDrawWave drawWave = new OxDrawWave();

    public OxWaveView(Context context) {
        super(context);
    }

    public OxWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds the newest point of the wave. */
    public void preparePoints(int value) {
        drawWave.addData(value);
        // postInvalidate, unlike invalidate, may be called from any thread, so points can be added
        // from outside the UI thread.
        postInvalidate();
    }

    public void clear() {
        drawWave.clear();
        postInvalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The wave gets its size here, before the first draw after layout.
        drawWave.initWave(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawWave.drawWave(canvas);
    }
}
