package com.garvivik.easytouch.function.health;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseActivity;
import com.zendatro.history.DataFragment;
import com.zendatro.history.TrendFragment;

/**
 * desc: 历史记录. The saved records of one measure module (ids of IMeasureModuleSelector), as a
 * list, or as a trend from the toolbar; the trend's way back opens the list again.
 */
public class HistoryActivity extends BaseActivity {

    private static final String EXTRA_MODULE_ID = "moduleId";

    private int moduleId;

    /** Opens the records of the module. */
    public static void newIntent(Activity activity, int moduleId) {
        Intent intent = new Intent(activity, HistoryActivity.class);
        intent.putExtra(EXTRA_MODULE_ID, moduleId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        setupToolbar((Toolbar) findViewById(R.id.toolbar), true);
        moduleId = getIntent().getIntExtra(EXTRA_MODULE_ID, 0);
        setToolbarTitle(getString(R.string.action_history));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_container, DataFragment.create(moduleId))
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_history, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_trend) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_container, TrendFragment.create(moduleId))
                    .addToBackStack(null)
                    .commit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
