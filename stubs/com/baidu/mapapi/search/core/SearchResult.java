/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi, served by no registry):
 * the base of search results.
 */
package com.baidu.mapapi.search.core;

/**
 * A search's outcome: NO_ERROR, or RESULT_NOT_FOUND when the stand-in cannot answer.
 */
public class SearchResult {

    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND
    }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
