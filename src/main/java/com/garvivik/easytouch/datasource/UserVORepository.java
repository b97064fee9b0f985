/*
 * Holds the single repository that exposes the current user in three ways: a LiveData fixed at
 * construction, a LiveData that re-queries on each refreshUserData call, and an open key derived
 * from the user on a background thread. initInstance must run first, since getInstance returns
 * null until then; resetInstance replaces the instance outright, so callers holding the old one
 * keep its LiveData. Because the key is filled asynchronously, early getOpenKey calls get an empty
 * string.
 */
package com.garvivik.easytouch.datasource;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.os.AsyncTask;
import android.util.Log;

import com.garvivik.easytouch.entity.UserVO;
import com.garvivik.easytouch.support.utils.OpenKeyUtils;
import com.garvivik.easytouch.support.utils.StringUtils;

public class UserVORepository {

    private static UserVORepository INSTANCE;
    private final LiveData<UserVO> mCurrUserData;
    private LiveData<UserVO> mRefreshedUserData;
    private MutableLiveData<Boolean> userDataRefresh = new MutableLiveData<>();
    /**
     * Written on the background thread in initOpenKey and read by getOpenKey on other threads;
     * volatile makes the write visible to those readers.
     */
    private volatile String openKey;

    private Application mApplication;

    private UserVORepository(final Application application, LiveData<UserVO> currUserData) {
        mCurrUserData = currUserData;
        mApplication = application;
        initOpenKey();

        // Each refreshUserData call runs a new DAO query, and mRefreshedUserData switches to that
        // query's result.
        mRefreshedUserData = Transformations.switchMap(userDataRefresh, new Function<Boolean, LiveData<UserVO>>() {
            @Override
            public LiveData<UserVO> apply(Boolean input) {
                return DatabaseCreator.getInstance(application).getDb().userVODao().getCurrentUser();
            }
        });
    }

    private void initOpenKey() {
        Log.e("Test", "initOpenKey===========");
        // The user row is read off the main thread, where Room forbids queries by default. Each
        // call starts a new task, so overlapping calls each set openKey and the last to finish
        // wins.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                Log.e("Test", "initOpenKey===========okkkkk0000");
                UserVO userVO = DatabaseCreator.getInstance(mApplication).getDb().userVODao().getCurrentUser2();
                Log.e("Test", "initOpenKey===========okkkkk11111");
                String openKey = OpenKeyUtils.getOpenKey(userVO);
                Log.e("Test", "initOpenKey===========okkkkk2222");
                UserVORepository.this.openKey = openKey;
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
            }

            @Override
            protected void onCancelled(Void result) {
                super.onCancelled(result);
            }
        }.execute();
    }

    public static void initInstance(final Application application) {
        if (INSTANCE == null) {
            synchronized (UserVORepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UserVORepository(application, DatabaseCreator.getInstance(application).getDb().userVODao().getCurrentUser());
                }
            }
        }
    }

    public static void resetInstance(Application application) {
        synchronized (UserVORepository.class) {
            INSTANCE = new UserVORepository(application, DatabaseCreator.getInstance(application).getDb().userVODao().getCurrentUser());
        }
    }

    public static UserVORepository getInstance() {
        return INSTANCE;
    }


    public LiveData<UserVO> getCurrUserData() {
        return mCurrUserData;
    }

    public LiveData<UserVO> getRefreshedUserData() {
        return mRefreshedUserData;
    }

    public void refreshUserData() {
        // setValue must be called on the main thread; the true value itself is ignored, and any
        // set makes the switchMap run a new query while mRefreshedUserData has an active observer.
        userDataRefresh.setValue(true);
    }

    public String getOpenKey() {
        // A blank key starts another load and returns "" for now, so callers must ask again later
        // for the real key.
        if (StringUtils.isBlank(openKey)) {
            initOpenKey();
            return "";
        }
        return openKey;
    }
}
