/*
 * Registers this device's alias and tags with the JPush service and keeps retrying until the
 * service accepts them. A lazily created singleton holds the current token, tag set and one
 * attempt counter per kind. setJpushAlias and setJpushTags store the value, reset the counter,
 * resume a stopped push service and start a worker thread that sleeps and then calls the JPush API
 * with the matching callback. On failure the callback starts another thread, so retries go on
 * until success, and the counter sets the delay.
 */
package com.garvivik.easytouch.support.push;

import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.garvivik.easytouch.MyApplication;

import java.util.HashSet;
import java.util.Set;

public class JPushUtil {
    private static String DISTURB_OFF = "DISTURB_OFF";
    private static String ONLINE = "ONLINE";
    private static JPushUtil jpushutil;
    private String token = "";
    /**
     * Counts alias attempts since the last reset; it starts at 1 and returns to 1 on success or on
     * a new setJpushAlias call.
     */
    private int aliaRequestTimes = 1;
    private int tagRequestTimes = 1;
    private Set<String> tagsset = new HashSet<>();
    private TagAliasCallback alisaCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int result, String s, Set<String> set) {
            if (result == 0) {
                JPushUtil.this.aliaRequestTimes = 1;
                Log.e("dd", "UniAll_jpush-别名注册成功---> " + JPushUtil.this.token);
            } else {
                Log.e("dd", "UniAll_jpush-别名注册失败---> " + JPushUtil.this.token + " result=" + result);
                // Every fifth failed attempt waits longer before retrying
                if (JPushUtil.this.aliaRequestTimes % 5 == 0) {
                    // The delay is the count times two minutes in milliseconds: count 5 gives 5 ×
                    // 1000 × 2 × 60 = 600000 ms (10 minutes), and count 10 gives 1200000 ms.
                    new AliasThread(JPushUtil.this.aliaRequestTimes * 1000 * 2 * 60).start();
                } else {
                    new AliasThread(0).start();
                }
                JPushUtil.this.aliaRequestTimes++;
            }
        }
    };
    private TagAliasCallback tagsCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int result, String s, Set<String> set) {
            if (result == 0) {
                JPushUtil.this.tagRequestTimes = 1;
                Log.d("dd", "UniAll_jpush-tag设置成功---> " + JPushUtil.this.tagsset.toString());
                return;
            }
            Log.d("dd", "UniAll_jpush-tag设置失败，重新设置---> " + JPushUtil.this.tagsset.toString());
            // Every fifth failed attempt waits longer before retrying
            if (JPushUtil.this.tagRequestTimes % 5 == 0) {
                new TagsThread(JPushUtil.this.tagRequestTimes * 1000 * 2 * 60).start();
            } else {
                new TagsThread(0).start();
            }
            JPushUtil.this.tagRequestTimes++;
        }
    };

    private JPushUtil() {
    }

    /**
     * Creates the single instance on the first call and returns it afterwards, so all callers
     * share one token, tag set and counters.
     */
    public static JPushUtil getJPushUtil() {
        if (jpushutil == null) {
            jpushutil = new JPushUtil();
        }
        return jpushutil;
    }

    /**
     * The token is stored before the thread starts because the thread reads the field when it
     * wakes; a later call replaces the token that any pending retry will send.
     */
    public void setJpushAlias(String token) {
        this.token = token;
        this.aliaRequestTimes = 1;
        if (JPushInterface.isPushStopped(MyApplication.getContext())) {
            JPushInterface.resumePush(MyApplication.getContext());
        }
        new AliasThread(0).start();
    }

    /**
     * Replaces the registered tags with a set holding only the tag "0".
     */
    public void logoutPush() {
        Set<String> set = new HashSet<>();
        set.add("0");
        setJpushTags(set);
    }

    /**
     * A null set is ignored and leaves the previous tags in place; the set is kept by reference
     * and read only when the thread runs.
     */
    private void setJpushTags(Set<String> tagsset) {
        if (tagsset == null) {
            return;
        }
        this.tagsset = tagsset;
        this.tagRequestTimes = 1;
        if (JPushInterface.isPushStopped(MyApplication.getContext())) {
            JPushInterface.resumePush(MyApplication.getContext());
        }
        new TagsThread(0).start();
    }

    /**
     * Waits sleeptime milliseconds, then requests the alias with the current token; an interrupt
     * during the sleep skips the request, so no callback fires and the retry chain ends.
     */
    class AliasThread extends Thread {
        private int sleeptime;

        private AliasThread(int sleeptime) {
            this.sleeptime = sleeptime;
        }

        @Override
        public void run() {
            try {
                Thread.sleep(this.sleeptime);
                JPushInterface.setAlias(MyApplication.getContext(), JPushUtil.this.token, JPushUtil.this.alisaCallback);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as AliasThread, but sends the current tag set with the tags callback.
     */
    class TagsThread extends Thread {
        private int sleeptime;

        private TagsThread(int sleeptime) {
            this.sleeptime = sleeptime;
        }

        @Override
        public void run() {
            try {
                Thread.sleep(this.sleeptime);
                JPushInterface.setTags(MyApplication.getContext(), JPushUtil.this.tagsset, JPushUtil.this.tagsCallback);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
