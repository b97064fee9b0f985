/*
 * Measures an image view around its drawable's shape and reports touches to a listener. On each
 * measure it decides whether the drawable is a "large" picture, meaning its height divided by its
 * width in integer terms is at least 4. A large picture is cropped into an 80dp-wide column. Any
 * other picture is drawn from the top-left at its normal size, and its drawn width is kept so that
 * later taps can be sorted as on or off the picture.
 */
package cn.telvobex.support.view.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import cn.telvobex.support.utils.ScreenUtils;

public class ImageViewWithRatioListener extends ImageView {

    public ImageViewWithRatioListener(Context context) {
        this(context, null);
    }

    private boolean isLargePic; //是否是长图片
    private int picWidth;//图片宽度
    private LargePicListener largePicListener;
    private String loadUrl; //加载的文件的url

    public ImageViewWithRatioListener(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The flag is reset on every pass, so it always describes the drawable from the latest
        // measure.
        isLargePic = false;
        final Drawable d = getDrawable();
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        if (d != null && d.getIntrinsicHeight() > 0 && d.getIntrinsicWidth() > 0) {
            // This uses the view's height from the previous layout, not the new spec, so it is 0
            // until a first layout has happened. With a height of 600 and a 300x900 drawable:
            // 600*300/900 = 200.
            picWidth = getHeight() * d.getIntrinsicWidth() / d.getIntrinsicHeight();
        }

        // Integer division. A 240x1000 drawable gives 1000/240 = 4, so it counts as large.
        if (d != null && (d.getIntrinsicHeight() / d.getIntrinsicWidth()) >= 4) {
            isLargePic = true;

            // Any exception from the callback is printed, and measuring continues.
            try {
                largePicListener.onLargePic(loadUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }

            setScaleType(ScaleType.CENTER_CROP);
            setMeasuredDimension(ScreenUtils.dp2px(80), heightSize);
        } else {
            // FIT_START draws the image from the left edge, so picWidth marks where the picture
            // ends horizontally.
            setScaleType(ScaleType.FIT_START);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // For pictures that are not large, a tap with x beyond picWidth is reported as off the
        // picture. If picWidth is still 0, every tap counts as on it.
        if (event.getAction() == MotionEvent.ACTION_UP) {

            boolean isClickPic = true;
            if (!isLargePic) {
                if (picWidth != 0 && event.getX() > picWidth) {
                    isClickPic = false;
                } else {
                    isClickPic = true;
                }
            }

            if (largePicListener != null) {
                largePicListener.onPicClick(isClickPic);
            }

        }
        // Every event is consumed, so this view keeps receiving the gesture through ACTION_UP.
        return true;
    }

    public void setLargePicListener(LargePicListener largePicListener) {
        this.largePicListener = largePicListener;
    }

    public String getLoadUrl() {
        return loadUrl;
    }

    public void setLoadUrl(String loadUrl) {
        this.loadUrl = loadUrl;
    }

    public interface LargePicListener {
        void onLargePic(String imageUrl);

        void onPicClick(boolean isClickPic);
    }
}
