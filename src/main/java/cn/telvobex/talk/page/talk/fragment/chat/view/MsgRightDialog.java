/*
 * Paints a right-side chat bubble behind the layout's children, mirroring the left one: the
 * pointer sits on the right edge and the border is green. The constructor loads the tiled bitmap
 * shader once; each onDraw recomputes the path for the current size, fills it with that shader and
 * strokes it with a 3-pixel line.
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
 * 右边聊天消息背景
 */
public class MsgRightDialog extends LinearLayout{

    Path path = new Path();
    Paint paint = new Paint();
    BitmapShader brush;
    public MsgRightDialog(Context context, AttributeSet attr) {
        super(context, attr);
        BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(R.drawable.bg_msg_right_dialog);
        brush = new BitmapShader(drawable.getBitmap(), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        scale = TalkDataInstance.getInstance().getApplication().getResources().getDisplayMetrics().density;
    }
    final float scale;


    @Override
    protected void onDraw(Canvas canvas) {
        // Children are drawn after onDraw, in dispatchDraw, so the bubble stays behind them.
        super.onDraw(canvas);
        canvas.save();
        setMeause();
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(brush);
        canvas.drawPath(path,paint);
        // Drops the shader so the stroke uses the green colour; the fill settings are set again on
        // every frame.
        paint.reset();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#96e44b"));
        paint.setStrokeWidth(3);
        canvas.drawPath(path,paint);
        canvas.restore();

    }

    void setMeause() {
        int width = getWidth();
        int height = getHeight();
        path.reset();
        // Keeps the outline inset 1dp from the left and top edges.
        path.moveTo(dipToPixels(1), dipToPixels(10));
        path.arcTo(new RectF(dipToPixels(1), dipToPixels(1), dipToPixels(20) , dipToPixels(20)), 180,90);
        path.arcTo(new RectF(width-dipToPixels(27), dipToPixels(1), width-dipToPixels(7), dipToPixels(20)), -90,90);
        // After the top-right arc ends at (width-7dp, 10dp), these lines draw the pointer: down to
        // 14dp, out to width-1dp at 16dp, back in at 18dp. The next arcTo then runs straight down
        // the right side.
        path.lineTo(width-dipToPixels(7), dipToPixels(14));
        path.lineTo(width-dipToPixels(1), dipToPixels(16));
        path.lineTo(width-dipToPixels(7), dipToPixels(18));
        path.arcTo(new RectF(width-dipToPixels(27), height-dipToPixels(20), width-dipToPixels(7), height-dipToPixels(1)), 0,90);
        path.arcTo(new RectF(dipToPixels(1), height-dipToPixels(20), dipToPixels(20), height-dipToPixels(1)), 90,90);
        path.close();
    }

    /**
     * Rounds to nearest; at density 3.0, 20dp gives 60 pixels.
     */
    private int dipToPixels(int dip) {
        // Convert the dps to pixels, based on density scale
        return (int) (dip * scale + 0.5f);
    }
}
