/*
 * Routes the app at launch to the home screen or the login screen, depending on whether the
 * current user is logged in. The first creation in a process routes at once without setting a
 * layout. Later creations in the same process show the welcome layout and wait 1.5 seconds before
 * routing.
 */
package com.garvivik.easytouch.function.login;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.WindowManager;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.databinding.WelcomeActivityBinding;
import com.garvivik.easytouch.datasource.UserVORepository;
import com.garvivik.easytouch.entity.UserVO;
import com.garvivik.easytouch.function.homepage.HomeActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class WelcomeActivity extends BaseActivity {

    private WelcomeActivityBinding binding;

    /**
     * Static, so it outlives each activity instance until the process ends; it is false only for
     * the first onCreate.
     */
    private static boolean IS_HOT_START = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (IS_HOT_START) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            binding = DataBindingUtil.setContentView(this, R.layout.welcome_activity);
            gotoNextWithDelay();
        } else {
            IS_HOT_START = true;
            gotoNext();
        }

    }

    private void gotoNext() {
        // Observed with this activity's lifecycle, so the callback runs only while the activity is
        // started and is removed on destroy. A null user counts as logged out.
        UserVORepository.getInstance().getCurrUserData().observe(this, new Observer<UserVO>() {
            @Override
            public void onChanged(@Nullable UserVO userVO) {
                Log.e("Test", "login user is " + userVO);
                if (userVO != null && userVO.isLogin()) {
                    toHomePage();
                } else {
                    toLogin();
                }
            }
        });


    }

    private void gotoNextWithDelay() {
        // Fires once after 1500 ms and moves to the main thread, which gotoNext needs because
        // LiveData.observe must be called there. Errors are consumed without routing.
        Observable.timer(1500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<Long>() {
                            @Override
                            public void accept(Long t) throws Exception {
                                gotoNext();
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        }
                );
    }

    public void toHomePage() {
        startActivity(HomeActivity.newIntent(this));
        // Finishing removes the welcome screen so Back does not return to it.
        finish();
    }

    public void toLogin() {
        startActivity(LoginActivity.newIntent(this));
        finish();
    }
}
