package cn.telvobex.garvivik.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * Base of the requests posted as JSON to the old server's one json endpoint: command names the
 * call, openKey the signed-in user.
 */
public class JsonRequest extends Request {

    private String command;
    private String openKey;

    public JsonRequest(String command) {
        this.command = command;
        this.openKey = OpenKeyUtils.getOpenKey();
    }
}
