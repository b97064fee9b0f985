package com.zendatro.widget.wave;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.util.constant.Gain;
import com.util.constant.PagerSpeed;

import java.util.ArrayList;
import java.util.List;

/**
 * 心电数据波形绘制: draws the ECG as on paper, at the chosen paper speed and gain. The samples come
 * at 250 a second, in microvolts; 0 lies on the middle of the view.
 */
public class ECGDrawWave extends DrawWave<Integer> {
    private static final int waveColor = 0xff2e7d32;
    private static final float waveStrokeWidth = 2;
    private static final int SAMPLES_PER_SECOND = 250;

    private final float pixelsPerMm = Resources.getSystem().getDisplayMetrics().xdpi / 25.4f;
    private final Paint mWavePaint = newPaint(waveColor, waveStrokeWidth);

    private PagerSpeed pagerSpeed = PagerSpeed.PAGER_SPEED_25;
    private Gain gain = Gain.GAIN_10;
    private float mViewWidth, mViewHeight;

    public void setPagerSpeed(PagerSpeed pagerSpeed) {
        this.pagerSpeed = pagerSpeed;
        initWave(mViewWidth, mViewHeight);
    }

    public void setGrain(Gain gain) {
        this.gain = gain;
    }

    @Override
    public void initWave(float viewWidth, float viewHeight) {
        mViewWidth = viewWidth;
        mViewHeight = viewHeight;
        allDataSize = mViewWidth / xInterval();
    }

    /** Pixels between two samples. */
    private float xInterval() {
        return pagerSpeed.getMmPerS() * pixelsPerMm / SAMPLES_PER_SECOND;
    }

    @Override
    public void drawWave(Canvas canvas) {
        List<Integer> drawList;
        synchronized (dataList) {
            drawList = new ArrayList<>(dataList);
        }
        int size = drawList.size();
        for (int i = 0; i < size - 1; i++) {
            canvas.drawLine(getX(i, size), getY(drawList.get(i)),
                    getX(i + 1, size), getY(drawList.get(i + 1)), mWavePaint);
        }
    }

    @Override
    float getX(int idx, int len) {
        // The newest sample sits at the right edge.
        return mViewWidth - (len - 1 - idx) * xInterval();
    }

    @Override
    float getY(Integer data) {
        return mViewHeight / 2 - data / 1000f * gain.getMmPerMv() * pixelsPerMm;
    }
}
