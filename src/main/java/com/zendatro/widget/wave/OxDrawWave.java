/*
 * Draws a pulse oximetry waveform as a polyline of integer samples, newest at the right edge and
 * each older sample 4 pixels further left. initWave must run first to record the view size;
 * drawWave then snapshots the inherited data list, finds its min and max, and scales that range
 * into the height left between 10% margins at top and bottom. clear resets this scaling state
 * along with the base data.
 */
package com.zendatro.widget.wave;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/**
 * 血氧数据波形绘制
 *
 */

public class OxDrawWave extends DrawWave<Integer> {
    private static final int waveColor = 0xffa80bfd;
    private static final float waveStrokeWidth = 2;
    private static final int X_INTERVAL = 4;

    private float dataMin, dataMax;
    private float valuePerPixel;

    private float mViewWidth, mViewHeight;

    private Paint mWavePaint = newPaint(waveColor, waveStrokeWidth);

    @Override
    public void initWave(float viewWidth, float viewHeight){
        this.mViewWidth = viewWidth;
        this.mViewHeight = viewHeight;

        // Capacity in samples is the width divided by the step, e.g. 400 px gives 100.
        allDataSize = (mViewWidth) / X_INTERVAL;
    }


    @Override
    public void clear(){
        super.clear();
        //清除所有参数
        dataMin = 0;
        dataMax = 0;
        valuePerPixel = 0;
    }


    @Override
    public void drawWave(Canvas canvas) {
        //获取一份固定的队列数据
        List<Integer> drawList = new ArrayList<>();
        // Drawing works on a copy taken at this point, not on the live list.
        drawList.addAll(dataList);

        //列表大小
        int dataListSize = drawList.size();

        //判断数据达到最小绘制的标准
        if(dataListSize < 2){
            return;
        }


        //遍历获取最大最小值
        dataMin = dataMax = drawList.get(0);
        // A null sample throws on unboxing and is skipped by the catch.
        for (int i = 0; i < dataListSize; i++) {
            try{
                float data = drawList.get(i);
                if(data < dataMin){
                    dataMin = data;
                }

                if(data > dataMax){
                    dataMax = data;
                }
            }catch (NullPointerException npe){
                //空指针则直接跳过
                npe.fillInStackTrace();
            }

        }


        //计算最大最小值与控件高度的比例
        valuePerPixel = (dataMax - dataMin) / (mViewHeight - (mViewHeight / 10f) * 2);
        if(valuePerPixel == 0){
            valuePerPixel = 1f;
        }


        //最后一个数据为最新的时序数据
        Integer pdData, nextPdData;
        // n samples draw n-1 segments, each joining a sample to the next.
        for (int i = 0; i < dataListSize - 1; i++) {
            try{
                pdData = drawList.get(i);
            }catch (IndexOutOfBoundsException n){
                //数据越界时,取上一个数据
                pdData = drawList.get(i - 1);
            }

            try{
                nextPdData = drawList.get(i + 1);
            }catch (IndexOutOfBoundsException n){
                //数据越界时,取当前数据
                nextPdData = drawList.get(i);
            }

            float startX = getX(i, dataListSize);

            float stopX = getX(i+1, dataListSize);


            canvas.drawLine(
                    startX,
                    getY(pdData),
                    stopX,
                    getY(nextPdData),
                    mWavePaint);

        }

    }


    @Override
    float getX(int pdIndex, int pdLength) {
        float itemXPosition;

        try{
            // Index pdLength-1 lands on mViewWidth; index 0 of 100 samples lands 396 px to its
            // left.
            itemXPosition = mViewWidth - ((pdLength - 1 - pdIndex) * X_INTERVAL);
        }catch (NullPointerException npe){
            return 0;
        }

        return itemXPosition;
    }

    @Override
    float getY(Integer pdData) {
        float itemYPosition;

        try{
            // dataMin sits at 90% of the height and dataMax at 10%; with a height of 200 they give
            // 180 and 20. A null sample throws on unboxing and is drawn at 0.
            itemYPosition = (mViewHeight - (mViewHeight / 10f)) - (pdData - dataMin) / valuePerPixel;
        }catch (NullPointerException npe){
            return 0;
        }

        return itemYPosition;
    }

}
