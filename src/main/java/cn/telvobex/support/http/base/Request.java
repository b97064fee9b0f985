package cn.telvobex.support.http.base;

/**
 * Base of every request of the old json transport: XHttpClient.post sends the whole request as
 * JSON in the form field "json". pageNumber selects the page of a paged list.
 */
public class Request {

    private String pageNumber;

    public String getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }
}
