/*
 * Shows one image on its own screen. A caller gets the launch intent from newIntent, which stores
 * the image reference under the "imgname" extra. onCreate reads that extra back and has Glide load
 * it into the bound image view under a fixed toolbar title.
 */
package com.garvivik.easytouch.function.homepage;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.telvobex.support.component.BaseActivity;

import com.bumptech.glide.Glide;
import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.ActivityBigphotoBinding;

public class BigPhotoActivity extends BaseActivity {

    private ActivityBigphotoBinding binding;
    /**
     * The extra key written here must match the one read in onCreate, or the image reference is
     * lost.
     */
    public static Intent newIntent(Context context,String imgName) {
        Intent intent = new Intent(context, BigPhotoActivity.class);
        intent.putExtra("imgname",imgName);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_bigphoto);
        setupToolbar(binding);
        setToolbarTitle("详情");
        Intent intent=getIntent();
        String imgname=intent.getStringExtra("imgname");
        // asBitmap makes Glide decode a still bitmap, so an animated GIF shows only one frame.
        Glide.with(this).load(imgname).asBitmap().into(binding.img);

    }
}
