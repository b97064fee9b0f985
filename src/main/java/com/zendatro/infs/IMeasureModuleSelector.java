/*
 * Constants and bundle keys for choosing a measurement module and a measure-or-history
 * destination, reported through onModuleSelect.
 */
package com.zendatro.infs;

public interface IMeasureModuleSelector {
    int MODULE_BP = 0;
    int MODULE_BT = 1;
    int MODULE_SPO2H = 2;
    int MODULE_BG = 3;
    int MODULE_HR = 4;
    int MODULE_ECG = 5;

    String MODULE_ID = "moduleId";

    int GOTO_MEASURE = 0;
    int GOTO_HISTORY = 1;
    String GOTO_WHERE = "gotoWhere";

    void onModuleSelect(int id, int where);
}
