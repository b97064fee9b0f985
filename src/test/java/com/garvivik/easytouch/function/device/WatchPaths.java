package com.garvivik.easytouch.function.device;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.TextureMapView;
import com.garvivik.easytouch.R;
import com.garvivik.easytouch.TestUtil;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;
import com.garvivik.easytouch.support.view.swiperefresh.baseview.SwipeRefreshRecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The ways a user reaches a watch's screens: log in, home, device list, a watch, a tile. */
final class WatchPaths {

    private WatchPaths() {
    }

    /** Logs in from the launcher and opens the device list, its watches loaded. */
    static DeviceListActivity deviceList(String phone) throws Exception {
        return DeviceSteps.deviceList(DeviceSteps.home(phone));
    }

    /** The watch the device list shows with this IMEI. */
    static DeviceVO device(DeviceListActivity list, String imei) throws Exception {
        BaseRecyclerViewAdapter<?> adapter = (BaseRecyclerViewAdapter<?>) list(list).getAdapter();
        TestUtil.idleUntil(() -> index(adapter, imei) >= 0);
        return (DeviceVO) adapter.getItem(index(adapter, imei));
    }

    private static int index(BaseRecyclerViewAdapter<?> adapter, String imei) {
        for (int i = 0; i < adapter.getListDataCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof DeviceVO && imei.equals(((DeviceVO) item).getDeviceid())) {
                return i;
            }
        }
        return -1;
    }

    /** Taps the watch's row in the device list and returns the function grid it opens. */
    static Activity grid(DeviceListActivity list, String imei) throws Exception {
        RecyclerView rows = list(list);
        BaseRecyclerViewAdapter<?> adapter = (BaseRecyclerViewAdapter<?>) rows.getAdapter();
        device(list, imei);
        // The adapter shows data item i at position i + 1, after its head.
        int position = index(adapter, imei) + 1;
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.findViewById(R.id.container).performClick();
        return TestUtil.start(TestUtil.nextStarted());
    }

    /** Taps the grid's tile of that name and returns the screen it opens. */
    static Activity tile(Activity grid, String name) throws Exception {
        GridView tiles = grid.findViewById(R.id.function_grid);
        ListAdapter adapter = tiles.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (texts(adapter.getView(i, null, tiles)).contains(name)) {
                tiles.performItemClick(null, i, adapter.getItemId(i));
                return TestUtil.start(TestUtil.nextStarted());
            }
        }
        throw new AssertionError("no tile " + name);
    }

    /** The list of a records screen (the base list's recycler view). */
    static RecyclerView list(Activity screen) {
        return ((SwipeRefreshRecyclerView) screen.findViewById(R.id.listview)).getListView();
    }

    /** What each row of the list shows (header and footer rows included), as its views draw it. */
    static List<String> rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View row = bound(list, i);
            if (row != null) {
                rows.add(texts(row));
            }
        }
        return rows;
    }

    /**
     * The row at a position as the adapter binds it. The adapter keeps one head and one foot,
     * which the list may hold already: then the list's own is read (null if it shows none).
     */
    private static View bound(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder;
        try {
            holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        } catch (IllegalStateException attached) {
            holder = list.findViewHolderForAdapterPosition(position);
            if (holder == null) {
                return null;
            }
        }
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The row of the list that shows text, bound as the list binds it (for taps on it). */
    static View row(RecyclerView list, String text) {
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View row = bound(list, i);
            if (row != null && texts(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Waits until the list shows a row holding text, and returns the rows. */
    static List<String> rowsShowing(RecyclerView list, String text) throws InterruptedException {
        waitUntil(() -> list.getAdapter() != null && String.join("|", rows(list)).contains(text));
        // The pull-to-refresh header then scrolls back; until it is home the list takes no
        // further refresh, so its two seconds are let pass.
        for (int step = 0; step < 100; step++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(20));
            TestUtil.idle();
        }
        return rows(list);
    }

    /**
     * Waits as TestUtil.idleUntil does, and lets the main looper's clock run on meanwhile as a
     * device's would: a list's refresh ends through delayed posts, which a clock that only moves
     * with queued work may never reach.
     */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            TestUtil.idle();
            ShadowSystemClock.advanceBy(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /** The texts a view and its children show, space-separated. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append(' ');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The screen an intent names, started as the system does. */
    static Activity open(Intent intent) {
        return TestUtil.start(intent);
    }

    /**
     * A screen the test finishes itself (a picker that returns a result), started apart from
     * TestUtil's, which would destroy it in a later test.
     */
    static Activity openPicker(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    /** The map of a map view of either kind. */
    static BaiduMap map(View mapView) {
        return mapView instanceof MapView ? ((MapView) mapView).getMap() : ((TextureMapView) mapView).getMap();
    }
}
