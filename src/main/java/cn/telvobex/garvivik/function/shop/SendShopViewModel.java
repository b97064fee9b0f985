/*
 * An AndroidViewModel with no state or behaviour beyond passing the Application to its superclass.
 */
package cn.telvobex.garvivik.function.shop;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.support.annotation.NonNull;

/**
 * 发布商品和服务
 */


public class SendShopViewModel  extends AndroidViewModel {


    public SendShopViewModel(@NonNull Application application) {
        super(application);
    }


}
