/*
 * Lets the user create or edit one device's fence: a centre point on the map, a radius, a name, a
 * start and end time, a safety level from 1 to 6, a weekday mask and an on/off switch. The
 * Fence4LPVO from the intent seeds the form, and optType "0" picks add mode while any other value
 * pre-fills an edit. Map taps, POI taps and the locate button all write the shared currentPt, then
 * updateMapState redraws a single marker there. The OK button checks the form, builds a fresh
 * Fence4LPVO and hands it to the view model. A successful reply shows the server message and posts
 * a FenceChangeEvent on the default EventBus.
 */
package com.garvivik.easytouch.function.device;

import android.app.TimePickerDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TimePicker;
import android.widget.ZoomControls;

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
import com.garvivik.easytouch.databinding.FenceSetting4LpBinding;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.device.Fence4LPVO;
import com.garvivik.easytouch.entity.device.FenceListResultBean;
import com.garvivik.easytouch.entity.device.FenceVO;
import com.garvivik.easytouch.entity.eventbus.FenceChangeEvent;
import com.garvivik.easytouch.entity.homepage.LocationVO;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.function.device.viewmodel.FenceSetting4LPViewModel;
import com.garvivik.easytouch.function.homepage.HomeActivity;
import com.garvivik.easytouch.function.homepage.MainFragment2;
import com.garvivik.easytouch.support.utils.DateTimeUtils;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.support.utils.ToastUtils;

import de.greenrobot.event.EventBus;

public class FenceSetting4LPActivity extends BaseActivity{
    FenceSetting4LpBinding binding;
    private FenceSetting4LPViewModel viewModel;
    private Fence4LPVO fence4LPVO;
    /**
     * Stays null until a point comes from the intent, a loaded fence, a map tap or the locate
     * button; the OK button refuses to submit while it is null.
     */
    private LatLng currentPt;
    /**
     * One descriptor, reused for the marker each time updateMapState redraws it.
     */
    BitmapDescriptor markerIcon = BitmapDescriptorFactory
            .fromResource(R.drawable.icon_marka);
    /**
     * The VO travels under "PARAM_1" and onCreate reads it back. Its deviceid, optType and
     * recordId are copied into every submitted fence, so it must carry them.
     */
    public static Intent newIntent(Context context, Fence4LPVO deviceVO){
        Intent intent = new Intent(context,FenceSetting4LPActivity.class);
        intent.putExtra("PARAM_1",deviceVO);
        return intent;
    }

    @Override
    public void onCreate(Bundle onSavedState){
        super.onCreate(onSavedState);
        binding = DataBindingUtil.setContentView(this,R.layout.fence_setting_4_lp);
        // Hides the map view's second child only when it is an image or a zoom control; any other
        // view at that index stays visible.
        View child = binding.mapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)){
            child.setVisibility(View.INVISIBLE);
        }
        setupToolbar(binding);
        setToolbarTitle("电子围栏设置");

        // Must be read before initData, which dereferences it right away; without the extra,
        // initData fails on its first getter.
        fence4LPVO = getIntent().getParcelableExtra("PARAM_1");

        viewModel = ViewModelProviders.of(this).get(FenceSetting4LPViewModel.class);
        initData();
        // The form is filled from the intent, so the mask the layout shows ends here.
        binding.loadingMaskView.showFinishLoad();


        // Only the first fence in the list is used, and it fills the radius, the switch and the
        // marker. The map is re-centred on success even when the list is empty, and then it falls
        // back to the phone's position.
        viewModel.getmLoadingResult().observe(this, new Observer<Resource<FenceListResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<FenceListResultBean> resource) {
                if (resource.status == Status.SUCCESS){
                    binding.loadingMaskView.showFinishLoad();
                    if (resource.data.getFenceList() != null && resource.data.getFenceList().size() > 0){
                        //显示围栏范围
                        FenceVO fenceVO = resource.data.getFenceList().get(0);
                        binding.radiusEdt.setText(fenceVO.getRadius());
                        // A status of "1" turns the switch on; any other value turns it off.
                        binding.switch3.setChecked("1".equals(fenceVO.getStatus()));
                        currentPt = new LatLng(StringUtils.parse2Double(fenceVO.getLat()),StringUtils.parse2Double(fenceVO.getLng()));
                        updateMapState();
                    }
                    setupCenterLocation();
                }else{
                    binding.loadingMaskView.showLoadErrorTip();
                }

            }
        });

        // The dialog is hidden for every status, but only SUCCESS shows the server's return_msg
        // and broadcasts FenceChangeEvent to EventBus subscribers.
        viewModel.getSettingResult().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> resource) {
                hiddenLoadingDialog();
                if (resource.status == Status.SUCCESS){
                    ToastUtils.showToast(resource.data.getReturn_msg());
                    EventBus.getDefault().post(new FenceChangeEvent());
                }
            }
        });
        binding.locationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any failure, such as the device not being in MainFragment2's list or a bad
                // coordinate, lands in the catch and only shows a toast.
                try {
                    LocationVO locationVO = getLocationVOByDeviceId(fence4LPVO.getDeviceid());
                    LatLng latLng = new LatLng(StringUtils.parse2Double(locationVO.getLat()),StringUtils.parse2Double(locationVO.getLon()));
                    centerInMap(latLng);
                    currentPt = latLng;
                    updateMapState();
                }catch (Exception e){
                    e.printStackTrace();
                    ToastUtils.showToast("定位失败了");
                }

            }
        });
        // Checks run in order and stop at the first failure with a toast, so no request is sent
        // until the point, radius, name, both times and at least one weekday are present.
        binding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentPt == null){
                    ToastUtils.showToast("请选择电子围栏中心点");
                    return;
                }
                if (StringUtils.isBlank(binding.radiusEdt.getText().toString())){
                    ToastUtils.showToast("围栏半径不能为空");
                    return;
                }
                if ( StringUtils.isBlank(binding.editText6.getText().toString())){
                    ToastUtils.showToast("围栏名称不能为空");
                    return;
                }
                if (StringUtils.isBlank(binding.editText.getText().toString())){
                    ToastUtils.showToast("开始时间不能为空");
                    return;
                }
                if (StringUtils.isBlank(binding.editText5.getText().toString())){
                    ToastUtils.showToast("结束时间不能为空");
                    return;
                }
                // All seven checkboxes unchecked gives "0000000" from getDays.
                if ("0000000".equals(getDays())){
                    ToastUtils.showToast("请选择周几开启");
                    return;
                }
                // A new VO is built instead of changing the intent's one, and optType and recordId
                // are copied from it so the add or edit choice goes through.
                Fence4LPVO fenceVO = new Fence4LPVO();
                fenceVO.setDeviceid(fence4LPVO.getDeviceid());
                // String concatenation uses Double.toString, so a latitude of 39.9 becomes "39.9".
                fenceVO.setLat(""+currentPt.latitude);
                fenceVO.setLng(""+currentPt.longitude);
                fenceVO.setRadius(binding.radiusEdt.getText().toString());
                fenceVO.setStatus(binding.switch3.isChecked()? "1":"0");
                fenceVO.setOptType(fence4LPVO.getOptType());
                fenceVO.setRecordId(fence4LPVO.getRecordId());
                // The name field fills both addr and alias.
                fenceVO.setAddr(binding.editText6.getText().toString());
                // Spinner positions 0 to 5 map to safety levels "1" to "6".
                fenceVO.setSafeLevel(String.valueOf(binding.spinner.getSelectedItemPosition() + 1));
                fenceVO.setAlias(binding.editText6.getText().toString());
                fenceVO.setInTs(binding.editText.getText().toString());
                fenceVO.setOutTs(binding.editText5.getText().toString());
                fenceVO.setDays(getDays());
                // The reply comes back through the getSettingResult observer, which hides the
                // dialog shown next.
                viewModel.setFenceVO(fenceVO);
                showLoadingDialog();
            }
        });
        // A tap moves the marker but does not re-centre the map.
        binding.mapView.getMap().setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                currentPt = latLng;
                updateMapState();
            }
            /**
             * 地图内 Poi 被点击时，回调此方法
             *
             * @param mapPoi
             *            poi信息
             * @return 返回true表示该点击事件被处理，false会继续传递
             */
            @Override
            public boolean onMapPoiClick(MapPoi mapPoi){
                currentPt = mapPoi.getPosition();
                updateMapState();
                return false;
            }
        });

        // TYPE_NULL gives the field no text input, so its value comes only from the time picker.
        binding.editText.setInputType(InputType.TYPE_NULL);
        binding.editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimeDialog(0,true);
            }
        });
        binding.editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    showTimeDialog(0,true);
                }
            }
        });
        // A view holds one click listener and one focus listener, so these replace the ones set
        // just above. The start field therefore opens the picker at 12:30.
        binding.editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimeDialog(0,false);
            }
        });
        binding.editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    showTimeDialog(0,false);
                }
            }
        });
        // Same setup as the start field; after the replacements below, the end field opens the
        // picker at 18:00.
        binding.editText5.setInputType(InputType.TYPE_NULL);
        binding.editText5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimeDialog(1,true);
            }
        });
        binding.editText5.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    showTimeDialog(1,true);
                }
            }
        });
        binding.editText5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimeDialog(1,false);
            }
        });
        binding.editText5.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    showTimeDialog(1,false);
                }
            }
        });
    }

    /**
     * Builds a seven-character mask from checkBox15 down to checkBox9, with '1' for checked. For
     * example, only checkBox15 and checkBox9 checked gives "1000001". initData reads the mask back
     * in the same order.
     */
    private String getDays(){
        StringBuffer sb = new StringBuffer();
        if (binding.checkBox15.isChecked()){
            sb.append("1");
        }else {
            sb.append("0");
        }
        if (binding.checkBox14.isChecked()){
            sb.append("1");
        }else {
            sb.append("0");
        }
        if (binding.checkBox13.isChecked()){
            sb.append("1");
        }else {
            sb.append("0");
        }
        if (binding.checkBox12.isChecked()){
            sb.append("1");
        }else {
            sb.append("0");
        }
        if (binding.checkBox11.isChecked()){
            sb.append("1");
        }else {
            sb.append("0");
        }
        if (binding.checkBox10.isChecked()){
            sb.append("1");
        }else {
            sb.append("0");
        }
        if (binding.checkBox9.isChecked()){
            sb.append("1");
        }else {
            sb.append("0");
        }
        return  sb.toString();
    }
    /**
     * Spinner items are "1" to "6" padded with spaces; the selected position, not the text, is
     * what gets submitted. Add mode only centres the map, while edit mode also places the marker
     * and restores every field.
     */
    private void initData(){

        String[] array = {"1     ","2     ","3     ","4     ","5     ","6     "};
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, array);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinner.setAdapter(spinnerAdapter);
        binding.switch3.setChecked("1".equals(fence4LPVO.getStatus()));
        if ("0".equals(fence4LPVO.getOptType())){//增加
            setupCenterLocation();
        }else {//编辑
            currentPt = new LatLng(StringUtils.parse2Double(fence4LPVO.getLat()),StringUtils.parse2Double(fence4LPVO.getLng()));
            updateMapState();
            setupCenterLocation();
            binding.radiusEdt.setText(fence4LPVO.getRadius());
            binding.editText6.setText(fence4LPVO.getAlias());
            binding.editText.setText(fence4LPVO.getInTs());
            binding.editText5.setText(fence4LPVO.getOutTs());
            // A safeLevel of "3" selects position 2; a level of 0 or lower is clamped to position
            // 0.
            binding.spinner.setSelection(Math.max(StringUtils.parse2Int(fence4LPVO.getSafeLevel())-1,0));
            if (StringUtils.isNotBlank(fence4LPVO.getDays())){
                // The mask is applied only when it is exactly seven characters long; otherwise the
                // weekday boxes are left as the layout set them.
                if (fence4LPVO.getDays().length() == 7){
                    if ('1' == fence4LPVO.getDays().charAt(0)){
                        binding.checkBox15.setChecked(true);
                    }
                    if ('1' == fence4LPVO.getDays().charAt(1)){
                        binding.checkBox14.setChecked(true);
                    }
                    if ('1' == fence4LPVO.getDays().charAt(2)){
                        binding.checkBox13.setChecked(true);
                    }
                    if ('1' == fence4LPVO.getDays().charAt(3)){
                        binding.checkBox12.setChecked(true);
                    }
                    if ('1' == fence4LPVO.getDays().charAt(4)){
                        binding.checkBox11.setChecked(true);
                    }
                    if ('1' == fence4LPVO.getDays().charAt(5)){
                        binding.checkBox10.setChecked(true);
                    }
                    if ('1' == fence4LPVO.getDays().charAt(6)){
                        binding.checkBox9.setChecked(true);
                    }
                }
            }


        }
    }
    /**
     * clear() removes every overlay, so at most one marker is ever shown. Callers set currentPt
     * before calling here, because the marker is placed at it.
     */
    private void updateMapState(){
        // add marker overlay
         final MarkerOptions options
                    = new MarkerOptions().position(currentPt)
                    .icon(markerIcon);
            binding.mapView.getMap().clear();
            binding.mapView.getMap().addOverlay(options);
    }
    private void setupCenterLocation(){
        // Prefers the chosen point. Otherwise it uses HomeActivity's current position, unless
        // either coordinate is -1, and otherwise null, which leaves the map where it is.
        LatLng center = (currentPt != null) ? (currentPt) :(HomeActivity.getCurrLng() != -1 && HomeActivity.getCurrLat() != -1)? new LatLng(HomeActivity.getCurrLat(),HomeActivity.getCurrLng()):null;

        centerInMap(center);
    }

/**
 * With a null centre this only hides the scale and zoom controls; otherwise it also moves to the
 * point at zoom 15.
 */
private void centerInMap(LatLng center){
    if (center != null){
        MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(center).zoom(15.0f).build());
        binding.mapView.getMap().setMapStatus(u);
    }
    binding.mapView.showScaleControl(false);
    binding.mapView.showZoomControls(false);
}

    /**
     * The map view needs the activity's resume, pause and destroy calls forwarded; pause and
     * destroy reach it before super.
     */
    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        binding.mapView.onDestroy();
        super.onDestroy();
    }


    /**
     * Linear search of MainFragment2's location list. Throws when no entry matches; the locate
     * button's catch turns that into a toast.
     */
    private LocationVO getLocationVOByDeviceId(String deviceId) throws Exception{
        for (LocationVO locationVO: MainFragment2.getRealLocationVOList()){
            if (deviceId.equals(locationVO.getDeviceid())){
                return locationVO;
            }
        }
       throw new Exception();
    }

    /**
     * Sets the picker's opening time from the arguments: type 0 opens at 6:00 or 12:30, type 1 at
     * 13:00 or 18:00, and any other type at 19:00 or 22:00, each by timeType. It does not read the
     * field's current text. The dialog uses the 24-hour clock, and the chosen time goes to
     * setTime.
     */
    private void showTimeDialog(final int type ,final boolean timeType){
        int hour = 12,minute = 30;
        if (type == 0){
            if (!timeType){
                hour = 12;
                minute = 30;
            }else {
                hour = 6;
                minute = 0;
            }
        }else if (type == 1){
            if (timeType){
                hour = 13;
                minute = 0;
            }else {
                hour = 18;
                minute = 0;
            }
        }else {
            hour = timeType ? 19 : 22;
            minute = 0;
        }
        TimePickerDialog dialog = new TimePickerDialog(this, TimePickerDialog.THEME_HOLO_LIGHT,new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                setTime(type,timeType,hourOfDay,minute);
            }
        }, hour, minute, true);

        dialog.show();
    }
    /**
     * Type 0 writes the start field and type 1 the end field, each as DateTimeUtils.getDateStr of
     * the hour, a colon, then the same for the minute. timeType gives the same text either way,
     * and any other type writes nothing.
     */
    private void setTime(int type, boolean timeType,int hour, int minute){
        switch (type){
            case 0:
                if (timeType){
                    binding.editText.setText(DateTimeUtils.getDateStr(hour)+":"+DateTimeUtils.getDateStr(minute));
                }else {
                    binding.editText.setText(DateTimeUtils.getDateStr(hour)+":"+DateTimeUtils.getDateStr(minute));
                }
                break;
            case 1:
                if (timeType){
                    binding.editText5.setText(DateTimeUtils.getDateStr(hour)+":"+DateTimeUtils.getDateStr(minute));
                }else {
                    binding.editText5.setText(DateTimeUtils.getDateStr(hour)+":"+DateTimeUtils.getDateStr(minute));
                }
                break;
        }

    }

}
