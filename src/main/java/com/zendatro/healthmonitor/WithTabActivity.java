/*
 * Shows a single module screen in its own activity with the shared tab bar, and passes any tab
 * choice back to the caller. launch starts it for a result, with the module id and destination as
 * extras, and onCreate reads those to pick the fragment. Selecting a tab returns
 * RESULT_CODE_FOR_TAB with the tab id and finishes this activity;
 * HealthMonitorActivity.onActivityResult turns that into a tab switch.
 */
package com.zendatro.healthmonitor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.ActivityWithTabBinding;
import com.zendatro.base.BaseActivity;
import com.zendatro.base.BaseFragment;
import com.zendatro.history.TrendFragment;
import com.zendatro.infs.IMeasureModuleSelector;
import com.zendatro.infs.IOnTabSelector;
import com.zendatro.measure.MeasureECGFragment;

public class WithTabActivity extends BaseActivity implements IOnTabSelector {

    public static void launch(Activity activity, int moduleId, int gotoWhere) {
        Intent intent = new Intent(activity, WithTabActivity.class);
        intent.putExtra(IMeasureModuleSelector.MODULE_ID, moduleId);
        intent.putExtra(IMeasureModuleSelector.GOTO_WHERE, gotoWhere);
        // Request code 0; the caller reacts to the result code, not to this request code.
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWithTabBinding binding = getBindingContentView(R.layout.activity_with_tab);
        binding.setOnTabSelector(this);
        // Missing extras default to -1, which switchFragment's default label sends to
        // TrendFragment.create(-1).
        switchFragment(getIntent().getIntExtra(IMeasureModuleSelector.MODULE_ID, -1),
                getIntent().getIntExtra(IMeasureModuleSelector.GOTO_WHERE, -1));
    }

    @Override
    public void onTabSelect(int tabSelector) {
        Intent intent = new Intent();
        intent.putExtra(TAB_ID, tabSelector);
        // The selected tab id travels back in the result intent under TAB_ID.
        setResult(RESULT_CODE_FOR_TAB, intent);
        WithTabActivity.this.finish();
    }

    private void switchFragment(int moduleId, int dataOrMeasure) {
        BaseFragment moduleFragment;
        switch (moduleId) {
            // default shares the ECG branch, so every module id ends up here. Only MODULE_ECG with
            // GOTO_MEASURE gets MeasureECGFragment; every other case gets a TrendFragment for that
            // id.
            default:
            case IMeasureModuleSelector.MODULE_ECG:// ECG
                moduleFragment = moduleId == IMeasureModuleSelector.MODULE_ECG && dataOrMeasure == IMeasureModuleSelector.GOTO_MEASURE ? new MeasureECGFragment() : TrendFragment.create(moduleId);
                break;
        }
        this.replaceFgt(moduleFragment);
    }
}
