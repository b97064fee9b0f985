// Stand-in for the device cloud SDK's reply type (com.zendatro.API.CSSResult), which no registry
// serves: a status (200 ok, 401 not signed in) and the reply body.
package com.zendatro.API;

public class CSSResult<S, R> {
    private final S status;
    private final R resp;

    public CSSResult(S status, R resp) {
        this.status = status;
        this.resp = resp;
    }

    public S getStatus() {
        return status;
    }

    public R getResp() {
        return resp;
    }
}
