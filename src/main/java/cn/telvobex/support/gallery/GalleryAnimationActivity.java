/*
 * Shows a set of picture URLs in a ViewPager. newIntent packs the URLs and start index as extras.
 * onCreate reads them, builds one ImageView page per URL through GalleryAdapter and keeps the
 * "n/total" label in step with the page. Saving runs DownLoadImageService on a new thread and
 * reports the outcome through showToast, which moves the message onto the UI thread.
 */
package cn.telvobex.support.gallery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.telvobex.garvivik.R;
import cn.telvobex.support.utils.MyImageLoader;

import com.garvivik.easytouch.support.view.gallery.ZoomOutPageTransformer;

import java.io.File;

/**
 * Full-screen pictures to swipe through, opened on the tapped one: a tap closes the screen, the
 * save button stores the picture shown in the phone's pictures (DownLoadImageService).
 */
public class GalleryAnimationActivity extends AppCompatActivity {

    private String[] urls;
    private ViewPager pager;
    private TextView indexTv;

    public static Intent newIntent(Context context, String url, int index) {
        // A single picture becomes a one-element array, so 0 is the only index that shows it.
        return newIntent(context, new String[]{url}, index);
    }

    public static Intent newIntent(Context context, String[] urls, int index) {
        Intent intent = new Intent(context, GalleryAnimationActivity.class);
        // The keys must match those onCreate reads: PARAM_1 for the URLs, PARAM_2 for the start
        // index.
        intent.putExtra("PARAM_1", urls);
        intent.putExtra("PARAM_2", index);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_animation_activity);
        urls = getIntent().getStringArrayExtra("PARAM_1");
        pager = (ViewPager) findViewById(R.id.gallery_pager);
        indexTv = (TextView) findViewById(R.id.gallery_index);
        pager.setPageTransformer(true, new ZoomOutPageTransformer());
        pager.setAdapter(new GalleryAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // Falls back to the first picture when no index was passed.
        int index = getIntent().getIntExtra("PARAM_2", 0);
        // Passing false jumps straight to the page with no scroll animation.
        pager.setCurrentItem(index, false);
        // Sets the label for the start page; e.g. index 2 of 5 pictures shows "3/5".
        showIndex(index);
        findViewById(R.id.gallery_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves the page showing when the button is tapped, not the one the screen opened
                // on.
                save(urls[pager.getCurrentItem()]);
            }
        });
    }

    private void showIndex(int position) {
        indexTv.setText((position + 1) + "/" + urls.length);
    }

    private void save(String url) {
        // The download runs on its own thread; the callbacks reach the screen only through
        // showToast, so it does not matter which thread calls them.
        new Thread(new DownLoadImageService(getApplicationContext(), url,
                new DownLoadImageService.ImageDownLoadCallBack() {
                    @Override
                    public void onDownLoadSuccess(Bitmap bitmap) {
                    }

                    @Override
                    public void onDownLoadSuccess(final File file) {
                        // The message ends with the saved file's full path.
                        showToast(getString(R.string.gallery_saved) + file.getAbsolutePath());
                    }

                    @Override
                    public void onDownLoadFailed() {
                        showToast(getString(R.string.gallery_save_failed));
                    }
                })).start();
    }

    private void showToast(final String text) {
        // Toasts must be shown from the UI thread; runOnUiThread runs the action at once if
        // already there, otherwise posts it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(GalleryAnimationActivity.this, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds pages on demand from urls; each page's ImageView is also the key object the pager
     * keeps for it.
     */
    private class GalleryAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself, so a page's view and its key are the
            // same object.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            // FIT_CENTER scales the whole picture into the page without cropping.
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            MyImageLoader.loadImage(imageView, urls[position]);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap on any picture closes the whole gallery, not just the page.
                    finish();
                }
            });
            // The page must be added to the container before it is returned, or the pager has
            // nothing to show for it.
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the ImageView built in instantiateItem, so removing it frees that
            // page.
            container.removeView((View) object);
        }
    }
}
