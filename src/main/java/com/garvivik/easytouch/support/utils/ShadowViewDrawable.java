package com.garvivik.easytouch.support.utils;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A view background: a rounded rectangle of one colour casting a blurred shadow. The rectangle is
 * inset by the shadow radius on the shadowed sides, so the shadow stays inside the view; the view
 * must draw in software for the shadow to show.
 */
public class ShadowViewDrawable extends Drawable {

    private final ShadowProperty shadowProperty;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF drawRect = new RectF();
    private final float rx;
    private final float ry;

    public ShadowViewDrawable(ShadowProperty shadowProperty, int color, float rx, float ry) {
        this.shadowProperty = shadowProperty;
        this.rx = rx;
        this.ry = ry;
        paint.setColor(color);
        paint.setShadowLayer(shadowProperty.getShadowRadius(), 0, shadowProperty.getShadowDy(),
                shadowProperty.getShadowColor());
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        int side = shadowProperty.getShadowSide();
        int inset = shadowProperty.getShadowRadius();
        drawRect.set(bounds.left + ((side & ShadowProperty.LEFT) != 0 ? inset : 0),
                bounds.top + ((side & ShadowProperty.TOP) != 0 ? inset : 0),
                bounds.right - ((side & ShadowProperty.RIGHT) != 0 ? inset : 0),
                bounds.bottom - ((side & ShadowProperty.BOTTOM) != 0 ? inset : 0));
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(drawRect, rx, ry, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
