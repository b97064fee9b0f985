/*
 * Hosts the my-orders screen: four tabs (finished, waiting receive, waiting delivery, all), each
 * backed by one MyOrderListFragment inside order_list_frg. A tab click runs changeFragment, which
 * first repaints the four tab icons and labels, then in one transaction hides every cached
 * fragment and shows or adds the selected one. cacheFragmentMap, keyed by tab view id, holds one
 * fragment per opened tab, and each fragment is tagged with that id as a string so onCreate can
 * recover fragments the FragmentManager restored. The screen opens on the waiting-delivery tab.
 */
package cn.telvobex.garvivik.function.pointmall;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.databinding.PointMallMyOrderMainBinding;
import cn.telvobex.support.component.BaseActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 我的订单
 */
public class MyOrderMainActivity extends BaseActivity implements View.OnClickListener {

    private PointMallMyOrderMainBinding binding;
    /**
     * Maps a tab view id to its fragment; filled lazily by showFragment and from restored
     * fragments in onCreate.
     */
    private Map<Integer, MyOrderListFragment> cacheFragmentMap;

    public static Intent newIntent(Context context) {
        return new Intent(context, MyOrderMainActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.point_mall_my_order_main);
        setupToolbar(binding, true);
        setToolbarTitle("我的订单");

        cacheFragmentMap = new HashMap<>();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Looks up each tab by the same String.valueOf(id) tag that showFragment uses, so
        // fragments recreated after state restore are reused instead of having duplicates added
        // over them.
        for (int tabId : new int[]{R.id.type_finish, R.id.type_waiting_receive, R.id.type_waiting_delivery, R.id.type_all}) {
            MyOrderListFragment restored = (MyOrderListFragment) fragmentManager.findFragmentByTag(String.valueOf(tabId));
            if (restored != null) {
                cacheFragmentMap.put(tabId, restored);
            }
        }

        binding.typeFinish.setOnClickListener(this);
        binding.typeWaitingDelivery.setOnClickListener(this);
        binding.typeWaitingReceive.setOnClickListener(this);
        binding.typeAll.setOnClickListener(this);
        // Waiting delivery is the default tab, so the "20" list loads first.
        changeFragment(binding.typeWaitingDelivery.getId());
    }

    @Override
    public void onClick(View v) {
        changeFragment(v.getId());
    }

    private void show(String msg) {
    }

    private void changeFragment(@IdRes int id) {
        changeButton(id);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Every cached fragment, the selected one included, is hidden before showFragment runs, so
        // its show call leaves only the target visible.
        hideFragments(transaction);
        showFragment(transaction, id);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commit();
    }

    private void changeButton(@IdRes int id) {
        // All four tabs reset to the plain icon and primary text colour before the chosen one is
        // highlighted, which clears the previous selection without tracking it.
        binding.typeWaitingDeliveryBtn.setImageResource(R.drawable.waiting_delivery);
        binding.typeWaitingDeliveryTv.setTextColor(getResources().getColor(R.color.primary_text));
        binding.typeAllBtn.setImageResource(R.drawable.all_orders);
        binding.typeAllTv.setTextColor(getResources().getColor(R.color.primary_text));
        binding.typeWaitingReceiveBtn.setImageResource(R.drawable.waiting_receive);
        binding.typeWaitingReceiveTv.setTextColor(getResources().getColor(R.color.primary_text));
        binding.typeFinishBtn.setImageResource(R.drawable.order_finish);
        binding.typeFinishTv.setTextColor(getResources().getColor(R.color.primary_text));

        // An id outside the four tabs leaves every tab unhighlighted.
        if (id == R.id.type_finish) {
            binding.typeFinishBtn.setImageResource(R.drawable.order_finish_on);
            binding.typeFinishTv.setTextColor(getResources().getColor(R.color.text_blue_color));
        } else if (id == R.id.type_waiting_receive) {
            binding.typeWaitingReceiveBtn.setImageResource(R.drawable.waiting_receive_on);
            binding.typeWaitingReceiveTv.setTextColor(getResources().getColor(R.color.text_blue_color));
        } else if (id == R.id.type_waiting_delivery) {
            binding.typeWaitingDeliveryBtn.setImageResource(R.drawable.waiting_delivery_on);
            binding.typeWaitingDeliveryTv.setTextColor(getResources().getColor(R.color.text_blue_color));
        } else if (id == R.id.type_all) {
            binding.typeAllBtn.setImageResource(R.drawable.all_orders_on);
            binding.typeAllTv.setTextColor(getResources().getColor(R.color.text_blue_color));
        }
    }

    private void showFragment(FragmentTransaction transaction, Integer id) {
        MyOrderListFragment fragment = cacheFragmentMap.get(id);
        // Maps the tab id to the type string the fragment sends with its requests: finished "40",
        // waiting receive "30", waiting delivery "20", all ""; an unknown id also gives "".
        String param = "";
        if (id == R.id.type_finish) {
            param = "40";
        } else if (id == R.id.type_waiting_receive) {
            param = "30";
        } else if (id == R.id.type_all) {
            param = "";
        } else if (id == R.id.type_waiting_delivery) {
            param = "20";
        }

        // Example: the first tap on waiting receive creates a "30" fragment, adds it with tag
        // String.valueOf(R.id.type_waiting_receive) and caches it; later taps only show the cached
        // one.
        if (fragment == null) {
            fragment = MyOrderListFragment.newInstance(param);
            transaction.add(R.id.order_list_frg, fragment, String.valueOf(id));
            cacheFragmentMap.put(id, fragment);
        } else {
            transaction.show(fragment);
        }
    }

    private void hideFragments(FragmentTransaction transaction) {
        // The hide calls are queued on the caller's transaction and take effect only when
        // changeFragment commits it.
        Iterator iterator = cacheFragmentMap.keySet().iterator();
        while (iterator.hasNext()) {
            Integer key = (Integer) iterator.next();
            transaction.hide(cacheFragmentMap.get(key));
        }
    }

}
