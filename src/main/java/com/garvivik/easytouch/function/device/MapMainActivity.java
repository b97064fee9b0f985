/*
 * Shows a Baidu map on which the user taps to pick one point, and returns that point to the
 * caller. The starting point arrives as a parcelable extra under "PARAM_1". If it is present, it
 * is marked and also used as the camera centre. If it is absent, the centre falls back to the
 * coordinates stored by HomeActivity. Each map tap replaces currentPt and redraws the single
 * marker. The OK button sends currentPt back in a RESULT_OK intent under the same key, and close
 * finishes without setting a result.
 */
package com.garvivik.easytouch.function.device;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.databinding.MapMainBinding;
import com.garvivik.easytouch.function.homepage.HomeActivity;

/**
 * 地图界面
 */
public class MapMainActivity extends BaseActivity {

    MapMainBinding binding;

    /**
     * 选中的经纬度
     */
    private LatLng currentPt;
    //自定义Maker图标
    BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_marka);

    /**
     * The result set by the OK button reaches only a caller that started this activity for a
     * result, and it comes back under the same "PARAM_1" key.
     */
    public static Intent newIntent(Context context, LatLng currentPt) {
        Intent newIntent = new Intent(context, MapMainActivity.class);
        newIntent.putExtra("PARAM_1", currentPt);
        return newIntent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.map_main);

        // May be null when the caller passed no point; then no marker is drawn, and OK returns a
        // null point until the user taps the map.
        currentPt = getIntent().getParcelableExtra("PARAM_1");
        if (currentPt != null) {
            updateMapState();
        }

        // Runs after currentPt is read, so that a point passed by the caller takes priority over
        // the stored home location as the map centre.
        setupCenterLocation();

        binding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent newIntent = new Intent();
                newIntent.putExtra("PARAM_1", currentPt);
                setResult(RESULT_OK, newIntent);
                finish();
            }
        });

        binding.mapView.getMap().setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                // Returning false leaves taps on map POIs unhandled here, so they do not move the
                // marker.
                return false;
            }

            @Override
            public void onMapClick(LatLng latLng) {
                currentPt = latLng;
                updateMapState();
            }
        });

    }

    private void updateMapState() {
        MarkerOptions option = new MarkerOptions()
                .position(currentPt)
                .icon(markerIcon);
        // Clearing every overlay before adding the new one keeps exactly one marker on the map.
        binding.mapView.getMap().clear();
        binding.mapView.getMap().addOverlay(option);
    }

    private void setupCenterLocation() {
        // A stored latitude or longitude equal to -1 counts as no known location; in that case c
        // stays null and the map keeps its default view.
        LatLng c = null;
        if (currentPt != null) {
            c = currentPt;
        } else if (HomeActivity.getCurrLng() != -1 && HomeActivity.getCurrLat() != -1) {
            c = new LatLng(HomeActivity.getCurrLat(), HomeActivity.getCurrLng());
        }
        if (c != null) {
            //定义地图状态
            MapStatus mMapStatus = new MapStatus.Builder().target(c).zoom(15).build();
            //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            // Centres on c at zoom level 15 in a single status update.
            binding.mapView.getMap().setMapStatus(mMapStatusUpdate);
        }
        //比例尺按钮不显示
        binding.mapView.showScaleControl(false);
        //缩放按钮不显示
        binding.mapView.showZoomControls(false);
    }

}
