/*
 * Holds an article's title and its HTML body as strings. The body must be rendered as HTML, for
 * example in a WebView, not shown as plain text.
 */
package com.garvivik.easytouch.entity.health;

/**
 * One health article; body is HTML.
 */
public class HealthArticleListBean {

    private String title;
    private String body;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
