/*
 * Base class for the app's screens. In onCreate it observes the current user and, for a logged-in
 * user whose long connection is not yet initialised, sets up the talk user. It also offers toolbar
 * helpers that all work on mToolbar, so setupToolbar must run before any of them. A single loading
 * dialog is tracked in one field, and cancelling it is reported to subclasses through
 * onDialogCancel. Confirmation dialogs report the OK press through onConfirm. onDestroy dismisses
 * the loading dialog and unregisters the activity from EventBus.
 */
package com.garvivik.easytouch.component;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatDrawableManager;
import android.support.v7.widget.Toolbar;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.telvobex.talk.extend.push.linktop.LtLongConnectUtil;
import cn.telvobex.talk.page.app.TalkDataInstance;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.datasource.UserVORepository;
import com.garvivik.easytouch.entity.UserVO;
import com.garvivik.easytouch.support.utils.MyImageLoader;
import com.garvivik.easytouch.support.utils.ResourceUtils;
import com.garvivik.easytouch.support.utils.ScreenUtils;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.support.utils.SystemUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Base Activity。(相当于Controller类)
 *
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Assigned only in setupToolbar(Toolbar, boolean). Every toolbar helper below dereferences it,
     * so calling one before setup throws NullPointerException.
     */
    protected Toolbar mToolbar;

    protected View mToolbarDividerView;

    /**
     * Holds at most one loading dialog; non-null means one is showing. It is cleared by
     * hiddenLoadingDialog and by the cancel listener, which lets showLoadingDialog create a new
     * one.
     */
    private AlertDialog loadingDialog;

    // start activity For result相关
    private boolean isStartForResult;
    private int redirectRequestCode;
    private Intent redirectIntent;

    // 应用是否在前台运行
    private boolean isCurrentRunningForeground = true;

    /**
     * 不需要设置Activity切换动画的类
     */
    public static List<Class> KEEP_STYLE_CLASS = new ArrayList<>();

    /**
     * Both branches observe the user LiveData with this activity as lifecycle owner, so the
     * callback fires only while the activity is started and is dropped on destroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the activity is being recreated from saved state. In that case
        // only the talk user is re-initialised, without forcing a reconnect.
        if (savedInstanceState != null) {
            UserVORepository.getInstance().getCurrUserData().observe(this, new Observer<UserVO>() {
                @Override
                public void onChanged(@Nullable UserVO userVO) {
                    // Acts only for a non-null, logged-in user while the long connection is not
                    // yet initialised; later user updates skip this once isInitLong is set.
                    if (userVO != null && userVO.isLogin() && !LtLongConnectUtil.getInstance()
                            .isInitLong) {
                        TalkDataInstance.getInstance()
                                .initTalkUser(userVO.getUsername(), userVO.getPassword());
                    }
                }
            });

        } else {
            UserVORepository.getInstance().getCurrUserData().observe(this, new Observer<UserVO>() {
                @Override
                public void onChanged(@Nullable UserVO userVO) {
                    if (userVO != null && userVO.isLogin() && !LtLongConnectUtil.getInstance()
                            .isInitLong) {
                        TalkDataInstance.getInstance()
                                .initTalkUser(userVO.getUsername(), userVO.getPassword());
                        // Only a fresh creation also asks the long connection to reconnect after
                        // setting up the talk user.
                        LtLongConnectUtil.getInstance().reconnect();
                    }
                }
            });
        }

    }

    /**
     * Looks up the toolbar by R.id.toolbar in the binding's root and shows the up button by
     * default.
     */
    public void setupToolbar(ViewDataBinding viewDataBinding) {
        setupToolbar((Toolbar) viewDataBinding.getRoot().findViewById(R.id.toolbar), true);
    }

    public void setupToolbar(ViewDataBinding viewDataBinding, boolean showHomeUpBtn) {
        setupToolbar((Toolbar) viewDataBinding.getRoot().findViewById(R.id.toolbar),
                showHomeUpBtn);
    }

    /**
     * setSupportActionBar must come before setBackKeyColor and setDisplayHomeAsUpEnabled, because
     * both use getSupportActionBar(), which is only set after that call.
     */
    public void setupToolbar(Toolbar toolbar, boolean showHomeUpBtn) {
        mToolbar = toolbar;
        // Blanks the Toolbar's own title so the visible text comes from the toolbar_title_tv view,
        // which is set to the app name next.
        this.mToolbar.setTitle("");
        setToolbarTitle(getResources().getString(R.string.app_name));
        setSupportActionBar(toolbar);
        setBackKeyColor(
                ResourceUtils.getColorByTheme(getTheme(), R.attr.toolbar_back_icon_color));
        getSupportActionBar().setDisplayHomeAsUpEnabled(showHomeUpBtn);
    }

    /**
     * Tints the back arrow with SRC_ATOP so its shape keeps only the given colour. It needs the
     * support action bar to exist, meaning setupToolbar must already have run.
     */
    public void setBackKeyColor(int color) {
        Drawable upArrow = getUpArrow();
        upArrow.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
    }

    /**
     * The lint suppression is needed because AppCompatDrawableManager is restricted to the support
     * library.
     */
    @SuppressLint("RestrictedApi")
    public Drawable getUpArrow() {
        return AppCompatDrawableManager.get().getDrawable(this, R.drawable.abc_ic_ab_back_material);
    }

    /**
     * No-op below API 21, where a window has no settable status bar colour.
     */
    public void setStatusBarColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            changeStatusBarColor(color);
        }
    }

    /**
     * 根据不同系统设置状态栏字体
     */
    public void setStatusBarIsLight() {
        // 根据版本设置
        if (SystemUtils.canSetStatusBarWhite()) {
            // 状态栏背景设为白色
            setStatusBarColor(Color.WHITE);
            // 状态栏文字改为深色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // 根据品牌设置

            if (Build.MANUFACTURER.toLowerCase().equals("xiaomi")) {
                // Devices matching the lower-cased manufacturer check additionally get the
                // vendor-specific dark status bar text through SystemUtils.
                SystemUtils.setMiuiStatusBarDarkMode(this, true);
            }
        }
    }

    /**
     * The translucent flag must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added, otherwise
     * setStatusBarColor has no visible effect. Callers guard for API 21.
     */
    @TargetApi(21)
    private void changeStatusBarColor(int color) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * Requires the toolbar to be a direct child of an AppBarLayout, or the cast throws. SCROLL
     * with ENTER_ALWAYS hides the toolbar on scroll down and brings it back on any scroll up. The
     * params are changed in place without calling setLayoutParams.
     */
    public void setToolbarScrollHidden() {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mToolbar.getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
    }

    /**
     * 对于Android SDK 19及以上版本适用
     * 设置Toolbar的margin值，防止Toolbar顶部和状态栏重叠
     */
    private void setToolbarMarginTopForKitKat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mToolbar.getLayoutParams();
            params.setMargins(params.leftMargin,
                    params.topMargin + ScreenUtils.getStatusBarHeight(), params.rightMargin,
                    params.bottomMargin);
            mToolbar.setLayoutParams(params);
        }
    }

    /**
     * Writes into the custom toolbar_title_tv view rather than the action bar title, which
     * setupToolbar blanked.
     */
    public void setToolbarTitle(String title) {
        TextView titleTv = mToolbar.findViewById(R.id.toolbar_title_tv);
        titleTv.setText(title);
    }

    public void hideToolBar() {
        mToolbar.setVisibility(View.GONE);
    }

    public void setToolbarTitleColor(int color) {
        TextView titleTv = mToolbar.findViewById(R.id.toolbar_title_tv);
        titleTv.setTextColor(color);
    }

    public void setToolbarBackgroundColor(int color) {
        mToolbar.setBackgroundColor(color);
    }

    public void setToolbarTitleEvent(View.OnClickListener l) {
        TextView titleTv = mToolbar.findViewById(R.id.toolbar_title_tv);
        titleTv.setOnClickListener(l);
    }

    /**
     * The title is always replaced. The round image is shown only for a non-blank URL, and a blank
     * URL leaves the image view as it was.
     */
    public void setToolbarTitleAndImage(String title, String imageUrl) {
        TextView titleTv = mToolbar.findViewById(R.id.toolbar_title_tv);
        titleTv.setText(title);

        if (StringUtils.isNotBlank(imageUrl)) {
            ImageView imageView = mToolbar.findViewById(R.id.toolbar_img);
            imageView.setVisibility(View.VISIBLE);
            MyImageLoader.loadCircleImage(imageView, imageUrl);
        }
    }

    /**
     * The drawable goes in as the view's background, and the view is made visible together with
     * its click listener.
     */
    public void setToolbarHomeImageAndEvent(int drawableId, View.OnClickListener l) {
        ImageView imageView = mToolbar.findViewById(R.id.home);
        imageView.setBackgroundResource(drawableId);
        imageView.setVisibility(View.VISIBLE);
        imageView.setOnClickListener(l);
    }

    /**
     * 最终会调用对应Activity的onConfirm
     * 注意：要调用 onConfirm 方法，需要重写方法，在方法内自己判断
     */
    public void showConfirmDialog(String message, final int type, final Object params) {
        // type and params are final so the OK listener can capture them and hand them unchanged to
        // onConfirm. The dialog uses the AlertDialogCustom theme.
        AlertDialog.Builder builder = new AlertDialog.Builder(
                new ContextThemeWrapper(this, R.style.AlertDialogCustom));

        builder.setMessage(message);
        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Dismisses first, so the dialog is already closing when the subclass reacts in
                // onConfirm.
                dialog.dismiss();
                onConfirm(type, params);
            }
        });

        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    /**
     * 当Confirm Dialog按下Ok按钮时，onConfirm被调用
     */
    public void onConfirm(int type, Object params) {
        // empty
    }

    /**
     * Dismissing here keeps the dialog's window from outliving the activity. Unregistering stops
     * the default EventBus from holding the destroyed activity.
     */
    protected void onDestroy() {
        super.onDestroy();

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        EventBus.getDefault().unregister(this);
    }

    /**
     * Defaults to no message, a cancellable dialog and type 0.
     */
    public void showLoadingDialog() {
        showLoadingDialog(null, true, 0);
    }

    public void  showLoadingDialog(boolean canCancel, int type) {
        showLoadingDialog(null, canCancel, type);
    }

    /**
     * dismiss() does not fire the cancel listener, so onDialogCancel is not called on this path.
     * Clearing the field allows the next showLoadingDialog.
     */
    public void hiddenLoadingDialog(){
       if(loadingDialog!=null){
           loadingDialog.dismiss();
           loadingDialog =null;
       }
    }

    /**
     * Returns at once while a dialog exists, so repeated calls show one dialog. The first message
     * wins, and later calls cannot change it; use setLoadingDialogTitle for that.
     */
    public void showLoadingDialog(String message, boolean canCancel, final int type) {
        if (loadingDialog != null) {
            return;
        }

        loadingDialog = new AlertDialog.Builder(
                new ContextThemeWrapper(this, R.style.AlertDialogCustom)).setCancelable(
                canCancel).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Clears the field before notifying the subclass, so onDialogCancel may show a new
                // loading dialog. type tells the subclass which operation was cancelled.
                loadingDialog = null;
                BaseActivity.this.onDialogCancel(type);
            }
        }).create();

        // show() must come first, because the custom layout set on the window afterwards replaces
        // the AlertDialog's own content.
        loadingDialog.show();

        final LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = layoutInflater.inflate(R.layout.loading_dialog, null);
        Window window = loadingDialog.getWindow();
        window.setContentView(contentView);
        // Fixed size of 200 by 150 dp, converted to pixels.
        window.setLayout(ScreenUtils.dp2px(200), ScreenUtils.dp2px(150));
        TextView title = window.findViewById(R.id.title);
        ProgressBar progress = window.findViewById(R.id.progress);
        progress.getIndeterminateDrawable()
                .setColorFilter(getResources().getColor(R.color.colorPrimary),
                        PorterDuff.Mode.MULTIPLY);

        // A null or empty message keeps the title text from the loading_dialog layout.
        if (message != null && !"".equals(message)) {
            title.setText(message);
        }
    }

    /**
     * Does nothing when no loading dialog is showing.
     */
    public void setLoadingDialogTitle(String message) {
        if (loadingDialog != null) {
            Window window = loadingDialog.getWindow();
            TextView title = window.findViewById(R.id.title);
            title.setText(message);
        }
    }

    protected void onDialogCancel(int type) {
        // empty
    }

    /**
     * The toolbar's home/up button simply finishes this activity instead of navigating to a
     * parent.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    private static int count = 0;
}
