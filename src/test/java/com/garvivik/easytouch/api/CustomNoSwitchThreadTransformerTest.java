/*
 * Checks that CustomNoSwitchThreadTransformer turns a LoginBean whose return_code is "1" into an
 * FEException that carries its return_msg, and that it lets a T9s4gLoginResultBean with code "200"
 * through as a value.
 */
package com.garvivik.easytouch.api;

import com.garvivik.easytouch.common.FEException;
import com.garvivik.easytouch.entity.login.LoginBean;
import com.garvivik.easytouch.entity.login.T9s4gLoginResultBean;
import com.google.gson.Gson;

import org.junit.Test;

import io.reactivex.Observable;

public class CustomNoSwitchThreadTransformerTest {

    @Test
    public void refusesOldServerErrorWithItsMessageAndPassesNewServerLogin() {
        // The beans are parsed from JSON with Gson, so the transformer sees the same field values
        // a server reply would give it.
        LoginBean refused = new Gson().fromJson(
                "{\"return_code\":\"1\",\"return_msg\":\"密码错误\"}", LoginBean.class);
        Observable.just(refused).compose(new CustomNoSwitchThreadTransformer<>())
                .test()
                .assertError(e -> e instanceof FEException && "密码错误".equals(e.getMessage()));

        T9s4gLoginResultBean accepted = new Gson().fromJson(
                "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"uuid\":\"u-1\"}}", T9s4gLoginResultBean.class);
        // The assertion reads the uuid from the emitted bean's data, which shows that the nested
        // object reached the subscriber.
        Observable.just(accepted).compose(new CustomNoSwitchThreadTransformer<>())
                .test()
                .assertValue(bean -> "u-1".equals(bean.getData().getUuid()));
    }
}
