package com.garvivik.easytouch.function.health;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.zendatro.MonitorDataTransmissionManager;
import com.zendatro.healthmonitor.App;
import com.zendatro.measure.MeasurePagerFragment;

/**
 * desc: 健康测量. Measures with the connected health monitor, one page per module (0 blood
 * pressure, 1 temperature, 2 blood oxygen, 3 blood glucose), opening on the given page; the
 * toolbar leads to the records of the page shown.
 */
public class MeasurePagerActivity extends BaseActivity {

    private static final String EXTRA_PAGE = "PAGE";

    /**
     * The device travels as a Parcelable under "PARAM", the page index under "PAGE".
     */
    public static Intent newIntent(Context packageContext, DeviceVO device, int page) {
        Intent intent = new Intent(packageContext, MeasurePagerActivity.class);
        intent.putExtra("PARAM", device);
        intent.putExtra(EXTRA_PAGE, page);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_measure_pager);
        setupToolbar((Toolbar) findViewById(R.id.toolbar), true);
        DeviceVO deviceVO = getIntent().getParcelableExtra("PARAM");
        setToolbarTitle(deviceVO != null && deviceVO.getName() != null
                ? deviceVO.getName() : getString(R.string.health_measure_title));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_container, MeasurePagerFragment.create(getIntent().getIntExtra(EXTRA_PAGE, 0)))
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_measure_pager, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_history) {
            // The page shown is the module id.
            Fragment pager = getSupportFragmentManager().findFragmentById(R.id.fl_container);
            HistoryActivity.newIntent(this, ((ViewPager) pager.getView()).getCurrentItem());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A measurement still running when the screen closes is stopped, so that the next screen
     * does not start out measuring.
     */
    @Override
    protected void onDestroy() {
        if (isFinishing() && App.get().isMeasuring()) {
            MonitorDataTransmissionManager.getInstance().stopMeasure();
            App.get().setMeasuring(false);
        }
        super.onDestroy();
    }
}
