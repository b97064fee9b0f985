/*
 * Draws an image inside the same left bubble outline as the left message background, with a light
 * grey border. When a drawable is set, onDraw builds a shader from its bitmap, rebuilds the path
 * for the current size through setMeause and draws fill then stroke, without running the ImageView
 * drawing. With no drawable it falls back to the plain ImageView drawing.
 */
package cn.telvobex.talk.page.talk.fragment.chat.view;

import android.content.Context;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.telvobex.talk.page.app.TalkDataInstance;

/**
 * 聊天图片
 */
public class MsgLeftImage extends ImageView {

    Paint paint;
    /**
     * Set by every constructor.
     */
    Path path;

    /**
     * Screen density, read in each constructor from the application resources and used by
     * dipToPixels.
     */
    float scale;

    public MsgLeftImage(Context context) {
        super(context);
        paint = new Paint();
        path = new Path();
        scale = TalkDataInstance.getInstance().getApplication().getResources().getDisplayMetrics().density;
    }

    public MsgLeftImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        path = new Path();
        scale = TalkDataInstance.getInstance().getApplication().getResources().getDisplayMetrics().density;
    }

    public MsgLeftImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        path = new Path();
        scale = TalkDataInstance.getInstance().getApplication().getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable mDrawable = getDrawable();
        if (mDrawable != null){
            // The drawable must be a BitmapDrawable; any other drawable type makes this cast throw
            // ClassCastException.
            BitmapDrawable bitmapDrawable = (BitmapDrawable)mDrawable;
            // A new shader each frame follows whatever drawable is current. It paints the bitmap
            // at its own pixel size from the view's top-left, ignoring scaleType and the image
            // matrix, and tiles it where the view is larger.
            BitmapShader brush = new BitmapShader(bitmapDrawable.getBitmap(), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            canvas.save();
            setMeause();
            paint.setStyle(Paint.Style.FILL);
            paint.setShader(brush);
            canvas.drawPath(path,paint);
            // Clears the shader so the border below is drawn in the solid colour.
            paint.reset();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.parseColor("#e0e0e0"));
            paint.setStrokeWidth(3);
            canvas.drawPath(path, paint);
            canvas.restore();
        }else{
            // Without a drawable nothing is shaped or bordered.
            super.onDraw(canvas);
        }

    }

    void setMeause() {
        int width = getWidth();
        int height = getHeight();
        path.reset();
        // Same outline as the left dialog: rounded corners starting 7dp in from the left, and a
        // pointer reaching x=0 at 16dp down.
        path.moveTo(dipToPixels(7), dipToPixels(10));
        path.arcTo(new RectF(dipToPixels(7), dipToPixels(0), dipToPixels(27), dipToPixels(20)), 180,90);
        path.arcTo(new RectF(width-dipToPixels(20), 0, width-dipToPixels(2), dipToPixels(20)), -90,90);
        path.arcTo(new RectF(width-dipToPixels(20), height-dipToPixels(20), width-dipToPixels(2), height-dipToPixels(1)), 0,90);
        path.arcTo(new RectF(dipToPixels(7), height-dipToPixels(20), dipToPixels(30), height-1), 90,90);
        path.lineTo(dipToPixels(7), dipToPixels(18));
        path.lineTo(dipToPixels(0), dipToPixels(16));
        path.lineTo(dipToPixels(7), dipToPixels(14));
        path.close();
    }

    /**
     * Rounds to nearest; at density 2.0, 27dp gives 54 pixels.
     */
    private int dipToPixels(int dip) {
        // Convert the dps to pixels, based on density scale
        return (int) (dip * scale + 0.5f);
    }
}
