/*
 * Tab ids, a result code and a bundle key, reported through onTabSelect.
 */
package com.zendatro.infs;

public interface IOnTabSelector {
    int RESULT_CODE_FOR_TAB = 99;
    int TAB_CONTENT = 0;
    int TAB_HISTORY = 1;
    int TAB_SETTING = 3;

    String TAB_ID = "tabId";

    void onTabSelect(int id);
}
