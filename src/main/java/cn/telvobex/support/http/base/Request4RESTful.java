package cn.telvobex.support.http.base;

/**
 * A request posted to its own url: XHttpClient sends the fields its subclass declares as form
 * fields, plus pageNumber and searchKey when set. A subclass whose isWithHttps() is true goes to
 * the HTTPS base instead.
 */
public class Request4RESTful extends Request {

    private String url;
    private String searchKey;
    private boolean withHttps;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public boolean isWithHttps() {
        return withHttps;
    }
}
