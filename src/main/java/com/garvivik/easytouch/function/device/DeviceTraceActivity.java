/*
 * Shows one device on a Baidu map in one of two modes, chosen in onCreate by whether the PARAM_5
 * LocationVO extra is present. With a location, it centres on that point, drops a plain marker and
 * offers a navigation button that opens a baidumap URI. Without one, it subscribes to
 * DeviceTraceViewModel and requests the trace for today, then for each date picked in a dialog.
 * Each successful result clears the map, draws a dashed textured polyline, and adds start and end
 * markers labelled with reverse-geocoded addresses. The year, month and day fields are shared
 * between the date dialog and its callback, and the map view receives the activity's resume, pause
 * and destroy calls.
 */
package com.garvivik.easytouch.function.device;

import android.app.DatePickerDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.databinding.DeviceTraceMainBinding;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.device.DeviceTraceResultBean;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.device.T9s4gDeviceTraceBean;
import com.garvivik.easytouch.entity.device.T9s4gDeviceTraceResltBean;
import com.garvivik.easytouch.entity.homepage.LocationVO;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.function.device.adapter.MapAddressAdapter;
import com.garvivik.easytouch.function.device.viewmodel.DeviceTraceViewModel;
import com.garvivik.easytouch.support.utils.BdMapUtils;
import com.garvivik.easytouch.support.utils.DateTimeUtils;
import com.garvivik.easytouch.support.utils.MapNaviUtils;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.support.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DeviceTraceActivity extends BaseActivity {
    /**
     * Assigned first in onCreate; every view, including the map, is reached through it, so nothing
     * may touch it before setContentView.
     */
    DeviceTraceMainBinding binding;
    public static final int START_TYPE = 0;
    public static final int END_TYPE = 1;
    private DeviceVO deviceVO;
    private DeviceTraceViewModel viewModel;
    /**
     * A year of 0 means no date has been chosen yet; showTimeDialog then seeds all three fields
     * from today.
     */
    private int year;
    /**
     * Zero-based, as DatePickerDialog uses, so January is 0; it is shifted back by one when the
     * query string is built.
     */
    private int month;
    private int day;

    /**
     * Without PARAM_5 the activity opens in trace mode, loading the device's history for today.
     */
    public static Intent newIntent(Context context, DeviceVO deviceVO, String name, String location, String status) {
        Intent intent = new Intent(context, DeviceTraceActivity.class);
        intent.putExtra("PARAM_1", deviceVO);
        intent.putExtra("PARAM_2", name);
        intent.putExtra("PARAM_3", location);
        intent.putExtra("PARAM_4", status);
        return intent;
    }

    /**
     * A non-null locationVO selects single-location mode; title is only used as the marker title
     * in the navigation URI.
     */
    public static Intent newIntent(Context context, DeviceVO deviceVO, String name, String location, String status, LocationVO locationVO, String title) {
        Intent intent = new Intent(context, DeviceTraceActivity.class);
        intent.putExtra("PARAM_1", deviceVO);
        intent.putExtra("PARAM_2", name);
        intent.putExtra("PARAM_3", location);
        intent.putExtra("PARAM_4", status);
        intent.putExtra("PARAM_5", locationVO);
        intent.putExtra("PARAM_6", title);
        return intent;
    }

    /**
     * Created with the activity instance, shared by every polyline drawn, and recycled in
     * onDestroy, after which it must not be used.
     */
    BitmapDescriptor mRedTexture = BitmapDescriptorFactory.fromAsset("icon_road_red_arrow.png");

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.device_trace_main);
        // Treats the map view's second child as the logo and hides it only if it is an ImageView
        // or ZoomControls; INVISIBLE keeps its layout space.
        View baiduLogo = binding.mapView.getChildAt(1);
        if (baiduLogo != null && (baiduLogo instanceof ImageView || baiduLogo instanceof ZoomControls)) {
            //隐藏logo
            baiduLogo.setVisibility(View.INVISIBLE);
        }
        deviceVO = getIntent().getParcelableExtra("PARAM_1");
        binding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.callBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + deviceVO.getPhone());
                intent.setData(data);
                startActivity(intent);
            }
        });
        binding.nameTv.setText(getIntent().getStringExtra("PARAM_2"));
        binding.locationTv.setText(getIntent().getStringExtra("PARAM_3"));
        binding.textView38.setText(getIntent().getStringExtra("PARAM_4"));
        // A non-null location here selects single-location mode; null selects trace mode.
        final LocationVO currLocationVO = getIntent().getParcelableExtra("PARAM_5");
        if (currLocationVO != null) {
            // The layout's traceStatus variable tells the two modes apart: false here, true in the
            // trace branch.
            binding.setTraceStatus(false);
            LatLng currLatLng = new LatLng(StringUtils.parse2Float(currLocationVO.getLat()),
                    StringUtils.parse2Float(currLocationVO.getLon()));
            setupLocation(binding.mapView.getMap(), currLatLng);
            addMarker(currLatLng, R.drawable.location_main);
            binding.navigationBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When no installed app handles the baidumap scheme, startActivity throws, and
                    // the catch shows a toast instead of crashing.
                    try {
                        Intent intent = new Intent();
                        // Title and address are URI-encoded so characters such as spaces or '&'
                        // stay inside their own query parameters; for example, "A&B" becomes
                        // "A%26B".
                        intent.setData(Uri.parse("baidumap://map/marker?location=" + currLocationVO.getLat() + "," + currLocationVO.getLon()
                                + "&title=" + Uri.encode(getIntent().getStringExtra("PARAM_6"))
                                + "&content=" + Uri.encode(getIntent().getStringExtra("PARAM_3"))
                                + "&traffic=on"));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast("没有安装百度地图，请下载后重试");
                    }
                }
            });
        } else {
            binding.setTraceStatus(true);
            // Navigation needs a single fixed point, so it is hidden in trace mode, and the date
            // chooser drives the view instead.
            binding.navigationBtn.setVisibility(View.GONE);
            binding.chooseDay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showTimeDialog();
                }
            });
            // Must run before refresh, because refresh calls viewModel, which stays null until
            // subscribeViewModel assigns it.
            subscribeViewModel();
            // getToday is expected to give year, month and day joined by hyphens, the same form
            // showTimeDialog splits and onDateSet builds.
            refresh(DateTimeUtils.getToday());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs the host's lifecycle calls forwarded to it; without them the map does not
        // resume or pause its rendering.
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map is paused before the activity's own onPause runs.
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed while the activity is still valid, and only then is the shared
        // texture recycled.
        binding.mapView.onDestroy();
        mRedTexture.recycle();
        super.onDestroy();
    }

    private void showTimeDialog() {
        // The first opening seeds the picker from today; for example, a month part "03" parses to
        // 3 and is stored as 2 for the zero-based picker.
        if (year == 0) {
            String[] todayParts = DateTimeUtils.getToday().split("-");
            year = StringUtils.parse2Int(todayParts[0]);
            month = StringUtils.parse2Int(todayParts[1]) - 1;
            day = StringUtils.parse2Int(todayParts[2]);
        }
        DatePickerDialog dialog = new DatePickerDialog(this, DatePickerDialog.THEME_TRADITIONAL, new DatePickerDialog.OnDateSetListener() {

            // Stores the chosen date, so the next dialog reopens on it, then requests that day in
            // the same hyphenated form.
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                DeviceTraceActivity.this.year = year;
                DeviceTraceActivity.this.month = monthOfYear;
                DeviceTraceActivity.this.day = dayOfMonth;
                Log.e("Test", "onDateSet===" + DeviceTraceActivity.this.year + "-" + DateTimeUtils.getDateStr(DeviceTraceActivity.this.month + 1) + "-"
                        + DateTimeUtils.getDateStr(DeviceTraceActivity.this.day));
                // month + 1 turns the picker's zero-based month back into the one-based value used
                // in the query string.
                refresh(DeviceTraceActivity.this.year + "-" + DateTimeUtils.getDateStr(DeviceTraceActivity.this.month + 1) + "-"
                        + DateTimeUtils.getDateStr(DeviceTraceActivity.this.day));
            }
        }, year, month, day);
        dialog.show();
    }


    /**
     * Shows the loading dialog after asking for data; the observer hides it on every emission,
     * success or not.
     */
    private void refresh(String day) {
        Log.e("Test", "day===" + day);
        viewModel.refresh(day);
        showLoadingDialog();
    }

    private void subscribeViewModel() {
        viewModel = ViewModelProviders.of(this).get(DeviceTraceViewModel.class);
        viewModel.setDeviceVO(deviceVO);
        // Each emission first hides the loading dialog. The map is cleared only on success, which
        // removes the previous day's line and markers even if the new list turns out empty.
        // Failures leave the old drawing in place.
        viewModel.getTraceResultData().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> resource) {
                hiddenLoadingDialog();
                // A null data fails both instanceof checks, so nothing is drawn or cleared.
                if (resource.data instanceof DeviceTraceResultBean) {
                    if (resource.status == Status.SUCCESS) {
                        binding.mapView.getMap().clear();
                        List<LocationVO> historyTrackList = ((DeviceTraceResultBean) resource.data).getHistoryTrackList();
                        if (historyTrackList != null && historyTrackList.size() > 0) {
                            addLine(historyTrackList);
                        }

                    }
                } else {
                    if (resource.data instanceof T9s4gDeviceTraceResltBean
                            && resource.status == Status.SUCCESS) {
                        binding.mapView.getMap().clear();
                        List<T9s4gDeviceTraceBean> historyTrackList = ((T9s4gDeviceTraceResltBean) resource.data).getData();
                        if (historyTrackList != null && historyTrackList.size() > 0) {
                            addT9s4gLine(historyTrackList);
                        }

                    }
                }
            }
        });
    }

    /**
     * Needs a non-empty list, because points.get(0) throws on an empty one; the observer checks
     * for this. With one point, the start and end markers land on the same spot and the camera
     * centres there.
     */
    private void addLine(List<LocationVO> locationVOList) {
        List<LatLng> points = new ArrayList<LatLng>();
        for (LocationVO poi : locationVOList) {
            LatLng gcLatLng = new LatLng(StringUtils.parse2Float(poi.getLat()), StringUtils.parse2Float(poi.getLng()));
            // Each point is passed through MapNaviUtils.GCJ02ToBD09 before being stored, and the
            // converted points are used for the markers, the centring and the line.
            LatLng latLng = MapNaviUtils.GCJ02ToBD09(gcLatLng);
            points.add(latLng);
            Log.d("zl", latLng.latitude + "," + latLng.longitude);
        }
        // The start and end markers appear only after their reverse geocode succeeds, so they may
        // show up after the line does.
        addAddressAndMark(points.get(0), R.drawable.start_point);
        addAddressAndMark(points.get(points.size() - 1), R.drawable.end_point);
        // The camera follows the last point, so after each refresh the view centres on where the
        // trace ends.
        setupLocation(binding.mapView.getMap(), points.get(points.size() - 1));
        List<BitmapDescriptor> textureList = new ArrayList<>();
        textureList.add(mRedTexture);

        // One texture with the single index 0 pointing at it, so the line is drawn with
        // mRedTexture.
        List<Integer> textureIndexes = new ArrayList<Integer>();
        textureIndexes.add(0);

        // A failure while building or adding the polyline is logged and swallowed, and the markers
        // already requested still appear.
        try {
            PolylineOptions polylineOpt = new PolylineOptions()
                    .width(10)
                    .points(points)
                    .dottedLine(true)
                    .customTextureList(textureList)
                    .textureIndex(textureIndexes);
            Polyline mPolyline = (Polyline) binding.mapView.getMap().addOverlay(polylineOpt);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 画图 同addLine
     *
     * @param locationVOList
     */
    private void addT9s4gLine(List<T9s4gDeviceTraceBean> locationVOList) {
        // Unlike addLine, the address list is built from the raw beans, not the converted points,
        // and the list panel is shown.
        List<LatLng> points = new ArrayList<LatLng>();
        for (T9s4gDeviceTraceBean poi : locationVOList) {
            LatLng gcLatLng = new LatLng(StringUtils.parse2Float(poi.getLat()), StringUtils.parse2Float(poi.getLng()));
            LatLng latLng = MapNaviUtils.GCJ02ToBD09(gcLatLng);
            points.add(latLng);
            Log.d("zl", latLng.latitude + "," + latLng.longitude);
        }
        // The panel is made visible and given a fresh adapter and vertical layout manager each
        // time a non-empty trace arrives.
        if (locationVOList.size() > 0) {
            binding.listLl.setVisibility(View.VISIBLE);
            MapAddressAdapter adapter = new MapAddressAdapter(this, locationVOList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.list.setLayoutManager(layoutManager);
            binding.list.setAdapter(adapter);
        }
        addAddressAndMark(points.get(0), R.drawable.start_point);
        addAddressAndMark(points.get(points.size() - 1), R.drawable.end_point);
        setupLocation(binding.mapView.getMap(), points.get(points.size() - 1));
        List<BitmapDescriptor> textureList = new ArrayList<>();
        textureList.add(mRedTexture);

        List<Integer> textureIndexes = new ArrayList<Integer>();
        textureIndexes.add(0);

        try {
            PolylineOptions polylineOpt = new PolylineOptions()
                    .width(10)
                    .points(points)
                    .dottedLine(true)
                    .customTextureList(textureList)
                    .textureIndex(textureIndexes);
            Polyline mPolyline = (Polyline) binding.mapView.getMap().addOverlay(polylineOpt);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Zoom 15 is fixed, and the scale and zoom controls are hidden on every call, not just once.
     */
    private void setupLocation(BaiduMap baiduMap, LatLng currentDevicePoint) {
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(currentDevicePoint).zoom(15f).build()));
        binding.mapView.showScaleControl(false);
        binding.mapView.showZoomControls(false);
    }

    /**
     * Used only in single-location mode; it adds a plain icon with no address label.
     */
    private void addMarker(LatLng latLng, @DrawableRes int iconRes) {
        BitmapDescriptor iconView = BitmapDescriptorFactory.fromResource(iconRes);
        OverlayOptions markerOptions = new MarkerOptions()
                .position(latLng)//设置marker的位置
                .icon(iconView);
        binding.mapView.getMap().addOverlay(markerOptions);
    }

    /**
     * Coordinates are passed longitude first. A marker is added only when the reverse lookup
     * succeeds; on failure the user gets a toast and no marker.
     */
    private void addAddressAndMark(LatLng latLng, @DrawableRes int iconRes) {
        BdMapUtils.reverseGeoParse(latLng.longitude, latLng.latitude, new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // A null result, or any error code other than NO_ERROR, counts as a failed lookup.
                if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    addAddressOverlay(latLng, reverseGeoCodeResult.getAddress(), iconRes);
                } else {
                    ToastUtils.showToast("抱歉，地址查找失败!");
                }
            }
        });
    }


    /**
     * Renders a small layout, with an icon and the address text, into a bitmap used as the marker
     * icon. zIndex 10 draws it over overlays with a lower zIndex, and it appears with a grow
     * animation.
     */
    private void addAddressOverlay(LatLng latLng, String address, @DrawableRes int iconRes) {
        View view = View.inflate(this, R.layout.map_scenic_maker, null);
        ImageView maker_icon = (ImageView) view.findViewById(R.id.marker_icon);
        TextView address_tv = (TextView) view.findViewById(R.id.address_tv);
        maker_icon.setImageResource(iconRes);
        address_tv.setText(address);
        // The bitmap is taken from the view as it is at this moment, so changing the inflated view
        // afterwards does not change the marker.
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
        //在地图上添加Marker，并显示
        OverlayOptions option = new MarkerOptions()
                .position(latLng)
                .animateType(MarkerOptions.MarkerAnimateType.grow)
                .zIndex(10)
                .period(10)
                .title("place")
                .icon(bitmap);
        Marker marker = (Marker) binding.mapView.getMap().addOverlay(option);
    }
}
