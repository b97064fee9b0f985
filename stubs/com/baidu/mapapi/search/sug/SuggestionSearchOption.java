/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi, served by no registry):
 * a place suggestion request.
 */
package com.baidu.mapapi.search.sug;

/**
 * The typed keyword and the city to look in. citylimit is accepted and dropped.
 */
public class SuggestionSearchOption {

    String keyword;
    String city;

    public SuggestionSearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SuggestionSearchOption city(String city) {
        this.city = city;
        return this;
    }

    public SuggestionSearchOption citylimit(boolean limit) {
        return this;
    }
}
