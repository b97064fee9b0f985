/*
 * Shows the settings tab and acts as its own selector. The temperature radio group, the ECG card's
 * items and both dialogs end in AppSettings setters, which store the choice and refresh the bound
 * views. Paper speed and gain are each picked in a dialog whose items report their index into the
 * enum, or DIALOG_CANCEL. The fragment keeps the last dialog it opened so that those items can
 * dismiss it.
 */
package com.zendatro.tabs;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.ContentSettingEcgBinding;
import com.garvivik.easytouch.databinding.DialogEcgGainListBinding;
import com.garvivik.easytouch.databinding.DialogEcgPagerSpeedListBinding;
import com.util.constant.Gain;
import com.util.constant.PagerSpeed;
import com.zendatro.base.BaseFragment;
import com.zendatro.healthmonitor.AppSettings;
import com.zendatro.infs.ISettingItemSelector;

/**
 * Tab 3 of the health monitor: the temperature unit, the ECG settings (paper speed and gain each
 * chosen in a dialog, low-performance mode) and the about card.
 */
public class TabSettingFragment extends BaseFragment implements ISettingItemSelector {

    /** What the dialogs' items report besides their index. */
    private static final int DIALOG_CANCEL = 99;

    /**
     * Holds only the most recently shown dialog; each call to showDialog replaces it.
     */
    private AlertDialog dialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_setting, container, false);
        RadioGroup tempUnit = view.findViewById(R.id.rg_temp_unit);
        // The saved unit is checked before the listener is set, so this first check writes nothing
        // back to the settings.
        tempUnit.check(AppSettings.get().isTempF() ? R.id.rb_temp_f : R.id.rb_temp_c);
        tempUnit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than rb_temp_f counts as Celsius.
                onItemSelect(checkedId == R.id.rb_temp_f ? ITEM_TEMP_UNIT_F : ITEM_TEMP_UNIT_C);
            }
        });

        LinearLayout items = view.findViewById(R.id.ll_setting_items);
        ContentSettingEcgBinding ecg = DataBindingUtil.inflate(inflater, R.layout.content_setting_ecg, items, true);
        ecg.setSelector(this);
        ecg.setAppSettings(AppSettings.get());
        DataBindingUtil.inflate(inflater, R.layout.content_setting_about, items, true);
        return view;
    }

    @Override
    public void onItemSelect(int id) {
        // Ids other than these five cases are ignored.
        switch (id) {
            case ITEM_TEMP_UNIT_C:
            case ITEM_TEMP_UNIT_F:
                AppSettings.get().setTempF(id == ITEM_TEMP_UNIT_F);
                break;
            case ITEM_ECG_PAGER_SPEED:
                showPagerSpeedDialog();
                break;
            case ITEM_ECG_GAIN:
                showGainDialog();
                break;
            case ITEM_ECG_LOW_PERFORMANCE:
                // A toggle: each tap flips the stored mode, and the wave surface reads it again
                // for every frame.
                AppSettings.get().setLowPerformance(!AppSettings.get().isLowPerformance());
                break;
        }
    }

    private void showPagerSpeedDialog() {
        DialogEcgPagerSpeedListBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_ecg_pager_speed_list, null, false);
        binding.setAppSettings(AppSettings.get());
        binding.setSelector(new ISettingItemSelector() {
            @Override
            public void onItemSelect(int which) {
                if (which != DIALOG_CANCEL) {
                    // The item's index selects by declaration order, so index 0 is the first
                    // PagerSpeed constant and the dialog's items must follow the enum's order.
                    AppSettings.get().setPagerSpeed(PagerSpeed.values()[which]);
                }
                // The dialog closes on a pick and on cancel alike.
                dialog.dismiss();
            }
        });
        showDialog(binding.getRoot());
    }

    private void showGainDialog() {
        DialogEcgGainListBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_ecg_gain_list, null, false);
        binding.setAppSettings(AppSettings.get());
        binding.setSelector(new ISettingItemSelector() {
            @Override
            public void onItemSelect(int which) {
                if (which != DIALOG_CANCEL) {
                    // As with the paper speed, the index must follow the declaration order of
                    // Gain's constants.
                    AppSettings.get().setGain(Gain.values()[which]);
                }
                dialog.dismiss();
            }
        });
        showDialog(binding.getRoot());
    }

    private void showDialog(View content) {
        dialog = new AlertDialog.Builder(getContext()).setView(content).create();
        dialog.show();
    }
}
