/*
 * Help screen whose four rows open the help web page, the online consultation chat, the phone
 * dialer preset to the service hotline, and the feedback screen. Each row only starts another
 * screen or intent, and no state is kept beyond the binding.
 */
package com.garvivik.easytouch.function.setting;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.databinding.MoreAboutusLayoutBinding;
import com.garvivik.easytouch.function.homepage.MainFragment2;
import com.garvivik.easytouch.support.component.WebViewActivity;

public class AboutUsActivity extends BaseActivity {

    private MoreAboutusLayoutBinding binding;

    public static Intent newIntent(Context context) {
        return new Intent(context, AboutUsActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding has to exist before setupToolbar, which receives it as its argument.
        binding = DataBindingUtil.setContentView(this, R.layout.more_aboutus_layout);
        setupToolbar(binding);
        setToolbarTitle("使用帮助");

        binding.tvHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(WebViewActivity.newIntent(AboutUsActivity.this, ApiManager.HELP_URL, ""));
            }
        });

        binding.tvOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(OnLineAskActivity.newIntent(AboutUsActivity.this));
            }
        });

        binding.tvHotline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in and places no call,
                // so the user still confirms it.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The tel: scheme is what lets the dialer recognise the data as a phone number.
                Uri data = Uri.parse("tel:" + MainFragment2.SERVICE_PHONE);
                intent.setData(data);
                startActivity(intent);
            }
        });

        binding.tvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(UserFeedbackActivity.newIntent(AboutUsActivity.this));
            }
        });
    }
}
