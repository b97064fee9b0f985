/*
 * Setting item ids for the temperature unit and ECG options, reported through onItemSelect.
 */
package com.zendatro.infs;

public interface ISettingItemSelector {
    int ITEM_TEMP_UNIT_C = 0;
    int ITEM_TEMP_UNIT_F = 1;
    int ITEM_ECG_PAGER_SPEED = 2;
    int ITEM_ECG_GAIN = 3;
    int ITEM_ECG_LOW_PERFORMANCE = 4;

    void onItemSelect(int id);
}
