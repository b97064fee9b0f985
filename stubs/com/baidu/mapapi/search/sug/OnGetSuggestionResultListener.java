/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi, served by no registry):
 * hears place suggestions.
 */
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {

    void onGetSuggestionResult(SuggestionResult result);
}
