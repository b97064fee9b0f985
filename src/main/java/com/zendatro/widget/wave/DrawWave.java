package com.zendatro.widget.wave;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * A wave that scrolls in from the right: it keeps the newest allDataSize points, which a subclass
 * sets from the view size in initWave, and draws them.
 */
public abstract class DrawWave<T> {

    /** The points on screen, oldest first; filled from the device's thread, drawn from another. */
    protected final List<T> dataList = Collections.synchronizedList(new LinkedList<T>());
    /** How many points fit on the view; 0 until initWave. */
    protected float allDataSize;

    protected Paint newPaint(int color, float width) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(width);
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }

    /** Sets the scale from the view size. */
    public abstract void initWave(float viewWidth, float viewHeight);

    /** Adds the newest point, dropping the oldest ones that no longer fit. */
    public void addData(T data) {
        synchronized (dataList) {
            dataList.add(data);
            while (allDataSize > 0 && dataList.size() > allDataSize) {
                dataList.remove(0);
            }
        }
    }

    public void clear() {
        dataList.clear();
    }

    public abstract void drawWave(Canvas canvas);

    abstract float getX(int idx, int len);

    abstract float getY(T data);
}
