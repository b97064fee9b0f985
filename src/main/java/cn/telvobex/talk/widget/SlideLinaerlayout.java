/*
 * Grows or shrinks this layout's height in steps by replacing its LayoutParams every 10 ms from a
 * Handler tick. slowShow starts from height 0 and adds one step per tick up to the target;
 * slowHide walks the step index back down to 0. show and hide jump straight to the end states and
 * cancel any pending tick. The fields count, height, i and show are shared between the public
 * methods and the runnable, and show picks the direction of every tick.
 */
package cn.telvobex.talk.widget;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 可下拉下去的自定义控件 慢慢出现
 */
public class SlideLinaerlayout  extends LinearLayout {
    private Handler handler = new Handler();
    private int count = 0;//循环上限值
    private int height = 0;//每次循环高度
    private int heights;//最终高度
    private int i = 0;//循环变量 共循环count(上限值)次
    private int show = View.GONE;//0 显示  8 隐藏 (starts hidden: the layout gives it height 0)
    public SlideLinaerlayout(Context context) {
        super(context);
    }

    public SlideLinaerlayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideLinaerlayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SlideLinaerlayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 首先  layout的height需要设置为 0  显示可多次调用此方法
     * 实现控件从高度为0 慢慢往下拉
     * @param height  此layout的最终高度
     * @param time  出现效果时间
     */
    public void slowShow(int height,int time){//1s = 1000
        show=View.VISIBLE;//默认为显示状态
        heights=height;
        count = time / 10;// 除以 10 每10毫秒 一次 类似于1s = 1000
        // Integer division, so the step can fall short of the target: height 310 and time 500 give
        // count 50 and a step of 6, which reaches only 300 after 50 ticks.
        this.height = height / count;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,0);
        this.setLayoutParams(params);
        // Starts at 1 so the first tick, 10 ms later, already shows one step.
        i = 1;
        // Dropping any pending tick before posting keeps a single tick chain, so calling this
        // again restarts the animation rather than running two chains at once.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 10);
    }

    public void show(int height,int time){//可多次调用此方法
        show=View.VISIBLE;
        heights=height;
        count = time / 10;// 除以 10 每10毫秒 一次 类似于1s = 1000
        this.height = height / count;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,height);
        this.setLayoutParams(params);
        // Leaves the step index at its maximum so a later slowHide shrinks from the full height.
        i = count;
        handler.removeCallbacks(runnable);
    }

    /**
     * 实现控件从 慢慢往上隐藏
     */
    public void slowHide(){
        // Already hidden, so no tick chain is started.
        if(show==View.GONE){
            return;
        }
        show=View.GONE;
        handler.removeCallbacks(runnable);
        // Each visible tick increments i after drawing, so stepping back once makes the first hide
        // tick start from the height last shown.
        i--;
        handler.postDelayed(runnable, 10);
    }

    public void hide(){
        show=View.GONE;
        handler.removeCallbacks(runnable);
        // Resets the step index so later animation starts from zero height.
        i=0;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,0);
        this.setLayoutParams(params);
    }

    // 代表控件显示状态 0显示，8隐藏
    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        // Only changes the flag, but a running tick reads it every time, so changing it
        // mid-animation reverses the direction.
        this.show = show;
    }

    // 再次执行
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,height * i);
            SlideLinaerlayout.this.setLayoutParams(params);
            if(show==View.VISIBLE) {//从无到有出现
                if(i < count) {
                    handler.postDelayed(runnable, 10);
                    i++;
                }else{
                    // The last tick sets the exact target, covering the rounding loss: in the 310
                    // over 50 ticks example, the height is 300 after the steps and becomes 310
                    // here.
                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heights);
                    SlideLinaerlayout.this.setLayoutParams(params2);
                    handler.removeCallbacks(runnable);
                }
            }else{//消失
                // Stops after the tick that drew height 0: with i at 1, the tick draws one step,
                // posts again and drops i to 0; the next tick draws 0 and ends the chain.
                if(i!=0) {
                    handler.postDelayed(this, 10);
                    i--;
                }
            }

        }
    };

}
