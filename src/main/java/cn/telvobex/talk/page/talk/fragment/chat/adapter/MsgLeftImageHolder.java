/*
 * Shows an incoming image message by loading the local file at the message's path through the
 * Fresco image pipeline, scaling the decoded bitmap to a fixed box and setting it on the picture
 * view. Both pipeline callbacks post their view work through a Handler made during binding.
 * `boundMsgData` holds the most recently bound message, so a result that arrives after the holder
 * has been rebound to another message is dropped. A failed load shows the `bg_msg_left_dialog`
 * bitmap instead.
 */
package cn.telvobex.talk.page.talk.fragment.chat.adapter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import cn.telvobex.talk.R;
import cn.telvobex.talk.extend.db.MsgData;
import cn.telvobex.talk.page.app.TalkDataInstance;
import cn.telvobex.talk.page.talk.fragment.chat.view.MsgLeftImage;
import cn.telvobex.talk.utils.DensityUtil;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class MsgLeftImageHolder extends BaseNormalMsgHolder {

    @BindView(R.id.ll_picture)
    MsgLeftImage ivPicture;

    /**
     * Latest message passed to getData; callbacks compare it by reference with the message they
     * were started for.
     */
    private MsgData boundMsgData;

    public MsgLeftImageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void getData(final MsgData msgData) {
        super.getData(msgData);
        boundMsgData = msgData;

        // Turns the stored file path into a file URI for the pipeline.
        Uri loadUri = Uri.parse("file:///" + msgData.getFilePath());

        // ResizeOptions asks the decoder to downsample toward 240x240, which keeps the decoded
        // bitmap small before the extra scaling below.
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(loadUri)
                .setResizeOptions(new ResizeOptions(240, 240))
                .setProgressiveRenderingEnabled(true)
                .build();
        DataSource<CloseableReference<CloseableImage>>
                dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest,
                TalkDataInstance.getInstance().getApplication().getApplicationContext());

        // Created on the binding thread; the subscriber runs on whatever thread the pipeline
        // delivers on (CallerThreadExecutor), so view updates are posted back here.
        final Handler handler = new Handler();
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(@Nullable Bitmap bitmap) {
                if (bitmap == null) {
                    return;
                }
                // Width and height are scaled on their own, so aspect ratio is not kept: if dip2px
                // gives 320 and 260, a 480x260 bitmap gets scale factors 0.667 and 1.0 and becomes
                // 320x260.
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int newWidth = DensityUtil.dip2px(160.0F);
                int newHeight = DensityUtil.dip2px(130.0F);
                Matrix matrix = new Matrix();
                matrix.postScale(((float) newWidth / width), ((float) newHeight / height));
                // The last argument turns on filtering so the scaled bitmap is smoothed.
                final Bitmap newbm = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);

                handler.postDelayed(new Runnable() {
                    public void run() {
                        // Skips the update if getData has since bound a different message to this
                        // holder.
                        if (boundMsgData != msgData) {
                            return;
                        }
                        ivPicture.setImageBitmap(newbm);
                        ivPicture.invalidate();
                    }
                }, 0);
            }

            @Override
            public void onFailureImpl(DataSource dataSource) {
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (boundMsgData != msgData) {
                            return;
                        }
                        // Fallback image for a failed load; the cast requires this drawable
                        // resource to be a bitmap drawable.
                        BitmapDrawable drawable = (BitmapDrawable) ivPicture.getContext().getResources().getDrawable(R.drawable.bg_msg_left_dialog);
                        ivPicture.setImageBitmap(drawable.getBitmap());
                        ivPicture.invalidate();
                    }
                }, 0);
            }
        }, CallerThreadExecutor.getInstance());

        ivPicture.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });

        ivPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
