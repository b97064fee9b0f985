/*
 * Opens the intercom screen for one device. The device id and name are handed to the talk
 * library's shared TalkDataInstance, and the device name becomes the toolbar title. On a fresh
 * creation it watches the current user. Once a logged-in user appears, it passes that user's
 * credentials to the talk library and reconnects its long connection. A static start counter lets
 * other code ask whether any instance of this screen is currently started.
 */
package com.garvivik.easytouch.function.device;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.telvobex.talk.extend.push.linktop.LtLongConnectUtil;
import cn.telvobex.talk.page.app.TalkDataInstance;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.databinding.TalkActivityBinding;
import com.garvivik.easytouch.datasource.UserVORepository;
import com.garvivik.easytouch.entity.UserVO;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.function.login.MyChatListener;

/**
 * 对讲
 */
public class TalkActivity extends BaseActivity {
    /**
     * A single static flag shared by all instances. It is true while any instance is between
     * onStart and onStop.
     */
    private static boolean IS_FOREGROUND = false;

    /**
     * Counts instances between onStart and onStop. With two started instances and then one
     * stopped, it drops from 2 to 1 and the flag stays true.
     */
    private static int sStartedCount = 0;

    public static Intent newIntent(Context context, DeviceVO deviceVO) {
        Intent intent = new Intent(context, TalkActivity.class);
        intent.putExtra("PARAM_1", deviceVO);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeviceVO deviceVO = getIntent().getParcelableExtra("PARAM_1");
        TalkDataInstance.getInstance().initTalkDevice(deviceVO.getDeviceid(), deviceVO.getName());

        TalkActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.talk_activity);
        setupToolbar(binding);
        setToolbarTitle(deviceVO.getName());

        // This block is skipped when saved state is being restored, so the user observer and the
        // reconnect run only on a fresh creation.
        if (savedInstanceState == null) {
            UserVORepository.getInstance().getCurrUserData().observe(this, new Observer<UserVO>() {
                @Override
                public void onChanged(@Nullable UserVO userVO) {
                    if (userVO != null && userVO.isLogin()) {
                        TalkDataInstance.getInstance().initTalkUser(userVO
                                .getUsername(), userVO.getPassword());
                        LtLongConnectUtil.getInstance().reconnect();
                    }
                }
            });
        }

        // Notifications are cleared on every creation, restored or not.
        MyChatListener.clearAllNotification(getApplicationContext());
    }

    @Override
    protected void onStart() {
        super.onStart();
        sStartedCount++;
        IS_FOREGROUND = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        sStartedCount--;
        IS_FOREGROUND = sStartedCount > 0;
    }

    public static boolean getIsForeground() {
        return IS_FOREGROUND;
    }
}
