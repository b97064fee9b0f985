/*
 * Draws a round analog clock face with 60 tick marks around the edge, a longer, thicker mark and
 * an hour numeral at every fifth position, and an outer ring. onMeasure makes the view square, and
 * onDraw derives every radius from the width, so the face scales with the view. A single stroke
 * paint is reused for everything, with its color and width changed per mark.
 */
package com.zendatro.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class WatchView extends View {

    private Paint paint;
    /**
     * Numerals are listed in angle order. Angle 0 points right on screen, and y grows downward so
     * angles advance clockwise; that is why index 0 is "3".
     */
    private final String [] text = {"3",
            "4",
            "5" ,
            "6" ,
            "7" ,
            "8" ,
            "9" ,
            "10" ,
            "11" ,
            "12" ,
            "1" ,
            "2"};

    public WatchView(Context context) {
        super(context);
        init();
    }

    public WatchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WatchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public WatchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec with the larger size is passed as both width and height, mode included, so the
        // view is measured as a square on its larger side.
        int width = MeasureSpec.getSize(widthMeasureSpec) >= MeasureSpec.getSize(heightMeasureSpec)
                ? widthMeasureSpec : heightMeasureSpec;
        int height = width;
        super.onMeasure(width,height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();
        int centerX = width/2;
        int centerY = height/2;
        // Integer division happens first. For width 300 the radii are outerR 120, innerR 135,
        // circleR 96 and pointR 146, so hour marks are 26 px long and minute marks 11 px.
        float outerR = width/2 - 4 - 26;
        float innerR = width/2 - 15;
        float circleR = width/2 - 4 - 26 - 24;
        float pointR = width/2 - 4;

        // Each position is a 6 degree step, since pos * PI / 30 radians covers the full circle in
        // 60 steps.
        for (int pos = 0 ; pos < 60 ; pos++){
            // Every fifth position, 12 in all, is an hour mark.
            if(pos%5 == 0){
                paint.setColor(0xff000000);
                paint.setStrokeWidth(6);
                canvas.drawLine(
                        (float)(centerX + outerR * Math.cos(pos * Math.PI / 30.0))  ,
                        (float)(centerY + outerR * Math.sin(pos * Math.PI / 30.0))  ,
                        (float)(centerX + pointR * Math.cos(pos * Math.PI / 30.0))  ,
                        (float)(centerY + pointR * Math.sin(pos * Math.PI / 30.0)),
                        paint
                );

                canvas.drawCircle(
                        centerX , centerX ,
                        circleR,
                        paint
                );


                // The text's start and baseline are placed on the circleR point, so glyphs extend
                // right and up from that point instead of being centered on it.
                canvas.drawText(
                        text[pos/5],
                        (float)(centerX + circleR * Math.cos(pos * Math.PI / 30.0))  ,
                        (float)(centerY + circleR * Math.sin(pos * Math.PI / 30.0))  ,
                        paint
                );
            }else{
                paint.setColor(0xff202020);
                paint.setStrokeWidth(4);
                canvas.drawLine(
                        (float)(centerX + innerR * Math.cos(pos * Math.PI / 30.0))  ,
                        (float)(centerY + innerR * Math.sin(pos * Math.PI / 30.0))  ,
                        (float)(centerX + pointR * Math.cos(pos * Math.PI / 30.0))  ,
                        (float)(centerY + pointR * Math.sin(pos * Math.PI / 30.0)),
                        paint
                );
            }
        }

        // Resets width and color after the loop, because the last iteration (pos 59) left the
        // minute marks' gray on the paint.
        paint.setStrokeWidth(4);
        paint.setColor(0xff000000);
        canvas.drawCircle(
                centerX , centerX ,
                pointR,
                paint
        );


    }

    /**
     * The STROKE style also applies to text, so numerals render outlined; text size 30 is in raw
     * pixels and does not scale with density.
     */
    private void init() {
        paint  = new Paint();
        paint.setStrokeWidth(4);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(30);
    }
}
