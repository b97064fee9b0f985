/*
 * Backs the registration, password-reset and SMS verification screens. Callers push a phone
 * number, RegisterVO or ForgetPasswordVO into a trigger LiveData, and a switchMap built in the
 * constructor turns each pushed value into one API call whose outcome arrives as a Resource on the
 * matching result LiveData. A successful verification-code request also starts a one-second
 * countdown published through countDownNum, which onCleared stops. smsType is shared state read
 * when each code request is sent, so setSmsType must run before setPhoneNo for the value to take
 * effect.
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

import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.api.ApiUser;
import com.garvivik.easytouch.api.BaseApiObserver;
import com.garvivik.easytouch.api.CustomTransformer;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.entity.login.ForgetPasswordVO;
import com.garvivik.easytouch.entity.login.RegisterVO;
import com.garvivik.easytouch.support.utils.CommonUtils;
import com.garvivik.easytouch.support.utils.EncryptUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class RegisterViewModel extends AndroidViewModel {

    /**
     * Trigger for registration; each value set here runs register through the switchMap in the
     * constructor.
     */
    private MutableLiveData<RegisterVO> registerLiveData = new MutableLiveData<>();

    private LiveData<Resource<BaseHttpBean>> registerResult = new MutableLiveData<>();

    private MutableLiveData<ForgetPasswordVO> forgetPasswordLiveData = new MutableLiveData<>();

    private LiveData<Resource<BaseHttpBean>> forgetPasswordResult = new MutableLiveData<>();

    /**
     * Seconds a user waits after a successful send; the countdown publishes this value first and
     * counts down to zero.
     */
    public static final int SMS_SEND_INTERVAL = 120;

    private MutableLiveData<String> phoneNo = new MutableLiveData<>();

    private MutableLiveData<Integer> countDownNum = new MutableLiveData<>();

    /**
     * Handle to the running countdown, kept so onCleared can stop it.
     */
    private Disposable countDownDisposable;

    /**
     * Sent as the SMS type in each code request; it stays null until setSmsType is called.
     */
    private String smsType;

    private LiveData<Resource<BaseHttpBean>> verifyCodeResult = new MutableLiveData<>();

    public RegisterViewModel(@NonNull Application application) {
        super(application);

        // switchMap calls the function only while the result has an active observer, so nothing is
        // requested until the UI observes getVerifyCodeResult. After that, each new phone number
        // replaces the previous request's LiveData as the source.
        verifyCodeResult = Transformations.switchMap(phoneNo, new Function<String, LiveData<Resource<BaseHttpBean>>>() {
            @Override
            public LiveData<Resource<BaseHttpBean>> apply(String t) {
                return requestVerifyCode(t);
            }
        });

        registerResult = Transformations.switchMap(registerLiveData, new Function<RegisterVO, LiveData<Resource<BaseHttpBean>>>() {
            @Override
            public LiveData<Resource<BaseHttpBean>> apply(RegisterVO t) {
                return register(t);
            }
        });

        forgetPasswordResult = Transformations.switchMap(forgetPasswordLiveData, new Function<ForgetPasswordVO, LiveData<Resource<BaseHttpBean>>>() {
            @Override
            public LiveData<Resource<BaseHttpBean>> apply(ForgetPasswordVO t) {
                return forgetPassword(t);
            }
        });
    }

    private LiveData<Resource<BaseHttpBean>> forgetPassword(ForgetPasswordVO vo) {
        MutableLiveData<Resource<BaseHttpBean>> liveData = new MutableLiveData<>();

        // Writes the call's outcome into the fresh LiveData. setValue is only allowed on the main
        // thread, so delivery relies on the stream arriving there.
        BaseApiObserver<BaseHttpBean> subscribe = new BaseApiObserver<BaseHttpBean>() {
            @Override
            public void onSuccess(BaseHttpBean value) {
                liveData.setValue(Resource.success(value));
            }

            @Override
            protected void onFailure(Throwable t) {
                super.onFailure(t);
                // Failures still emit a Resource, carrying the throwable's message and an empty
                // BaseHttpBean rather than null.
                liveData.setValue(Resource.error(t.getMessage(), new BaseHttpBean()));
            }
        };
        // The new password is not sent as typed: phone and new password are joined and passed
        // through EncryptUtils.SHA1, e.g. phone 123 and password abc give the input 123abc.
        String newPass = EncryptUtils.SHA1(vo.getPhone() + vo.getNewpassword());
        ApiManager.getInstance().getApiUser()
                .forgetPassword(vo.getPhone(), vo.getType(), vo.getCode(), newPass)
                .compose(new CustomTransformer())
                .subscribe(subscribe);
        // Returned empty; the observer above fills it when the request finishes.
        return liveData;

    }

    /**
     * Public, so a caller may also run a registration directly and get its own LiveData, bypassing
     * registerResult.
     */
    public LiveData<Resource<BaseHttpBean>> register(RegisterVO vo) {
        MutableLiveData<Resource<BaseHttpBean>> liveData = new MutableLiveData<>();

        BaseApiObserver<BaseHttpBean> subscribe = new BaseApiObserver<BaseHttpBean>() {
            @Override
            public void onSuccess(BaseHttpBean value) {
                liveData.setValue(Resource.success(value));
            }

            @Override
            protected void onFailure(Throwable t) {
                super.onFailure(t);
                liveData.setValue(Resource.error(t.getMessage(), new BaseHttpBean()));
            }
        };
        // Same scheme as the reset flow: username plus password goes through EncryptUtils.SHA1
        // before sending.
        String password = EncryptUtils.SHA1(vo.getUsername() + vo.getPassword());

        ApiManager.getInstance().getApiUser()
                .register(vo.getDevice_type(), vo.getOs_version(), vo.getApp_version(),
                        vo.getLoginType(), vo.getUsername(), password, vo.getOpen_id(),
                        vo.getToken(), vo.getType(), vo.getCode())
                .compose(new CustomTransformer())
                .subscribe(subscribe);
        return liveData;
    }

    public LiveData<Resource<BaseHttpBean>> requestVerifyCode(String phoneNo) {

        MutableLiveData<Resource<BaseHttpBean>> liveData = new MutableLiveData<>();

        BaseApiObserver<BaseHttpBean> subscribe = new BaseApiObserver<BaseHttpBean>() {
            @Override
            public void onSuccess(BaseHttpBean value) {
                liveData.setValue(Resource.success(value));
                // The resend countdown only starts after the server accepts the request, so a
                // failed send starts no countdown.
                reSendCountDown();
            }

            @Override
            protected void onFailure(Throwable t) {
                super.onFailure(t);
                liveData.setValue(Resource.error(t.getMessage(), new BaseHttpBean()));
            }
        };
        ApiUser apiUser = ApiManager.getInstance().getApiUser();
        // Each request carries a fresh random value and a signature computed from that value and
        // the phone number.
        String rand = CommonUtils.getRandom();
        String sign = CommonUtils.getSign(rand, phoneNo);
        apiUser.sendValidateCode(phoneNo, smsType, rand, sign)
                .compose(new CustomTransformer())
                .subscribe(subscribe);
        return liveData;
    }

    public void setPhoneNo(String phoneNo) {
        // Uses setValue, so it must be called on the main thread. Setting the same number again
        // still triggers a new request, because switchMap receives a new LiveData each time.
        this.phoneNo.setValue(phoneNo);
    }

    public void setRegisterVO(RegisterVO registerVO) {
        registerLiveData.setValue(registerVO);
    }

    public void setForgetPasswordVO(ForgetPasswordVO forgetPasswordVO) {
        forgetPasswordLiveData.setValue(forgetPasswordVO);
    }

    public LiveData<Resource<BaseHttpBean>> getVerifyCodeResult() {
        return verifyCodeResult;
    }

    public MutableLiveData<Integer> getCountDownNum() {
        return countDownNum;
    }

    public LiveData<Resource<BaseHttpBean>> getRegisterResult() {
        return registerResult;
    }

    public LiveData<Resource<BaseHttpBean>> getForgetPasswordResult() {
        return forgetPasswordResult;
    }

    private void reSendCountDown() {
        Log.e("Test", "reSendCountDown---------");
        // interval emits 0, 1, 2, … one second apart, starting immediately. map turns tick t into
        // 120 - t, and take(121) stops after the tick that yields 0, so observers see 120, 119, …,
        // 0 over 120 seconds.
        countDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(new io.reactivex.functions.Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long t) throws Exception {
                        return SMS_SEND_INTERVAL - t.intValue();
                    }
                })
                .take(SMS_SEND_INTERVAL + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                Log.e("Test", "reSendCountDown---------");
                                countDownNum.setValue(integer);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // On error the published value is set to 0, the same final value
                                // as a normal run.
                                countDownNum.setValue(0);
                            }
                        }

                );
    }

    public void setSmsType(String smsType) {
        this.smsType = smsType;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Log.e("Test", "onCleared===========");

        // Disposing stops the interval so it no longer writes countDownNum after the ViewModel is
        // gone.
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
    }
}
