/*
 * Hosts two message tabs in one container, each a MessageListFragment for a different message
 * type. The initial start and clicks on the two tab views all go through showFragment, which hides
 * every fragment in fragmentMap and then either shows the cached one or adds a new one tagged with
 * its index. After recreation the fragment manager still holds the earlier fragments, so onCreate
 * finds them by those tags and puts them back in the map before showing tab 1.
 */
package com.garvivik.easytouch.function.message;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.component.BaseFragment;
import com.garvivik.easytouch.databinding.MessageMainBinding;

import java.util.HashMap;
import java.util.Map;

public class MessageMainActivity extends BaseActivity implements View.OnClickListener {


    private MessageMainBinding binding;


    public static Intent newIntent(Context context) {
        return new Intent(context, MessageMainActivity.class);
    }

    /**
     * Keyed by tab index. A fragment is stored when first created or restored, so each tab is built once
     * and afterwards only hidden or shown.
     */
    Map<Integer, BaseFragment> fragmentMap = new HashMap();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.message_main);
        setupToolbar(binding, true);
        setToolbarTitle("信息中心");
        binding.type1.setOnClickListener(this);
        binding.type2.setOnClickListener(this);
        // Without this lookup showFragment would see an empty map and add a second copy of a
        // fragment the system has already restored; the tags "1" and "2" match the ones
        // showFragment gives when adding.
        if (savedInstanceState != null) {
            for (int i = 1; i <= 2; i++) {
                BaseFragment restored = (BaseFragment) getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
                if (restored != null) {
                    fragmentMap.put(i, restored);
                }
            }
        }
        showFragment(1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.type_1:
                showFragment(1);
                break;

            case R.id.type_2:
                Log.e("Test","health click");
                showFragment(2);
                break;

        }
    }

    private int currentTabIndex;

    /**
     * Only indices 1 and 2 have a case. The new fragment is cached here, so later calls to
     * showFragment for the same tab reuse it instead of building another.
     */
    private BaseFragment newFragmentByIndex(int tabIndex) {
        BaseFragment fragment = null;
        switch (tabIndex) {
            case 1:
                fragment = MessageListFragment.newInstance(MessageListFragment.MESSAGE);
                fragmentMap.put(tabIndex, fragment);
                break;
            case 2:
                fragment = MessageListFragment.newInstance(MessageListFragment.SYS_MESSAGE);
                fragmentMap.put(tabIndex, fragment);
                break;
        }
        return fragment;
    }

    private void showFragment(int tabIndex) {
        currentTabIndex = tabIndex;
        BaseFragment fragment = fragmentMap.get(tabIndex);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hiding runs before newFragmentByIndex puts the new fragment into the map, so a freshly
        // created fragment is never hidden in the same transaction that adds it.
        hideAllFragment(transaction);
        if (null == fragment) {
            transaction.add(R.id.content, newFragmentByIndex(tabIndex), String.valueOf(tabIndex));
        } else {
            transaction.show(fragment);
        }
        transaction.commit();
    }

    private void hideAllFragment(FragmentTransaction fragmentTransaction) {
        for (Integer i : fragmentMap.keySet()) {
            fragmentTransaction.hide(fragmentMap.get(i));
        }
    }

}
