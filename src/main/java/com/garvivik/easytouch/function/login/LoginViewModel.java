/*
 * Drives two login requests from input LiveData. Calling login() or t9s4gLogin() sets an input,
 * and switchMap maps that value to a new request LiveData. Each request runs an RxJava call and
 * persists the returned user data in a map step. It then sets a success or error Resource on the
 * main thread. LoginActivity observes getLoginData() and getT9s4gLoginData() and chains the second
 * request after the first succeeds. Because switchMap follows only the latest inner LiveData, a
 * result from an older attempt no longer reaches observers.
 */
package com.garvivik.easytouch.function.login;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;
import android.util.Log;

import cn.telvobex.support.utils.UserVOHelper;
import cn.telvobex.talk.page.app.TalkDataInstance;

import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.api.BaseApiObserver;
import com.garvivik.easytouch.api.CustomNoSwitchThreadTransformer;
import com.garvivik.easytouch.datasource.DatabaseCreator;
import com.garvivik.easytouch.datasource.UserVORepository;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.UserVO;
import com.garvivik.easytouch.entity.login.LoginBean;
import com.garvivik.easytouch.entity.login.LoginVO;
import com.garvivik.easytouch.entity.login.T9s4gLoginResultBean;
import com.garvivik.easytouch.support.utils.EncryptUtils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginViewModel extends AndroidViewModel {
    /**
     * Request inputs. Each setValue starts a new request through the switchMap in the constructor,
     * but only while its result LiveData has an active observer.
     */
    private MutableLiveData<LoginVO> mLoginUser = new MutableLiveData<>();
    private MutableLiveData<LoginVO> mT9s4gLoginUser = new MutableLiveData<>();
    /**
     * Derived from the inputs. These are built once, so the getters always return the same
     * instances.
     */
    private LiveData<Resource<LoginBean>> mLoginResult;
    private LiveData<Resource<T9s4gLoginResultBean>> mT9s4gLoginResult;

    public LoginViewModel(@NonNull Application application) {
        super(application);

        // On each new LoginVO, switchMap stops following the previous request's LiveData. A late
        // result from an earlier attempt is therefore dropped.
        mLoginResult = Transformations.switchMap(mLoginUser, new Function<LoginVO, LiveData<Resource<LoginBean>>>() {
            @Override
            public LiveData<Resource<LoginBean>> apply(LoginVO input) {
                return request(input);
            }
        });

        mT9s4gLoginResult = Transformations.switchMap(mT9s4gLoginUser, new Function<LoginVO, LiveData<Resource<T9s4gLoginResultBean>>>() {
            @Override
            public LiveData<Resource<T9s4gLoginResultBean>> apply(LoginVO input) {
                return requestT9s4g(input);
            }
        });
    }


    /**
     * t9s4g登录
     */
    private LiveData<Resource<T9s4gLoginResultBean>> requestT9s4g(LoginVO loginVO) {
        Log.e("Test", "request=========");
        // A new LiveData per call keeps the results of separate attempts apart.
        final MutableLiveData<Resource<T9s4gLoginResultBean>> loginResult = new MutableLiveData<>();
        // Sends the username and password exactly as t9s4gLogin() received them, without the SHA-1
        // step that login() applies.
        ApiManager.getInstance().getNewApiUser().t9s4gLogin(loginVO.getUsername(), loginVO.getPassword())
                .compose(new CustomNoSwitchThreadTransformer<>())
                .map(new io.reactivex.functions.Function<T9s4gLoginResultBean, T9s4gLoginResultBean>() {
                    @Override
                    public T9s4gLoginResultBean apply(T9s4gLoginResultBean entity) throws Exception {
                        Log.e("Test", "thread==========" + Thread.currentThread().getName());
                        //t9s4g用户UUID保存本地
                        UserVOHelper.getInstance().saveT9s4gUUID(entity.getData().getUuid());
                        //t9s4g用户信息保存本地
                        String t9s4gUser = new Gson().toJson(entity.getData());
                        UserVOHelper.getInstance().saveT9s4gUser(t9s4gUser);
                        return entity;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<T9s4gLoginResultBean>() {
                    @Override
                    public void onSuccess(T9s4gLoginResultBean bean) {
                        loginResult.setValue(Resource.success(bean));
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        // Failure still emits an empty bean together with the message.
                        // LoginActivity checks only the status.
                        loginResult.setValue(Resource.error(e.getMessage(), new T9s4gLoginResultBean()));
                    }
                });
        return loginResult;
    }

    /**
     * 登录
     */
    public LiveData<Resource<LoginBean>> request(LoginVO loginVO) {
        Log.e("Test", "request=========");
        final MutableLiveData<Resource<LoginBean>> loginResult = new MutableLiveData<>();
        // login() sets only the username and password. The other LoginVO fields are sent as the
        // object holds them.
        ApiManager.getInstance().getApiUser()
                .login(loginVO.getDevice_type(), loginVO.getOs_version(),
                        loginVO.getApp_version(), loginVO.getLoginType(),
                        loginVO.getUsername(), loginVO.getPassword(),
                        loginVO.getOpen_id(), loginVO.getToken())
                .compose(new CustomNoSwitchThreadTransformer<>())
                .map(new io.reactivex.functions.Function<LoginBean, LoginBean>() {
                    @Override
                    public LoginBean apply(LoginBean entity) throws Exception {
                        Log.e("Test", "thread==========" + Thread.currentThread().getName());
                        // Stores the password from loginVO, which is the SHA-1 value built in
                        // login(), not the typed text. The response id is passed as the user type.
                        saveUser(loginVO.getUsername(), loginVO.getPassword(), entity.getId(),
                                entity.getNickname(), entity.getHeaderIcon());
                        return entity;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean bean) {
                        // Runs only after a successful response, on the main thread, before
                        // observers are told of the success.
                        TalkDataInstance.getInstance().initTalkUser(loginVO.getUsername(), loginVO.getPassword());
                        loginResult.setValue(Resource.success(bean));
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        loginResult.setValue(Resource.error(e.getMessage(), new LoginBean()));
                    }
                });
        return loginResult;
    }


    /**
     * Replaces the stored current user. It writes the Room row, then the UserVOHelper copy, then
     * resets UserVORepository.
     */
    private void saveUser(String username, String password, String userType, String nickName, String headerIcon) {
        UserVO userVO = new UserVO();
        userVO.setUsername(username);
        userVO.setPassword(password);
        userVO.setUserType(userType);
        userVO.setLogin(true);
        userVO.setNickName(nickName);
        userVO.setHeaderIcon(headerIcon);

        //覆盖现在的用户
        DatabaseCreator.getInstance(getApplication()).getDb().userVODao().delAll();
        DatabaseCreator.getInstance(getApplication()).getDb().userVODao().insert(userVO);


        //自己保存登陆的账户信息
        UserVOHelper.getInstance().saveUser(username, password, userType);

        //刷新User的LiveData
        UserVORepository.resetInstance(getApplication());

        Log.e("Test", "login user save...");
    }

    public void login(String userName, String password) {
        LoginVO loginVO = new LoginVO();
        loginVO.setUsername(userName);
        // Hashes the username concatenated with the password. For example, user "alice" with
        // password "pw1" sends SHA1("alicepw1"), so the same password gives different hashes for
        // different accounts.
        loginVO.setPassword(EncryptUtils.SHA1(userName + password));
        // setValue requires the main thread, so this is meant to be called from UI code such as
        // LoginActivity.login().
        mLoginUser.setValue(loginVO);
    }

    public void t9s4gLogin(String accountNo, String password) {
        LoginVO t9s4gLoginVO = new LoginVO();
        t9s4gLoginVO.setUsername(accountNo);
        t9s4gLoginVO.setPassword(password);
        // Keeps the password as typed. LoginActivity passes the trimmed field text here.
        mT9s4gLoginUser.setValue(t9s4gLoginVO);
    }

    public LiveData<Resource<LoginBean>> getLoginData() {
        return mLoginResult;
    }

    public LiveData<Resource<T9s4gLoginResultBean>> getT9s4gLoginData() {
        return mT9s4gLoginResult;
    }
}
