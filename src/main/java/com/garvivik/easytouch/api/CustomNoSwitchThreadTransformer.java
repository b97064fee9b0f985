package com.garvivik.easytouch.api;

import com.garvivik.easytouch.common.FEException;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.entity.login.T9s4gLoginResultBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

/**
 * CustomTransformer's status check without its thread switch, for callers that add their own work
 * after it and then choose the threads themselves. The new server's T9s4gLoginResultBean passes
 * on code "200", every reply on return_code "0"; anything else ends the stream with an
 * FEException holding return_msg, or a fixed text when there is none.
 */
public class CustomNoSwitchThreadTransformer<T extends BaseHttpBean> implements ObservableTransformer<T, T> {

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.map(new Function<T, T>() {
            @Override
            public T apply(T bean) throws Exception {
                if (bean instanceof T9s4gLoginResultBean
                        && "200".equals(((T9s4gLoginResultBean) bean).getCode())) {
                    return bean;
                }
                if (!"0".equals(bean.getReturn_code())) {
                    throw new FEException(null == bean.getReturn_msg() ? "数据无法解析" : bean.getReturn_msg());
                }
                return bean;
            }
        });
    }
}
