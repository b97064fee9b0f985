/*
 * Paints a left-side chat bubble behind the layout's children: a rounded rectangle with a small
 * pointer on its left edge, filled with a tiled bitmap and outlined in light grey. Each onDraw
 * rebuilds the outline through setMeause from the current size, then draws it twice with the one
 * shared Paint: first filled with the shader, then stroked.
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
import android.util.AttributeSet;
import android.widget.LinearLayout;

import cn.telvobex.talk.R;
import cn.telvobex.talk.page.app.TalkDataInstance;

/**
 * 左边聊天消息背景
 */
public class MsgLeftDialog extends LinearLayout{

    Paint paint = new Paint();
    Path path = new Path();
    BitmapShader brush;
    public MsgLeftDialog(Context context, AttributeSet attr) {
        super(context, attr);
        BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(R.drawable.bg_msg_left_dialog);
        // REPEAT tiles the bitmap from the view's origin, so a bubble larger than the image
        // repeats it rather than stretching it.
        brush = new BitmapShader(drawable.getBitmap(), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        scale = TalkDataInstance.getInstance().getApplication().getResources().getDisplayMetrics().density;
    }
    final float scale;


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        setMeause();
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(brush);
        canvas.drawPath(path,paint);
        // Reset clears the shader; without it the outline would take the bitmap instead of the
        // grey colour. The next frame sets style and shader again itself.
        paint.reset();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#e0e0e0"));
        paint.setStrokeWidth(3);
        canvas.drawPath(path,paint);
        canvas.restore();

    }

    void setMeause() {
        int width = getWidth();
        int height = getHeight();
        path.reset();
        // Starts at (7dp, 10dp), where the top-left arc begins; each arcTo joins its start to the
        // previous point with a straight line, which gives the straight sides.
        path.moveTo(dipToPixels(7), dipToPixels(10));
        path.arcTo(new RectF(dipToPixels(7), dipToPixels(0), dipToPixels(27), dipToPixels(20)), 180,90);
        path.arcTo(new RectF(width-dipToPixels(20), 0, width-dipToPixels(2), dipToPixels(20)), -90,90);
        path.arcTo(new RectF(width-dipToPixels(20), height-dipToPixels(20), width-dipToPixels(2), height-dipToPixels(1)), 0,90);
        path.arcTo(new RectF(dipToPixels(7), height-dipToPixels(20), dipToPixels(30), height-1), 90,90);
        // These three points form the pointer: from the left edge at 18dp out to x=0 at 16dp and
        // back in at 14dp; close then returns to the start at 10dp.
        path.lineTo(dipToPixels(7), dipToPixels(18));
        path.lineTo(dipToPixels(0), dipToPixels(16));
        path.lineTo(dipToPixels(7), dipToPixels(14));
        path.close();
    }

    /**
     * Rounds to nearest by adding 0.5 before truncation; at density 1.5, 7dp gives 10.5 + 0.5 = 11
     * pixels.
     */
    private int dipToPixels(int dip) {
        // Convert the dps to pixels, based on density scale
        return (int) (dip*scale+0.5f);
    }
}
