/*
 * Draws a volume meter of up to five white horizontal bars stacked from the bottom, each longer
 * than the one below it; setLevel stores a level and requests a redraw.
 */
package cn.telvobex.talk.page.talk.fragment.chat.audio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AudioView extends View {

    Paint paint;
    Path path;
    private List<Integer> audioList;
    private int currLevel;
    public AudioView(Context context) {
        this(context, null);
    }

    public AudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        path = new Path();
        audioList = new ArrayList<>();
        // audioList holds 45 ones and remove() trims it back to 45 entries; onDraw does not read
        // it.
        for (int i = 0; i < 45; i++) {
            audioList.add(1);
        }
    }

    public AudioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public void setLevel(int level) {
        Log.e("Test","devel==="+level);

        // Levels above 10 are stored as 10, but onDraw clamps again to between 1 and 5 bars.
        if(level > 10){
            level =10;
        }
        currLevel = level;
        invalidate();
    }

    private void remove() {
        if(audioList.size() > 45){
            audioList.remove(45);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.reset();
        int height = getHeight();
        int width = getWidth();
        int progress = Math.max(1,currLevel);
        progress =Math.min(progress,5);
        // Each bar gets a fifth of the height, less 15 px of gap; with height 100, h is 20 and the
        // stroke 5.
        int h = height/5;
        int sh = h-15;
        for (int i = 0;i<progress;i++){
            path.reset();
            paint.reset();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(sh);
            // Bar i is centred half a stroke below the top of its slot and spans (i+1)/5 of the
            // width, so bar 0 sits at y = 100 - 20 + 2 = 82 and reaches 20% across.
            path.moveTo(0,height - (i+1)*h +sh/2);
            path.lineTo(width *(0.2F *(i+1)),height - (i+1)*h +sh/2);
            canvas.drawPath(path,paint);
        }
        canvas.save();
        canvas.restore();
        super.onDraw(canvas);

    }

}
