/*
 * Tests feedback from the me tab, the about screen's help link, hotline and older feedback form,
 * and the online consultation with its polling. Each test starts from a new user's home screen
 * through Steps. The consultation test swaps RxJava's computation scheduler for a TestScheduler so
 * that polling only happens when the test advances the clock. It restores the default schedulers
 * in finally so later tests are unaffected.
 */
package com.garvivik.easytouch.function.setting;

import android.app.Activity;
import android.content.Intent;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.TestUtil;
import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.function.homepage.HomeActivity;
import com.garvivik.easytouch.function.homepage.MainFragment2;
import com.garvivik.easytouch.function.userinfo.Steps;
import com.garvivik.easytouch.support.component.WebViewActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

/** Feedback on both servers, the online consultation and the help page, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HelpAndFeedbackTest {

    @Test
    public void theNewFeedbackIsSentButNotEmpty() throws Exception {
        HomeActivity home = Steps.home(Steps.newUser());
        Steps.click(home, R.id.tab_me);
        Steps.click(home, R.id.oline_ask_tv);
        Activity feedback = Steps.next();
        // Sending with the field empty must give the prompt toast and keep the screen open. Only a
        // filled field is sent, and that closes the screen.
        Steps.click(feedback, R.id.btn);
        Steps.toast("请输入反馈小心");
        TestUtil.type(feedback, R.id.edittext, "希望增加夜间模式");
        Steps.click(feedback, R.id.btn);
        Steps.toast("提交成功");
        TestUtil.idleUntil(feedback::isFinishing);
    }

    @Test
    public void theHelpPagesOpenTheHelpTheHotlineAndTheOldFeedbackWhichChecksEachField() throws Exception {
        HomeActivity home = Steps.home(Steps.newUser());
        Activity about = TestUtil.start(AboutUsActivity.newIntent(home));
        Steps.click(about, R.id.tv_help);
        // The help entry opens a WebViewActivity whose URL extra is ApiManager.HELP_URL. The
        // hotline uses ACTION_DIAL, which only opens the dialer on the service number and needs no
        // call permission.
        assertEquals(ApiManager.HELP_URL, TestUtil.nextStarted().getStringExtra(WebViewActivity.URL_KEY));
        Steps.click(about, R.id.tv_hotline);
        Intent dial = TestUtil.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + MainFragment2.SERVICE_PHONE, dial.getDataString());

        Steps.click(about, R.id.tv_feedback);
        Activity feedback = Steps.next();
        // The older form checks name, phone and content in that order, one toast per click, so
        // each field is filled only after its refusal has been seen.
        Steps.click(feedback, R.id.setting_btn);
        Steps.toast("姓名不能为空");
        TestUtil.type(feedback, R.id.name_1_edt, "王");
        Steps.click(feedback, R.id.setting_btn);
        Steps.toast("电话不能为空");
        TestUtil.type(feedback, R.id.phone_1_edt, "13900000000");
        Steps.click(feedback, R.id.setting_btn);
        Steps.toast("反馈内容不能为空");
        TestUtil.type(feedback, R.id.name_2_edt, "定位有时不准");
        Steps.click(feedback, R.id.setting_btn);
        Steps.toast("感谢您的反馈");
        TestUtil.idleUntil(feedback::isFinishing);
    }

    @Test
    public void theConsultationListsWhatIsAskedAndPollsForNewMessages() throws Exception {
        TestScheduler clock = new TestScheduler();
        HomeActivity home = Steps.home(Steps.newUser());
        // The handler is installed after login, so only schedulers fetched from here on use the
        // test clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            Steps.click(home, R.id.tab_me);
            Steps.click(home, R.id.textView95);
            Activity ask = Steps.next();
            Steps.click(ask, R.id.reply_btn);
            Steps.toast("请输入发送的内容");
            TestUtil.type(ask, R.id.reply_edt, "血压偏高怎么办？");
            TestUtil.listLoaded();
            Steps.click(ask, R.id.reply_btn);
            Steps.row(ask, "血压偏高怎么办？", R.id.container);

            // A second consultation screen sends a message as if from elsewhere. The first screen
            // shows it only after the clock moves 10 seconds, which is the poll the test checks.
            Activity elsewhere = TestUtil.start(OnLineAskActivity.newIntent(home));
            TestUtil.type(elsewhere, R.id.reply_edt, "需要空腹测量吗？");
            TestUtil.listLoaded();
            Steps.click(elsewhere, R.id.reply_btn);
            Steps.row(elsewhere, "需要空腹测量吗？", R.id.container);
            clock.advanceTimeBy(10, TimeUnit.SECONDS);
            Steps.row(ask, "需要空腹测量吗？", R.id.container);
        } finally {
            RxJavaPlugins.reset();
        }
    }
}
