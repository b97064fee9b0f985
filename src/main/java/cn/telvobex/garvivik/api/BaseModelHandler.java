/*
 * Runs ModelHandler's own failure handling first, then shows the server message as a toast, or the
 * generic network-error string when the message is blank.
 */
package cn.telvobex.garvivik.api;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.utils.ToastUtils;
import cn.telvobex.support.http.ModelHandler;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.StringUtils;

public class BaseModelHandler<T extends Response> extends ModelHandler<T> {

    @Override
    public void onFailure(String code, String message) {
        super.onFailure(code, message);
        if (StringUtils.isNotBlank(message)) {
            ToastUtils.showToast(message);
        } else {
            ToastUtils.showToast(R.string.net_error);
        }
    }

}
