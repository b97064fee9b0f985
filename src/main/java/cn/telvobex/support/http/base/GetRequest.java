package cn.telvobex.support.http.base;

import com.loopj.android.http.RequestParams;

/**
 * A GET of the new server: XHttpClient.get sends requestParams as the query of url. The params
 * start empty, so callers can add to them at once.
 */
public class GetRequest extends Request {

    private String url;
    private RequestParams requestParams = new RequestParams();

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public RequestParams getRequestParams() {
        return requestParams;
    }

    public void setRequestParams(RequestParams requestParams) {
        this.requestParams = requestParams;
    }
}
