/*
 * Lets the user set a circular geofence for one device on a Baidu map, loading the current fence
 * first and saving an edited one. onCreate reads the device from the intent and asks
 * FenceSettingViewModel to load its fence. Two observers handle the results: the load result fills
 * the radius, switch and address fields and sets currentPt, and the setting result shows a toast.
 * currentPt is shared state. Map taps, POI taps, the address picker, the locate button and the
 * load result all change it, and each then calls updateMapState to redraw the marker and circle.
 * The OK button builds a FenceVO from currentPt and the fields and hands it to the view model.
 */
package com.garvivik.easytouch.function.device;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.databinding.FenceSettingMapMainBinding;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.T9S4GResultBean;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.device.FenceListResultBean;
import com.garvivik.easytouch.entity.device.FenceVO;
import com.garvivik.easytouch.entity.device.T9s4gFencBean;
import com.garvivik.easytouch.entity.device.T9s4gFenceListResultBean;
import com.garvivik.easytouch.entity.homepage.LocationVO;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.function.device.viewmodel.FenceSettingViewModel;
import com.garvivik.easytouch.function.homepage.HomeActivity;
import com.garvivik.easytouch.function.homepage.MainFragment2;
import com.garvivik.easytouch.support.utils.BdMapUtils;
import com.garvivik.easytouch.support.utils.MapNaviUtils;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.garvivik.easytouch.support.view.LoadingMaskView;

import java.util.List;

public class FenceSettingMapMainActivity extends BaseActivity {

    FenceSettingMapMainBinding binding;

    /**
     * Fence centre in the map's own coordinates, which the code treats as BD09. It stays null
     * until a fence loads or the user picks a point, and the OK button refuses to save while it is
     * null.
     */
    private LatLng currentPt;

    private DeviceVO deviceVO;

    private FenceSettingViewModel viewModel;

    private GeoCoder mCoder;

    /**
     * Holds the radius parsed from the radius field at the last updateMapState call, and that
     * value is passed to drawCircle.
     */
    private int currentRadius = 0;

    /**
     * The device travels under "PARAM_1" and is read back with getParcelableExtra in onCreate, so
     * both sides must use the same key.
     */
    public static Intent newIntent(Context context, DeviceVO vo ) {
        Intent i = new Intent(context, FenceSettingMapMainActivity.class);

        i.putExtra("PARAM_1", vo);
        return i;
    }

    /**
     * Returns early on a null result or any error code. Otherwise it only reads the address and
     * city code and stores neither.
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        public void onGetGeoCodeResult(GeoCodeResult result) {
        }

        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                //详细地址检索失败
                return;
            }
            result.getAddress();
            result.getCityCode();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.fence_setting_map_main);

        setupToolbar(binding);
        setToolbarTitle("电子围栏设置");

        // Created here and released in onDestroy.
        mCoder = GeoCoder.newInstance();

        // Must be present. It is used without a null check a few lines below to start loading.
        deviceVO = getIntent().getParcelableExtra("PARAM_1");

        viewModel = ViewModelProviders.of(this).get(FenceSettingViewModel.class);

        // The load result comes in one of two response shapes, told apart by the type of
        // resource.data. Each shape has its own field layout and coordinate handling.
        viewModel.getmLoadingResult().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> resource) {
                // Any non-success status swaps the map for the error tip. The reload listener then
                // repeats setLoading.
                if (resource.status == Status.SUCCESS) {
                    if ( resource.data instanceof FenceListResultBean ) {
                        FenceListResultBean data = (FenceListResultBean) resource.data;
                        binding.loadingMaskView.showFinishLoad();

                        // With a null or empty list, currentPt keeps its value, so
                        // setupCenterLocation may fall back to the home position.
                        if ( data.getFenceList() != null && data.getFenceList().size() > 0 ) {
                            FenceVO vo = data.getFenceList().get(0);

                            // Only the first fence in the list is used. updateMapState draws the
                            // circle with the radius set into the field here.
                            binding.radiusEdt.setText(vo.getRadius());
                            binding.switch3.setChecked("1".equals(vo.getStatus()));

                            // These coordinates are used as stored, with no GCJ02 conversion,
                            // unlike the other response shape below.
                            currentPt = new LatLng(StringUtils.parse2Double(vo.getLat()), StringUtils.parse2Double(vo.getLng()));
                            updateMapState();
                        }
                        setupCenterLocation();
                    } else if (resource.data instanceof T9s4gFenceListResultBean ) {
                        T9s4gFenceListResultBean data = (T9s4gFenceListResultBean) resource.data;
                        binding.loadingMaskView.showFinishLoad();
                        if ( data.getData() != null ) {
                            T9s4gFencBean  bean  = data.getData();

                            binding.addressEdt.setText(bean.getFence_location());
                            binding.radiusEdt.setText(bean.getFence_radius()+"");
                            binding.switch3.setChecked( bean.getFence_switch() ==1);
                            // If the fence has no latitude of its own, the device's lat/lng
                            // becomes the centre instead. Either pair is converted from GCJ02 to
                            // BD09 so it lines up with the map.
                            if ( TextUtils.isEmpty( bean.getFence_lat())) {
                                currentPt =  MapNaviUtils.GCJ02ToBD09(new LatLng( StringUtils.parse2Double(bean.getLat()), StringUtils.parse2Double( bean.getLng())));
                            } else {
                                currentPt =  MapNaviUtils.GCJ02ToBD09( new LatLng( StringUtils.parse2Double(bean.getFence_lat()), StringUtils.parse2Double(bean.getFence_lng())));
                            }

                            drawCircle( bean.getFence_radius()  );
                            // updateMapState clears every overlay and redraws the circle from the
                            // radius field, so the circle drawn just above does not survive it.
                            currentRadius = bean.getFence_radius();

                            updateMapState();
                        }
                        setupCenterLocation();
                    }
                } else {
                    binding.loadingMaskView.showLoadErrorTip();
                }

            }
        });

        // The loading dialog is hidden on every outcome. On success the toast shows the server
        // message for a T9S4GResultBean and a fixed text otherwise. On failure a toast appears
        // only when the body is a T9S4GResultBean.
        viewModel.getSettingResult().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> resource) {
                hiddenLoadingDialog();
                if (resource.status == Status.SUCCESS) {
                    if ( resource.data instanceof T9S4GResultBean ) {
                        T9S4GResultBean data = (T9S4GResultBean) resource.data;
                        ToastUtils.showToast(data.getMsg());
                    } else {
                        ToastUtils.showToast("保存成功!");
                    }
                } else {
                    if ( resource.data instanceof T9S4GResultBean ) {
                        T9S4GResultBean data = (T9S4GResultBean) resource.data;
                        ToastUtils.showToast(data.getMsg());
                    }
                }
            }
        });

        // Starts the first load. The mask shows loading until the load observer calls
        // showFinishLoad or showLoadErrorTip.
        viewModel.setLoading( deviceVO.getDeviceid() , deviceVO);

        binding.loadingMaskView.showLoading();
        binding.loadingMaskView.setReloadListener(new LoadingMaskView.OnReloadClickListener() {
            @Override
            public void onReloadClick() {
                viewModel.setLoading( deviceVO.getDeviceid(), deviceVO);
            }
        });


        // The picker opens whenever the address field gains focus. Its answer arrives in
        // onActivityResult.
        binding.addressEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    startActivityForResult(AddressSelectActivity.newIntent(FenceSettingMapMainActivity.this), 0x01);
                }
            }
        });

        binding.locationBtn.setOnClickListener( new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Any exception, including the one thrown when the device has no entry in the
                // location list, ends in the failure toast. The address field is not updated here.
                try {
                    LocationVO vo = getLocationVOByDeviceId(deviceVO.getDeviceid());
                    LatLng ll = new LatLng( StringUtils.parse2Double( vo.getLat()), StringUtils.parse2Double( vo.getLon()));
                    centerInMap(ll);
                    currentPt = ll;
                    updateMapState();
                }catch(Exception ex) {
                    ex.printStackTrace();
                    ToastUtils.showToast("定位失败了");
                }
            }
        });

        binding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order centre, address, radius. The first failure shows a toast
                // and stops the save, and a blank address uses the same message as a missing
                // centre.
                if ( currentPt == null ) {
                    ToastUtils.showToast("请选择电子围栏中心点");
                    return;
                }
                if ( StringUtils.isBlank(binding.addressEdt.getText().toString() ) ) {
                    ToastUtils.showToast("请选择电子围栏中心点");
                    return;
                }
                if ( StringUtils.isBlank( binding.radiusEdt.getText().toString() ) ) {
                    ToastUtils.showToast("围栏半径不能为空");
                    return;
                }

                FenceVO vo = new FenceVO();
                vo.setImei(deviceVO.getDeviceid());
                // currentPt is held in BD09. For vendors "2", "5" and "6" it is converted back to
                // GCJ02, mirroring the GCJ02-to-BD09 conversion on load. Every other vendor
                // receives BD09 unchanged.
                if ( deviceVO.getVendor().equals("2") ||deviceVO.getVendor().equals("5") || deviceVO.getVendor().equals("6") ) { // 这些厂家的接口使用 GCJ02 坐标
                    LatLng pt =  MapNaviUtils.BD09ToGCJ02(new LatLng(currentPt.latitude, currentPt.longitude));
                    vo.setLat(pt.latitude +"");
                    vo.setLng( pt.longitude+"");
                }else {
                    vo.setLat(currentPt.latitude +"");
                    vo.setLng( currentPt.longitude+"");
                }

                vo.setRadius(binding.radiusEdt.getText().toString());
                // "1" means enabled and "2" disabled. The load path treats only "1" as enabled.
                vo.setStatus( binding.switch3.isChecked() ? "1":"2");
                vo.setLocation(binding.addressEdt.getText().toString());


                // The request result arrives through getSettingResult, whose observer hides the
                // dialog shown next.
                viewModel.setFenceVO(vo, deviceVO);
                showLoadingDialog();
            }
        });


        // currentPt and the redraw change at once. The address field is filled later, when the
        // asynchronous reverse geocode answers through either callback.
        binding.mapView.getMap().setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                FenceSettingMapMainActivity.this.currentPt = latLng;

                BdMapUtils.reverseGeoParse(latLng.longitude, latLng.latitude, new OnGetGeoCoderResultListener() {
                    @Override
                    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                        String strRes = geoCodeResult.getAddress();
                        binding.addressEdt.setText(strRes);
                    }

                    @Override
                    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

                        String strRes = reverseGeoCodeResult.getAddress();
                        binding.addressEdt.setText(strRes);

                    }
                });

                updateMapState();
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                // Same flow as a map tap, but the centre is the POI's position.
                FenceSettingMapMainActivity.this.currentPt = mapPoi.getPosition();

                BdMapUtils.reverseGeoParse(FenceSettingMapMainActivity.this.currentPt.longitude,
                        FenceSettingMapMainActivity.this.currentPt.latitude, new OnGetGeoCoderResultListener() {
                            @Override
                            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

                                String strRes = geoCodeResult.getAddress();
                                binding.addressEdt.setText(strRes);
                            }

                            @Override
                            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                                String strRes = reverseGeoCodeResult.getAddress();
                                binding.addressEdt.setText(strRes);

                            }
                        });
                updateMapState();
                return false;
            }
        });




    }

    /**
     * Built once when the activity is constructed and reused by every updateMapState call.
     */
    BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_marka);
    /**
     * Adds a translucent circle around currentPt without clearing first. Calling it twice leaves
     * two circles, so callers wanting one circle must clear the map beforehand.
     */
    private void drawCircle( int radius) {
        OverlayOptions ooCircle = new CircleOptions().fillColor(0x384D73B3)
                .center(currentPt).stroke(new Stroke(3, 0x784D73B3))
                .radius(radius);
        binding.mapView.getMap().addOverlay(ooCircle);
    }

    /**
     * The request code is not checked, so any RESULT_OK is treated as an address pick. A missing
     * lat or lng extra becomes 0. The redraw uses the current radius field.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ( resultCode == RESULT_OK ) {
            double lat = data.getDoubleExtra("lat", 0);
            double lng = data.getDoubleExtra("lng", 0);
            String address = data.getStringExtra("address");
            currentPt = new LatLng(lat, lng);
            centerInMap(currentPt);
            updateMapState();
            binding.addressEdt.setText( address );
        }

    }

    /**
     * clear() removes every overlay, so the marker and the circle are both redrawn on each call,
     * the circle with the radius field's value. currentPt must be non-null here.
     */
    private void updateMapState() {
        OverlayOptions option = new MarkerOptions()
                .position(currentPt)
                .icon( markerIcon );
        binding.mapView.getMap().clear();
        binding.mapView.getMap().addOverlay(option);
        // Nothing in this activity redraws when only the radius text changes. A new value appears
        // at the next redraw triggered by a centre change.
        currentRadius = StringUtils.parse2Int(binding.radiusEdt.getText().toString());
        drawCircle( currentRadius);
    }

    /**
     * Prefers currentPt, then the home screen's last position. A value of -1 in either home
     * coordinate means that position is unusable. With neither, ll stays null and only the map
     * controls are hidden.
     */
    private void setupCenterLocation(){

        LatLng ll = null;
        if ( currentPt != null ) {
            ll = currentPt;
        }else {
            if ( HomeActivity.getCurrLng() != -1 && HomeActivity.getCurrLat() != -1 ) {
                ll = new LatLng( HomeActivity.getCurrLat(), HomeActivity.getCurrLng());
            }
        }
        centerInMap(ll);
    }

    /**
     * Moves the map to ll at zoom 15 when given a point. The scale and zoom controls are hidden
     * even when ll is null.
     */
    private void centerInMap(LatLng ll ) {
        if ( ll != null ) {
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(
                    new MapStatus.Builder().target(ll).zoom(15).build());
            binding.mapView.getMap().setMapStatus(mapStatusUpdate);
        }

        binding.mapView.showScaleControl(false);
        binding.mapView.showZoomControls(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map view is paused before the activity, the reverse of the order used in onResume.
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the map view and the geocoder created in onCreate.
        binding.mapView.onDestroy();
        if (mCoder != null) {
            mCoder.destroy();
        }
        super.onDestroy();
    }


    /**
     * Linear search of MainFragment2's location list by device id. A plain Exception is thrown
     * when nothing matches, and iterating a null list throws as well, so the locate button's catch
     * covers both cases.
     */
    private LocationVO getLocationVOByDeviceId(String id)throws Exception {
        List<LocationVO> lvos = MainFragment2.getRealLocationVOList();
        for ( LocationVO vo : lvos ) {
            if ( id.equals(vo.getDeviceid()) ) {
                return vo;
            }
        }

        throw new Exception();
    }
}
