/*
 * Shows the home screen: device and message counts, plus a swipeable pager with one map card per
 * bound device showing its last position, battery level, address and distance from the phone.
 * onCreateView wires the listeners, asks the view model to refresh and observes three live
 * results. The home data result builds the cards in viewMap, keyed by device id, and then requests
 * the device locations. The two location results fill those cards and are kept in static lists.
 * Location results can only be applied after home data has set homepageResultBean and built the
 * cards; bus events recompute distances or rerun the refresh.
 */
package com.garvivik.easytouch.function.homepage;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.garvivik.function.pointmall.MallMainActivity;
import cn.telvobex.talk.page.main.msg.UnreadMessageBean;
import cn.telvobex.talk.utils.SharedPreferenceUtil;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushLocalNotification;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.garvivik.easytouch.MyApplication;
import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseFragment;
import com.garvivik.easytouch.databinding.HomeFragmentBinding;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.eventbus.DeviceBindEvent;
import com.garvivik.easytouch.entity.eventbus.LocationEvent;
import com.garvivik.easytouch.entity.eventbus.SubmitEvent;
import com.garvivik.easytouch.entity.homepage.HomepageResultBean;
import com.garvivik.easytouch.entity.homepage.LocationVO;
import com.garvivik.easytouch.entity.homepage.RealLocationResultBean;
import com.garvivik.easytouch.function.device.BindDeviceByInputActivity;
import com.garvivik.easytouch.function.device.BindDeviceForOldWatchActivity;
import com.garvivik.easytouch.function.device.DeviceListActivity;
import com.garvivik.easytouch.function.device.DeviceTraceActivity;
import com.garvivik.easytouch.function.homepage.viewmodel.MainFragmentViewModel;
import com.garvivik.easytouch.function.message.MessageMainActivity;
import com.garvivik.easytouch.function.setting.CheckInListActivity;
import com.garvivik.easytouch.support.utils.Constants;
import com.garvivik.easytouch.support.utils.ScreenUtils;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.garvivik.easytouch.support.view.LoadingMaskView;
import com.garvivik.easytouch.support.view.dialog.SimpleListDialog;
import com.garvivik.easytouch.support.view.gallery.ZoomOutPageTransformer;
import com.garvivik.easytouch.support.view.progress.WaveProgressView;
import com.google.gson.Gson;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 首页
 */

public class MainFragment extends BaseFragment {

    HomeFragmentBinding binding;
    private MainFragmentViewModel viewModel;
    private HomepageResultBean homepageResultBean;
    /**
     * One inflated map card per device id. initMapPager rebuilds it, showLocation and calcDistance
     * look cards up here, and the pager adapter reads the same map. Duplicate device ids keep only
     * the last card.
     */
    private Map<String, View> viewMap = new HashMap<>();
    /**
     * Static, so the lists outlive this fragment and getRealLocationVOList can read them from
     * elsewhere; each list is replaced whole when its live result succeeds.
     */
    private static List<LocationVO> realLocationVOList4SHY; //实时定位点4SHY
    private static List<LocationVO> realLocationVOList4LP; //实时定位点4LP
    /**
     * Holds the service phone from the last successful home data load and is overwritten on every
     * load.
     */
    public static String SERVICE_PHONE = "";

    /**
     * The argument is stored under "PARAM"; nothing in this class reads it back.
     */
    public static MainFragment newInstance(String param) {
        MainFragment fragment = new MainFragment();
        Bundle args = new Bundle();
        args.putString("PARAM", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false);
        // Scoping to this fragment keeps the same view model, and its live data, across
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(MainFragmentViewModel.class);

        // Listeners are attached before the first load so that reload and refresh taps work while
        // loading.
        setListener();

        viewModel.refresh();
        binding.loadingMaskView.showLoading();

        // On success the mall URLs are published to HomeActivity's static fields before rendering;
        // every other status shows the reload tip on the mask.
        viewModel.getHomePageData().observe(this, new Observer<Resource<HomepageResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<HomepageResultBean> it) {
                if (it.status == Status.SUCCESS) {
                    HomeActivity.CMALL_URL = it.data.getCmall_url();
                    HomeActivity.CMALL_ORDER_URL = it.data.getCmall_order_url();
                    showHomeData(it.data);
                } else {
                    binding.loadingMaskView.showLoadErrorTip();
                }
            }
        });

        // Each position is matched to its DeviceVO by id in homepageResultBean, which showHomeData
        // sets before it requests this fetch. Distances are computed only when HomeActivity has a
        // real fix, since -1 in either coordinate means unknown.
        viewModel.getmDeviceLocationResultData4SHY().observe(this, new Observer<Resource<RealLocationResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<RealLocationResultBean> it) {
                if (it.status == Status.SUCCESS) {
                    realLocationVOList4SHY = it.data.getRealLocList();

                    for (LocationVO vo : realLocationVOList4SHY) {
                        showLocation(vo, getDeviceVOByID(vo.getDeviceid(), homepageResultBean.getDeviceList()));
                    }
                    if (HomeActivity.getCurrLat() != -1 && HomeActivity.getCurrLng() != -1) {
                        calcDistance(realLocationVOList4SHY);
                    }
                }
            }
        });

        // Handled the same way as the other location result, but stored in the LP list.
        viewModel.getmDeviceLocationResultData4LP().observe(this, new Observer<Resource<RealLocationResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<RealLocationResultBean> it) {
                if (it.status == Status.SUCCESS) {
                    realLocationVOList4LP = it.data.getRealLocList();

                    for (LocationVO vo : realLocationVOList4LP) {
                        showLocation(vo, getDeviceVOByID(vo.getDeviceid(), homepageResultBean.getDeviceList()));
                    }
                    if (HomeActivity.getCurrLat() != -1 && HomeActivity.getCurrLng() != -1) {
                        calcDistance(realLocationVOList4LP);
                    }
                }
            }
        });

        // Two buses are used: the de.greenrobot one dispatches to the onEventMainThread methods by
        // name, and the org.greenrobot one dispatches to @Subscribe methods.
        EventBus.getDefault().register(this);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);//EventBus订阅

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Releases the org.greenrobot subscription taken in onCreateView.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Binding a device changes the device list, so the whole home page is reloaded behind the
     * loading mask.
     */
    public void onEventMainThread(DeviceBindEvent event) {
        viewModel.refresh();
        binding.loadingMaskView.showLoading();
    }

    /**
     * The phone's position changed, so the distance text is recomputed on the cards for both
     * cached lists.
     */
    public void onEventMainThread(LocationEvent event) {
        if (realLocationVOList4LP != null && realLocationVOList4LP != null) {
            calcDistance(realLocationVOList4LP);
        }
        if (realLocationVOList4SHY != null && realLocationVOList4SHY != null) {
            calcDistance(realLocationVOList4SHY);
        }

    }

    public void onEventMainThread(SubmitEvent event) {
        String type = event.getType();

    }

    /**
     * For each reported position, DistanceUtil gives the straight-line distance in meters between
     * the device's parsed lat/lon and the phone's current fix. StringUtils.convertM2KM formats it
     * into that device's card. Devices without a card in viewMap are skipped.
     */
    private void calcDistance(List<LocationVO> voList) {
        for (LocationVO vo : voList) {
            // Lat and lon arrive as strings from the server, so they are parsed before a LatLng
            // can be built.
            double distance = DistanceUtil.getDistance(new LatLng(StringUtils.parse2Double(vo.getLat()), StringUtils.parse2Double(vo.getLon())),
                    new LatLng(HomeActivity.getCurrLat(), HomeActivity.getCurrLng()));
            Log.e("Test", "distance==========" + distance + "  HomeActivity.getCurrLat()==" + HomeActivity.getCurrLat()
                    + " HomeActivity.getCurrLng()==" + HomeActivity.getCurrLng());
            View view = viewMap.get(vo.getDeviceid());
            if (view != null) {
                TextView distanceTv = view.findViewById(R.id.distance_tv);
                distanceTv.setText(StringUtils.convertM2KM(distance));
            }
        }
    }


    /**
     * The order matters. homepageResultBean is stored first, because initMapPager hands its device
     * list to the adapter and the location observers read it. The cards are built before
     * showPositioning fills them with placeholders, and the fetched positions later overwrite
     * those through showLocation.
     */
    private void showHomeData(HomepageResultBean it) {
        SERVICE_PHONE = it.getService_phone();
        binding.loadingMaskView.showFinishLoad();
        homepageResultBean = it;

        binding.deivceCountTv.setText(it.getDevice_count());
        binding.msgCountTv.setText(it.getNewMessage());
        saveAllDeviceId(it);
        // The device list is cached as JSON only when it is non-empty, so an empty response leaves
        // the previous cache in place.
        if (it.getDeviceList() != null && it.getDeviceList().size() > 0) {
            SharedPreferenceUtil.putString("ALL_DEVICE_INFO", new Gson().toJson(it.getDeviceList()));
        }
        // Only an is_reach of exactly "1" sets the check-in flag; any other value, including null,
        // clears it.
        CheckInListActivity.setIsCheck("1".equals(it.getIs_reach()) ? true : false);
        // The badge dot shows only for a positive parsed count, for example "3"; a count of "0"
        // hides it.
        int msgNum = StringUtils.parse2Int(it.getNewMessage());
        if (msgNum > 0) {
            binding.msgDotView.setVisibility(View.VISIBLE);
        } else {
            binding.msgDotView.setVisibility(View.INVISIBLE);
        }
        initMapPager(it.getDeviceList());

        // Locations are fetched only when there is at least one device.
        if (it.getDeviceList() != null && it.getDeviceList().size() > 0) {
            viewModel.fetchAllDeviceLocation(it.getDeviceList());
        }
        showPositioning();

        showUnReadMsg();
    }

    /**
     * Joins device ids with commas, so ids a and b build "a,b," before removeLastDot is applied.
     * With no devices the empty buffer is still written, which replaces any earlier stored list.
     */
    private void saveAllDeviceId(HomepageResultBean it) {
        StringBuffer sb = new StringBuffer();
        if (it != null && it.getDeviceList() != null && it.getDeviceList().size() > 0) {
            for (DeviceVO vo : it.getDeviceList()) {
                sb.append(vo.getDeviceid());
                sb.append(",");
            }
        }
        SharedPreferenceUtil.putString("all_device_id", StringUtils.removeLastDot(sb));
    }

    /**
     * Shows the chat badge if any device has a positive count stored under its id plus "group",
     * stopping at the first hit. GONE also frees the badge's layout space.
     */
    private void showUnReadMsg() {
        boolean haveUnreadImGid = false;
        if (homepageResultBean != null && homepageResultBean.getDeviceList() != null && homepageResultBean.getDeviceList().size() > 0) {
            for (DeviceVO vo : homepageResultBean.getDeviceList()) {
                if (SharedPreferenceUtil.getInt(vo.getDeviceid() + "group") > 0) {
                    haveUnreadImGid = true;
                    break;
                }
            }
        }
        if (haveUnreadImGid) {
            binding.unReadMsgImg.setVisibility(View.VISIBLE);
        } else {
            binding.unReadMsgImg.setVisibility(View.GONE);
        }
    }

    /*
     * 正在定位
     */
    private void showPositioning() {
        // One LocationVO is reused for every device; its device id is set before each call because
        // showLocation uses it to find the card.
        LocationVO vo = new LocationVO();

        // Without a phone fix (-1), fixed fallback coordinates centre the placeholder maps
        // instead.
        if (HomeActivity.getCurrLat() == -1 || HomeActivity.getCurrLng() == -1) {
            vo.setLon("104.079809");
            vo.setLat("30.655076");
        } else {
            vo.setLon(HomeActivity.getCurrLng() + "");
            vo.setLat(HomeActivity.getCurrLat() + "");
        }

        vo.setAddress("正在定位...");
        // A negative voltage makes showLocation show "(- -)" instead of a percentage.
        vo.setVoltage("-10");
        // Relies on showHomeData having stored homepageResultBean before this runs.
        if (homepageResultBean.getDeviceList() == null) {
            return;
        }
        for (DeviceVO deviceVO : homepageResultBean.getDeviceList()) {
            vo.setDeviceid(deviceVO.getDeviceid());
            showLocation(vo, deviceVO);
        }
    }

    /**
     * Fills one card and returns quietly if the device id has no card. A voltage of "85" gives
     * "Name(85%)", while a negative one gives "Name(- -)". The navigation and map-tap listeners
     * are set again on every call, replacing the earlier ones, so they carry the newest location.
     */
    private void showLocation(final LocationVO locationVO, final DeviceVO deviceVO) {
        View view = viewMap.get(locationVO.getDeviceid());
        if (view == null) return;
        TextView addressTv = view.findViewById(R.id.address_tv);
        WaveProgressView voltageProgress = view.findViewById(R.id.voltage_progress);
        final TextView nameTv = view.findViewById(R.id.name_tv);
        TextureMapView mapView = view.findViewById(R.id.map_view);
        final TextView distanceTv = view.findViewById(R.id.distance_tv);

        addressTv.setText(locationVO.getAddress());
        if (StringUtils.parse2Int(locationVO.getVoltage()) < 0) {
            nameTv.setText(deviceVO.getName() + "(- -)");
        } else {
            nameTv.setText(deviceVO.getName() + "(" + locationVO.getVoltage() + "%)");
        }


        String mapUrl = "http://api.map.baidu.com/marker?location=" + locationVO.getLat() + ","
                + locationVO.getLon() + "&title=" + deviceVO.getName() + "&content=" + locationVO.getAddress()
                + "&output=html";

        // Opens the external map app through its custom URI scheme. If no installed app handles
        // that URI, startActivity throws ActivityNotFoundException, which is caught here and
        // answered with the install toast.
        View.OnClickListener startMapListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent();
                    intent.setData(Uri.parse("baidumap://map/marker?location=" + locationVO.getLat() + ","
                            + locationVO.getLon() + "&title=" + deviceVO.getName() + "&content=" + locationVO.getAddress() +
                            "" + "&traffic=on"));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast("没有安装百度地图，请下载后重试");
                }

            }
        };

        View navigationBtn = view.findViewById(R.id.navigation_btn);
        navigationBtn.setOnClickListener(startMapListener);

        TextureMapView textureMapView = (TextureMapView) view.findViewById(R.id.map_view);
        // A map tap opens the trace screen with the card's current name, address and distance
        // text, plus this location and the device name.
        textureMapView.getMap().setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                startActivity(DeviceTraceActivity.newIntent(getActivity(), deviceVO, nameTv.getText().toString(),
                        addressTv.getText().toString(), distanceTv.getText().toString(), locationVO, deviceVO.getName()));
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });

        // The progress takes the raw voltage, so the -10 placeholder is passed as it is.
        voltageProgress.setProgress(StringUtils.parse2Float(locationVO.getVoltage()));
        setupLocation(mapView, locationVO.getLat(), locationVO.getLon());
    }

    /**
     * Linear search that returns the first device with a matching id. It returns null for a blank
     * id, a null list or no match.
     */
    private DeviceVO getDeviceVOByID(String id, List<DeviceVO> deviceVOList) {
        DeviceVO deviceVO = null;
        if (StringUtils.isBlank(id) || deviceVOList == null) {
            return null;
        }
        for (DeviceVO vo : deviceVOList) {
            if (id.equals(vo.getDeviceid())) {
                deviceVO = vo;
                break;
            }
        }
        return deviceVO;
    }

    /**
     * Delivered on the main thread by the org.greenrobot bus. Priority 1 runs ahead of
     * default-priority subscribers to the same event.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void refreshUnReadMessageCount(UnreadMessageBean bean) {
        Log.e("LhyMsg", "refresh msg count=====homepage==");
        showUnReadMsg();
    }

    /**
     * Builds a local notification with a title, content and extras, then hands it to JPush, which
     * posts it at the broadcast time, here the current moment.
     */
    private void notice() {
        JPushLocalNotification ln = new JPushLocalNotification();
        ln.setBuilderId(0);
        ln.setContent("收到消息推送222");//推送通知内容
        ln.setTitle("微聊");//推送通知标题
        ln.setNotificationId(11111111);
        ln.setBroadcastTime(System.currentTimeMillis());
        //扩展字段先用map传递，如果这块想要在推送通知到达之后自己处理。
        // 传递个标识比如：{"a","a"}。可以收到的时候再进行处理
        Map<String, String> map = new HashMap<>();
        map.put("name", "jpush");
        map.put("test", "111");
        // The extras map is serialized into a JSON object string because setExtras takes a string.
        JSONObject extas = new JSONObject(map);
        ln.setExtras(extas.toString());

        JPushInterface.addLocalNotification(MyApplication.getContext(), ln);
    }

    private void setListener() {
        // The mask's reload button only refreshes, while the refresh button below also shows the
        // loading state again.
        binding.loadingMaskView.setReloadListener(new LoadingMaskView.OnReloadClickListener() {
            @Override
            public void onReloadClick() {
                viewModel.refresh();
            }
        });
        binding.checkInBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(MallMainActivity.newIntent(getActivity()));
            }
        });

        // The message icon, count and type label share one listener, and the three device views
        // share another.
        MsgClickListener msgClickListener = new MsgClickListener();
        binding.msgImg.setOnClickListener(msgClickListener);
        binding.msgCountTv.setOnClickListener(msgClickListener);
        binding.msgTypeTv.setOnClickListener(msgClickListener);

        DeviceClickListener deviceClickListener = new DeviceClickListener();
        binding.deviceImg.setOnClickListener(deviceClickListener);
        binding.deivceCountTv.setOnClickListener(deviceClickListener);
        binding.deviceTip.setOnClickListener(deviceClickListener);
        binding.addDeviceBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChooseVendorDialog();
            }
        });

        binding.refreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.refresh();
                binding.loadingMaskView.showLoading();
            }
        });

        binding.mapViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < binding.dotLayout.getChildCount(); i++) {
                    if (i == position) {
                        binding.dotLayout.getChildAt(i).setSelected(true);
                    } else {
                        binding.dotLayout.getChildAt(i).setSelected(false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initMapPager(final List<DeviceVO> deviceVOList) {
        // With no devices the pager is hidden and the add-device prompt is shown; the old cards
        // stay in viewMap untouched.
        if (deviceVOList == null || deviceVOList.size() == 0) {
            binding.mapViewPager.setVisibility(View.INVISIBLE);
            binding.addDevice.setVisibility(View.VISIBLE);
            binding.addDeviceBg.setVisibility(View.VISIBLE);
            return;
        }
        binding.mapViewPager.setVisibility(View.VISIBLE);
        binding.addDevice.setVisibility(View.INVISIBLE);
        binding.addDeviceBg.setVisibility(View.INVISIBLE);
        // Each old card's map view is destroyed to release its map resources before the cards are
        // dropped and rebuilt.
        for (View oldView : viewMap.values()) {
            TextureMapView oldMapView = oldView.findViewById(R.id.map_view);
            oldMapView.onDestroy();
        }
        viewMap.clear();

        for (int i = 0; i < deviceVOList.size(); i++) {
            viewMap.put(deviceVOList.get(i).getDeviceid(), initView(deviceVOList.get(i)));
        }

        // The adapter gets homepageResultBean's list, the same list passed in here by
        // showHomeData, so page positions follow the device list order.
        binding.mapViewPager.setAdapter(new ViewPagerAdapter(viewMap, homepageResultBean.getDeviceList()));
        // A limit equal to the device count keeps every card attached, so cards are not destroyed
        // and recreated while swiping; three devices give a limit of 3.
        binding.mapViewPager.setOffscreenPageLimit(deviceVOList.size());
        // The negative 15dp margin makes neighbouring cards overlap, which works with the zoom-out
        // transformer.
        binding.mapViewPager.setPageMargin(-1 * ScreenUtils.dp2px(15));
        binding.mapViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        initDots(deviceVOList.size());
    }

    /**
     * 设备地图列表pager视图
     */
    private View initView(final DeviceVO deviceVO) {
        // Inflated without a parent; the pager adds the card to its container in instantiateItem.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.map_view_item, null);

        view.findViewById(R.id.call_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the device's number filled in; the user
                // still places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + deviceVO.getPhone());
                intent.setData(data);
                startActivity(intent);
            }
        });

        WaveProgressView voltageProgress = view.findViewById(R.id.voltage_progress);
        final TextView nameTv = view.findViewById(R.id.name_tv);
        final TextView addressTv = view.findViewById(R.id.address_tv);
        final TextView distanceTv = view.findViewById(R.id.distance_tv);
        View historyTraceBtn = view.findViewById(R.id.history_trace_btn);
        // Uses the shorter trace overload, which passes no location, unlike the map-tap path in
        // showLocation.
        View.OnClickListener historyTraceListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(DeviceTraceActivity.newIntent(getActivity(), deviceVO, nameTv.getText().toString(),
                        addressTv.getText().toString(), distanceTv.getText().toString()));
            }
        };
        historyTraceBtn.setOnClickListener(historyTraceListener);


        return view;
    }

    /**
     * 设备地图定位
     */
    private void setupLocation(TextureMapView textureMapView, String lat, String lon) {
        BaiduMap baiduMap = textureMapView.getMap();
        // Zoom 15 and a single marker at the device position; the map is centred on that point.
        LatLng latLng = new LatLng(StringUtils.parse2Float(lat), StringUtils.parse2Float(lon));
        MapStatus mapStatus = new MapStatus
                .Builder()
                .target(latLng)
                .zoom(15)
                .build();

        //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);

        //改变地图状态
        baiduMap.setMapStatus(mMapStatusUpdate);

        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.location_main);
        OverlayOptions option = new MarkerOptions().position(latLng).icon(bitmapDescriptor);
        // Existing overlays are cleared first, so only the marker from the latest call shows.
        baiduMap.clear();
        baiduMap.addOverlay(option);

        textureMapView.showScaleControl(false);//不显示比例尺
        textureMapView.showZoomControls(false);//不显示地图缩放控件按钮
    }

    /**
     * 初始化底部点
     *
     * @param length
     */
    private void initDots(int length) {
        // Clears the old dots and adds one per page with a 5dp right margin. The first dot is
        // selected because the pager starts at page 0. length is at least 1 here because
        // initMapPager returns early for an empty list.
        binding.dotLayout.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
                .LayoutParams.WRAP_CONTENT);
        params.rightMargin = ScreenUtils.dp2px(5);
        for (int i = 0; i < length; i++) {
            View view = initDot();
            binding.dotLayout.addView(view, params);
        }
        binding.dotLayout.getChildAt(0).setSelected(true);
    }

    /**
     * 创建一个点
     */
    private View initDot() {
        // Inflated without a parent; the caller supplies layout params in addView.
        return LayoutInflater.from(getActivity()).inflate(R.layout.item_guide_dots, null);
    }

    /**
     * 首页数据为空时选择设备厂商
     */
    private void showChooseVendorDialog() {
        // Reached from the add-device prompt, which is shown only when there are no devices.
        SimpleListDialog dialog = new SimpleListDialog(getActivity());
        dialog.show("请选择绑定的设备", DeviceListActivity.bindWatchTypeList);
        dialog.setListener(new SimpleListDialog.DialogListener() {
            @Override
            public void onChoose(int index, String x) {
                // These indexes must follow the order of bindWatchTypeList. Any other index does
                // nothing.
                if (index == 0) {
                    startActivity(BindDeviceByInputActivity.newIntent(getActivity(), ""));
                } else if (index == 1) {
                    startActivity(BindDeviceForOldWatchActivity.newIntent(getActivity(), "", "", "0"));
                }
            }
        });
    }

    private void showChooseTypeDialog() {
        SimpleListDialog dialog = new SimpleListDialog(getActivity());
        dialog.show("请选择绑定方式", DeviceListActivity.bindTypeList);
        dialog.setListener(new SimpleListDialog.DialogListener() {
            @Override
            public void onChoose(int index, String x) {
                // Index 0 starts the QR scanner; any other index opens manual IMEI input with an
                // empty field.
                if (index == 0) {
                    showScanView();
                } else {
                    showInputIMEIView("");
                }

            }
        });
    }

    private void showScanView() {
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        // The scan result comes back through onActivityResult under REQUEST_CODE_FOR_SCAN.
        startActivityForResult(intent, Constants.REQUEST_CODE_FOR_SCAN);
    }

    private void showInputIMEIView(String imei) {
        startActivity(BindDeviceByInputActivity.newIntent(getActivity(), imei));
    }

    private void showInputQrcodeView(String qrcode) {
        startActivity(BindDeviceByInputActivity.newIntentByQrcode(getActivity(), qrcode));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only scan results are handled here. resultCode is not checked, and a missing intent or
        // extras ends handling with no message.
        if (requestCode == Constants.REQUEST_CODE_FOR_SCAN) {
            if (null == data) return;

            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // result_type: 1 = 解析成功, 2 = 解析失败
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                // The decoded string goes to the bind screen's QR code entry.
                showInputQrcodeView(result);
            } else if (bundle.getInt("result_type") == 2) {
                ToastUtils.showToast("解析二维码失败");
            }
        }
    }

    /**
     * Returns a new list with the SHY entries first and then the LP ones, skipping any list not
     * yet fetched. The result is empty if neither list has been fetched.
     */
    public static List<LocationVO> getRealLocationVOList() {
        List<LocationVO> voList = new ArrayList<>();
        if (realLocationVOList4SHY != null) {
            voList.addAll(realLocationVOList4SHY);
        }
        if (realLocationVOList4LP != null) {
            voList.addAll(realLocationVOList4LP);
        }

        return voList;
    }

    class DeviceClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            startActivity(DeviceListActivity.newIntent(getActivity()));
        }
    }

    class MsgClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The shown count and dot are reset locally as soon as the message screen opens.
            startActivity(MessageMainActivity.newIntent(getActivity()));
            binding.msgCountTv.setText("0");
            binding.msgDotView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Pages come from the shared card map. A position is turned into a device id through the
     * device list, and that id into a card. The card itself is the page key, so isViewFromObject
     * compares the two by identity.
     */
    class ViewPagerAdapter extends PagerAdapter {
        private Map<String, View> mData;
        private List<DeviceVO> mDeviceVOS;

        public ViewPagerAdapter(Map<String, View> mData, List<DeviceVO> deviceVOList) {
            this.mData = mData;
            this.mDeviceVOS = deviceVOList;
        }

        @Override
        public int getCount() {
            // The count comes from the map's size, while positions index the device list.
            return mData.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same card is added and returned, so isViewFromObject can match it by identity.
            container.addView(mData.get(mDeviceVOS.get(position).getDeviceid()));
            return mData.get(mDeviceVOS.get(position).getDeviceid());
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the card; its map view is released later in initMapPager.
            container.removeView(mData.get(mDeviceVOS.get(position).getDeviceid()));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

}
