/*
 * Wraps two shared executors, a fixed pool and a single-thread executor, plus a key list that
 * stops the same key from being queued twice. Keyed submissions record their key under the class
 * lock. removeIndex must be called once the work ends, or that key stays blocked.
 */
package cn.telvobex.talk.extend.push.linktop.utils;

import android.util.Log;

import cn.telvobex.talk.bean.UserImageCache;
import cn.telvobex.talk.extend.db.DbUtils;
import cn.telvobex.talk.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RunableExecute {

    private static final ArrayList poolIndex = new ArrayList();
    /**
     * Three threads per available processor, so 4 processors give 12 threads.
     */
    private static final int count = Runtime.getRuntime().availableProcessors() * 3;
    private static final ExecutorService mFixedThreadExecutor =
            Executors.newFixedThreadPool(count);
    private static final ExecutorService mSingleThreadExecutor =
            Executors.newSingleThreadExecutor();

    private RunableExecute() {
    }

    public static void ExecutorServiceThread(Runnable r) {
        mSingleThreadExecutor.execute(r);
    }

    /**
     * Refuses the task when any stored image row has ref equal to the key or the key is already
     * pending; it reads the whole image table while holding the class lock.
     */
    public synchronized static boolean ExecutorServiceThread(Runnable r, String index) {
        List<UserImageCache> imageForDB =
                DbUtils.getInstance().getQueryAll(UserImageCache.class);
        for (int i = 0; i < imageForDB.size(); i++) {
            String ref = imageForDB.get(i).getRef();
            if (index.equals(ref)) {
                Log.e("图片数据库校验", "不通过");
                return false;
            }
        }
        if (poolIndex.contains(index))
            return false;
        else {
            poolIndex.add(index);
            mFixedThreadExecutor.execute(r);
            return true;
        }
    }

    /**
     * Runs r1 for a new key and r2 for a pending one, so exactly one of the two is always
     * submitted.
     */
    public synchronized static boolean ExecutorServiceThread1(Runnable r1, String index, Runnable r2) {

        if (poolIndex.contains(index)) {
            mFixedThreadExecutor.execute(r2);
            return false;
        } else {
            poolIndex.add(index);
            mFixedThreadExecutor.execute(r1);
            return true;
        }

    }

    public static ExecutorService getmSingleThreadExecutor() {
        return mSingleThreadExecutor;
    }

    public synchronized static void removeIndex(String index) {
        poolIndex.remove(index);
        LogUtil.e("剩余任务" + poolIndex.size() + "个");
    }

    public static void addThread(Runnable r) {
        mFixedThreadExecutor.execute(r);
    }
}
