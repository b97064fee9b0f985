/*
 * Abstract activity base that sets its content through data binding and swaps fragments into the
 * fl_container view.
 */
package com.zendatro.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.garvivik.easytouch.R;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * @param layoutId layout id
     * @param <T>      View Data Binding
     * @return ViewDataBinding
     */
    public <T extends ViewDataBinding> T getBindingContentView(int layoutId) {
        // Inflates the layout, makes it the activity's content and returns its binding, typed by
        // whatever the caller assigns it to.
        return DataBindingUtil.setContentView(this, layoutId);
    }

    protected void replaceFgt(Fragment fragment) {
        if (fragment != null) {
            // A null fragment is ignored; commitAllowingStateLoss lets the swap run even after
            // state is saved.
            getSupportFragmentManager().beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .replace(R.id.fl_container, fragment).commitAllowingStateLoss();
        }
    }
}
