/*
 * Builds the home screen: a pager of map cards, one per bound device, plus a banner, a function
 * grid, a news list and a message badge, all fed by MainFragmentViewModel. onCreateView asks the
 * view model to refresh, then observes its LiveData streams. A successful home-data result goes
 * through showHomeData, which stores the bean, saves the device ids to SharedPreferences, builds
 * one card per device into viewMap and only then asks for device locations. The three location
 * streams find their card by device id in viewMap, and calcDistance measures each device against
 * HomeActivity's current position. Location lists, SERVICE_PHONE and isShowSendService are static,
 * so other screens can read them without this instance. Events from two EventBus libraries trigger
 * refreshes and recompute the distances and the badge.
 */
package com.garvivik.easytouch.function.homepage;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import cn.telvobex.garvivik.model.vo.square.TopicVO;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.ViewUtils;
import cn.telvobex.talk.page.main.msg.UnreadMessageBean;
import cn.telvobex.talk.utils.SharedPreferenceUtil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseFragment;
import com.garvivik.easytouch.databinding.HomeFragment2Binding;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.common.Banner;
import com.garvivik.easytouch.entity.common.ModuleVO;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.eventbus.DeviceBindEvent;
import com.garvivik.easytouch.entity.eventbus.LocationEvent;
import com.garvivik.easytouch.entity.eventbus.SubmitEvent;
import com.garvivik.easytouch.entity.health.HealthArticleListResultBean;
import com.garvivik.easytouch.entity.health.HomeMenuBean;
import com.garvivik.easytouch.entity.health.HomeMenuResultBean;
import com.garvivik.easytouch.entity.homepage.HomepageResultBean;
import com.garvivik.easytouch.entity.homepage.LocationVO;
import com.garvivik.easytouch.entity.homepage.OneCodeBindResultBean;
import com.garvivik.easytouch.entity.homepage.RealLocationResultBean;
import com.garvivik.easytouch.entity.homepage.T9S4GLocationBean;
import com.garvivik.easytouch.entity.homepage.T9S4GLocationResultBean;
import com.garvivik.easytouch.entity.service.ServiceCheckResult;
import com.garvivik.easytouch.function.device.BindDeviceByInputActivity;
import com.garvivik.easytouch.function.device.BindDeviceForOldWatchActivity;
import com.garvivik.easytouch.function.device.BindDeviceForT9s4gWatchActivity;
import com.garvivik.easytouch.function.device.DeviceListActivity;
import com.garvivik.easytouch.function.device.DeviceTraceActivity;
import com.garvivik.easytouch.function.health.adapter.HealthNewsListAdapter;
import com.garvivik.easytouch.function.homepage.adapter.FunctionGridViewAdapter;
import com.garvivik.easytouch.function.homepage.adapter.FunctionMenuGridViewAdapter;
import com.garvivik.easytouch.function.homepage.adapter.FunctionUtils;
import com.garvivik.easytouch.function.homepage.adapter.HealthMainAdapter;
import com.garvivik.easytouch.function.homepage.adapter.TopicHotAdapter;
import com.garvivik.easytouch.function.homepage.viewmodel.MainFragmentViewModel;
import com.garvivik.easytouch.function.message.MessageMainActivity;
import com.garvivik.easytouch.function.setting.CheckInListActivity;
import com.garvivik.easytouch.support.utils.Constants;
import com.garvivik.easytouch.support.utils.MapNaviUtils;
import com.garvivik.easytouch.support.utils.ShadowProperty;
import com.garvivik.easytouch.support.utils.ShadowViewDrawable;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.garvivik.easytouch.support.view.LoadingMaskView;
import com.garvivik.easytouch.support.view.dialog.SimpleListDialog;
import com.garvivik.easytouch.support.view.gallery.ZoomOutPageTransformer;
import com.garvivik.easytouch.support.view.progress.WaveProgressView;
import com.google.gson.Gson;
import com.zendatro.MonitorDataTransmissionManager;
import com.util.PermissionManager;
import com.util.UToast;
import com.util.bean.BluetoothDev;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainFragment2 extends BaseFragment {

    /**
     * Request code for the system location-settings screen that showGPSContacts opens;
     * onActivityResult acts only on the scan request code, so the return from that screen is not
     * handled here.
     */
    private static final int REQUEST_GPS_SETTINGS = 1315;
    /**
     * Generated binding for home_fragment_2, set in onCreateView; every view in this fragment is
     * reached through it.
     */
    private HomeFragment2Binding binding;
    private MainFragmentViewModel viewModel;
    /**
     * Last location list from the SHY stream, also updated with T9S4G positions by
     * showT9S4GLocation; static, so getRealLocationVOList can serve it with no fragment instance
     * and it outlives a recreated view.
     */
    private static List<LocationVO> realLocationVOList4SHY;
    /**
     * Device id to inflated map card. initMapPager rebuilds it, ViewPagerAdapter holds this same
     * map object, and showLocation, showT9S4GLocation and calcDistance skip any id that has no
     * entry.
     */
    private Map<String, View> viewMap = new HashMap<>();
    /**
     * Last successful home-page result; null until the first success. The location observers,
     * showBanner and showPositioning dereference it, so they must run only after showHomeData has
     * stored it.
     */
    private HomepageResultBean homepageResultBean;
    /**
     * When true, showBluetooth does not start a new scan even though the permission and GPS checks
     * pass.
     */
    private boolean showScanList = false;
    private static List<LocationVO> realLocationVOList4LP;
    /**
     * Customer-service phone from the latest successful home load; each success overwrites it, and
     * it stays empty before the first one.
     */
    public static String SERVICE_PHONE = "";
    /**
     * Copied from the service-check response only when its code is "200"; any other response keeps
     * the previous value, which starts as false.
     */
    public static boolean isShowSendService = false;

    /**
     * Puts param into the arguments bundle under "PARAM", so the framework restores it when it
     * recreates the fragment.
     */
    public static MainFragment2 newInstance(String param) {
        MainFragment2 fragment = new MainFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("PARAM", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root itself;
        // attaching here as well would give the view two parents.
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment_2, container, false);
        // The view model is scoped to this fragment, so its LiveData and pending requests survive
        // configuration changes while the fragment exists.
        viewModel = ViewModelProviders.of(this).get(MainFragmentViewModel.class);
        setListener();
        // refresh starts the home-data request; the mask stays in loading state until the observer
        // below calls showFinishLoad through showHomeData or shows the error tip.
        viewModel.refresh();
        binding.loadingMaskView.showLoading();
        // On SUCCESS, the mall URLs are copied into HomeActivity's static fields before the screen
        // renders. Any other status shows the error tip, which offers the reload listener set in
        // setListener.
        viewModel.getHomePageData().observe(this, new Observer<Resource<HomepageResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<HomepageResultBean> data) {
                // data.data is read only on SUCCESS; the other statuses may carry no body.
                if (data.status == Status.SUCCESS) {
                    HomeActivity.CMALL_URL = data.data.getCmall_url();
                    HomeActivity.CMALL_ORDER_URL = data.data.getCmall_order_url();
                    showHomeData(data.data);
                } else {
                    binding.loadingMaskView.showLoadErrorTip();
                }
            }
        });

        // SHY locations replace the whole static list, then fill each device's card. The device
        // list comes from homepageResultBean, so this depends on showHomeData having run first; it
        // does, because the fetch is only started there.
        viewModel.getmDeviceLocationResultData4SHY().observe(this, new Observer<Resource<RealLocationResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<RealLocationResultBean> data) {
                if (data.status == Status.SUCCESS) {
                    realLocationVOList4SHY = data.data.getRealLocList();
                    for (LocationVO locationVO : realLocationVOList4SHY) {
                        DeviceVO deviceVO = getDeviceVOByID(locationVO.getDeviceid(), homepageResultBean.getDeviceList());
                        showLocation(locationVO, deviceVO);
                    }
                    // -1 in either coordinate means the phone has no fix yet. Distances are then
                    // skipped here and filled in later by onEventMainThread(LocationEvent) once
                    // HomeActivity reports a position.
                    if (HomeActivity.getCurrLat() != -1 && HomeActivity.getCurrLng() != -1) {
                        calcDistance(realLocationVOList4SHY);
                    }
                }
            }
        });

        // Same handling as the SHY stream, but for the LP stream and its own static list, so
        // neither stream can erase the other's devices.
        viewModel.getmDeviceLocationResultData4LP().observe(this, new Observer<Resource<RealLocationResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<RealLocationResultBean> data) {
                if (data.status == Status.SUCCESS) {
                    realLocationVOList4LP = data.data.getRealLocList();
                    for (LocationVO locationVO : realLocationVOList4LP) {
                        DeviceVO deviceVO = getDeviceVOByID(locationVO.getDeviceid(), homepageResultBean.getDeviceList());
                        showLocation(locationVO, deviceVO);
                    }
                    if (HomeActivity.getCurrLat() != -1 && HomeActivity.getCurrLng() != -1) {
                        calcDistance(realLocationVOList4LP);
                    }
                }
            }
        });

        // This stream is judged by the body's code field, "200", rather than by Resource status,
        // and each result carries the position of one device only.
        viewModel.getmDeviceLocationResultData4T9S4G().observe(this, new Observer<Resource<T9S4GLocationResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<T9S4GLocationResultBean> data) {
                if (data.data != null && "200".equals(data.data.getCode())) {
                    T9S4GLocationBean t9S4GLocationBean = data.data.getData();
                    // A device id missing from the device list gives a null DeviceVO here;
                    // showT9S4GLocation still returns early if the id has no card in viewMap.
                    DeviceVO deviceVO = getDeviceVOByID(t9S4GLocationBean.getDeviceID(), homepageResultBean.getDeviceList());
                    showT9S4GLocation(t9S4GLocationBean, deviceVO);
                }
            }
        });

        // Hides the loading dialog opened by oneCodeBind whatever the outcome; a failed bind shows
        // no message of its own.
        viewModel.getmOneCodeBindResult().observe(this, new Observer<Resource<OneCodeBindResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<OneCodeBindResultBean> data) {
                hiddenLoadingDialog();
                if (data.status == Status.SUCCESS) {
                    // Device types "0" and "2" go to the old-watch bind screen with an empty last
                    // argument; every other type goes to the input bind screen with the scanned
                    // code and one-code id.
                    if ("0".equals(data.data.getDevice_type()) || "2".equals(data.data.getDevice_type())) {
                        //is old device
                        startActivity(BindDeviceForOldWatchActivity.newIntent(getActivity(), data.data.getDevice_code(), data.data.getOnecode_id(), ""));
                    } else {
                        startActivity(BindDeviceByInputActivity.newIntent(getActivity(), data.data.getDevice_code(), data.data.getOnecode_id()));
                    }

                }
            }
        });
        // A new HealthNewsListAdapter is built on every result, so each result replaces the whole
        // list. A null body, null data or an empty list hides the list instead.
        viewModel.getmNewsResult().observe(this, new Observer<Resource<HealthArticleListResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<HealthArticleListResultBean> listResource) {
                if (listResource.data == null || listResource.data.getData() == null || listResource.data.getData().size() == 0) {
                    binding.newsList.setVisibility(View.GONE);
                } else {
                    binding.newsList.setVisibility(View.VISIBLE);
                    HealthNewsListAdapter mAdapter = new HealthNewsListAdapter(getActivity(), false);
                    mAdapter.resetItems(listResource.data.getData());
                    mAdapter.setFootStatus(2);
                    binding.newsList.setAdapter(mAdapter);
                }

            }
        });

        // The server menu only decides whether the grid is shown. The items shown are always the
        // four fixed entries built below, and the adapter set on an earlier result is reused.
        viewModel.getmHomeMenu().observe(this, new Observer<Resource<HomeMenuResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<HomeMenuResultBean> homeMenuResultBeanResource) {
                if (homeMenuResultBeanResource.data == null || homeMenuResultBeanResource.data.getData() == null || homeMenuResultBeanResource.data.getData().size() == 0) {
                    binding.functionGrid.setVisibility(View.GONE);
                } else {
                    binding.functionGrid.setVisibility(View.VISIBLE);
                    FunctionMenuGridViewAdapter mFunctionAdapter;
                    if (binding.functionGrid.getAdapter() == null) {
                        mFunctionAdapter = new FunctionMenuGridViewAdapter(getActivity(), 1);
                        binding.functionGrid.setAdapter(mFunctionAdapter);
                    } else {
                        mFunctionAdapter = (FunctionMenuGridViewAdapter) binding.functionGrid.getAdapter();
                    }
                    // Items are added in click-position order: 0 and 1 are the two device entries,
                    // 2 is refresh and 3 is messages. The onItemClick mapping below relies on this
                    // order.
                    List<HomeMenuBean> datas = new ArrayList<>();
                    HomeMenuBean t_obj = new HomeMenuBean();
                    t_obj.setName("T100");
                    t_obj.setImg_url("https://media.example/image/a1s.png");
                    datas.add(t_obj);
                    HomeMenuBean v_obj = new HomeMenuBean();
                    v_obj.setName("V202");
                    v_obj.setImg_url("https://media.example/image/a200.png");
                    datas.add(v_obj);
                    // The earlier resetItems calls show two and then three items for a moment;
                    // only the last call, with all four, decides what remains on screen.
                    mFunctionAdapter.resetItems(datas);
                    HomeMenuBean r_obj = new HomeMenuBean();
                    r_obj.setName("刷新");
                    r_obj.setImg_url("https://media.example/image/refersh.png");
                    datas.add(r_obj);
                    mFunctionAdapter.resetItems(datas);

                    HomeMenuBean m_obj = new HomeMenuBean();
                    m_obj.setName("消息");
                    m_obj.setImg_url("https://media.example/image/message.png");
                    datas.add(m_obj);
                    mFunctionAdapter.resetItems(datas);
                    mFunctionAdapter.resetItems(datas);
                    // The listener is set again on each menu result, each time replacing the one
                    // before, and it always uses the fixed positions above.
                    binding.functionGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (position == 0) {
                                startActivity(DeviceListActivity.newIntent(getActivity()));
                            } else if (position == 1) {
                                startActivity(DeviceListActivity.newIntent(getActivity()));
                            } else if (position == 2) {
                                // Same effect as refreshBtn: reload the home data and cover the
                                // screen with the loading mask until the result arrives.
                                viewModel.refresh();
                                binding.loadingMaskView.showLoading();
                            } else if (position == 3) {
                                startActivity(MessageMainActivity.newIntent(getActivity()));
                                // The dot is hidden as soon as messages open; the next
                                // showHomeData shows it again if newMessage is still above zero.
                                binding.msgDotView.setVisibility(View.INVISIBLE);
                            }
                        }
                    });
                }

            }
        });

        // Only a non-null body with code "200" updates the static flag; the equals call is made on
        // getCode(), so the body's code is expected to be present.
        viewModel.getmShowService().observe(this, new Observer<Resource<ServiceCheckResult>>() {
            @Override
            public void onChanged(@Nullable Resource<ServiceCheckResult> serviceCheckResultResource) {
                if (serviceCheckResultResource.data != null && serviceCheckResultResource.data.getCode().equals("200")) {
                    isShowSendService = serviceCheckResultResource.data.getData();
                }
            }
        });

        // These three requests run once per view creation, outside refresh, so the reload paths
        // (mask, refresh button, refresh menu item) do not fetch the news, menu or service flag
        // again.
        viewModel.requestNews("1");
        viewModel.requestHomeMenu("1");
        viewModel.requestShowService();

        // Registers on two different EventBus libraries: the de.greenrobot bus calls the
        // onEventMainThread methods by naming convention, and the org.greenrobot bus calls the
        // @Subscribe method refreshUnReadMessageCount.
        EventBus.getDefault().register(this);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        // deviceBtn and the first two menu positions all open the same device list screen.
        binding.deviceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(DeviceListActivity.newIntent(getActivity()));
            }
        });
        binding.msgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MessageMainActivity.newIntent(getActivity()));
                binding.msgDotView.setVisibility(View.INVISIBLE);
            }
        });
        // Switches the host to its fragment index 5; the cast means this fragment must live inside
        // HomeActivity.
        binding.moreTopicBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomeActivity) getActivity()).showFragment(5);
            }
        });
        // Switches the host to its fragment index 2, again through the HomeActivity cast.
        binding.moreNewsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomeActivity) getActivity()).showFragment(2);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Unregisters from the org.greenrobot bus before the view goes away, so its main-thread
        // subscriber no longer reaches this fragment.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Returns true only when the GPS provider is on and either the API level is below 23 or fine
     * location is already granted. A missing permission starts a request for both location
     * permissions with request code 100 on the activity and returns false. GPS off gives a toast,
     * opens the location settings for a result and returns false.
     */
    public boolean showGPSContacts() {
        // The LocationManager is kept in the lm field; each call fetches it again from the
        // activity.
        lm = (LocationManager) getActivity().getSystemService(getActivity().LOCATION_SERVICE);
        if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (Build.VERSION.SDK_INT >= 23) {
                int permissionState = ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION);

                if (permissionState != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), LOCATIONGPS, REQUEST_LOCATION_PERMISSION);
                } else {
                    return true;
                }
            } else {
                return true;
            }
        } else {
            Toast.makeText(getActivity(), "系统检测到未开启GPS定位服务,请开启", Toast.LENGTH_SHORT)
                    .show();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, REQUEST_GPS_SETTINGS);
            return false;
        }
        return false;
    }

    /**
     * Coarse and fine location are requested together, so one dialog covers both.
     */
    static final String[] LOCATIONGPS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION

    };

    private LocationManager lm;

    private static final int REQUEST_LOCATION_PERMISSION = 100;

    /**
     * 设备绑定
     *
     * @param event
     */
    public void onEventMainThread(DeviceBindEvent event) {
        viewModel.refresh();
        binding.loadingMaskView.showLoading();
    }

    /**
     * Recomputes distances with HomeActivity's current coordinates for whichever location lists
     * have arrived; a list that is still null is skipped.
     */
    public void onEventMainThread(LocationEvent event) {
        if (realLocationVOList4LP != null) {
            calcDistance(realLocationVOList4LP);
        }
        if (realLocationVOList4SHY != null) {
            calcDistance(realLocationVOList4SHY);
        }
    }

    public void onEventMainThread(SubmitEvent event) {
        event.getType();
    }

    /**
     * Parses each device's string lat/lon with parse2Double, gets the distance in metres from the
     * Baidu DistanceUtil, and writes the convertM2KM text into that device's card. Devices with no
     * card in viewMap are skipped. The caller is expected to have checked that the current
     * position is not the -1 sentinel.
     */
    private void calcDistance(List<LocationVO> mRealLocList) {
        for (LocationVO item : mRealLocList) {
            LatLng deviceLatLng = new LatLng(StringUtils.parse2Double(item.getLat()), StringUtils.parse2Double(item.getLon()));
            Log.d("zl", deviceLatLng.latitude + "    " + deviceLatLng.longitude);
            double distance = DistanceUtil.getDistance(deviceLatLng, new LatLng(HomeActivity.getCurrLat(), HomeActivity.getCurrLng()));
            Log.e("Test", "distance==========" + distance + "  HomeActivity.getCurrLat()==" + HomeActivity.getCurrLat() + " HomeActivity.getCurrLng()==" + HomeActivity.getCurrLng());
            // Cards are keyed by device id, which ties this lookup to the keys put by
            // initMapPager.
            View viewByDevice = viewMap.get(item.getDeviceid());
            if (viewByDevice != null) {
                TextView distance_tv = viewByDevice.findViewById(R.id.distance_tv);
                distance_tv.setText(com.garvivik.easytouch.support.utils.StringUtils.convertM2KM(distance));
            }
        }
    }

    /**
     * The order matters: the bean is stored before initMapPager, which builds the pager adapter
     * from homepageResultBean, and before showPositioning and showBanner, which read it. Locations
     * are requested only after the cards exist, so async results find their views, and the
     * placeholders from showPositioning are later overwritten by those results.
     */
    private void showHomeData(HomepageResultBean data) {
        SERVICE_PHONE = data.getService_phone();
        binding.loadingMaskView.showFinishLoad();
        this.homepageResultBean = data;
        saveAllDeviceInfo(data);
        // is_reach equal to "1" marks the check-in as done; any other value, null included, marks
        // it as not done.
        CheckInListActivity.setIsCheck("1".equals(data.getIs_reach()));
        // A newMessage count above zero shows the dot; zero or a negative count hides it.
        if (StringUtils.parse2Int(data.getNewMessage()) > 0) {
            binding.msgDotView.setVisibility(View.VISIBLE);
        } else {
            binding.msgDotView.setVisibility(View.INVISIBLE);
        }
        initMapPager(data.getDeviceList());
        // A null or empty device list sends no location request, which leaves the location lists
        // as they were.
        if (data.getDeviceList() != null && data.getDeviceList().size() > 0) {
            viewModel.fetchAllDeviceLocation(data.getDeviceList());
        }
        showPositioning();
        showUnReadMsg();
        showBanner();
        showNews();
    }

    /**
     * Shows the empty-topic tip for a null or empty list. Otherwise it switches the list to
     * horizontal, which requires the layout to give newTopicList a LinearLayoutManager, and reuses
     * any adapter already set.
     */
    private void setTopicList(List<TopicVO> datas) {
        if (datas == null || datas.size() == 0) {
            binding.newTopicList.setVisibility(View.GONE);
            binding.emptyTopicTip.setVisibility(View.VISIBLE);
        } else {
            ((LinearLayoutManager) binding.newTopicList.getLayoutManager()).setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.newTopicList.setVisibility(View.VISIBLE);
            binding.emptyTopicTip.setVisibility(View.GONE);
            TopicHotAdapter adapter;
            if (binding.newTopicList.getAdapter() == null) {
                adapter = new TopicHotAdapter(getActivity());
                adapter.setFootStatus(2);
                binding.newTopicList.setAdapter(adapter);
            } else {
                adapter = (TopicHotAdapter) binding.newTopicList.getAdapter();
            }
            adapter.resetItems(datas);
        }
    }

    /**
     * Three fixed banners replace whatever top-ad list the server sent, and the click handler
     * below then reads this replaced list.
     */
    private void showBanner() {
        List<Banner> arrays = new ArrayList<>();
        Banner banner = new Banner();
        banner.setImgurl("https://media.example/User/t9s_ad.jpeg");
        banner.setUrl("https://media.example/User/t9s_ad_info.jpeg");
        arrays.add(banner);
        Banner banner1 = new Banner();
        banner1.setImgurl("https://media.example/User/t100_ad.jpeg");
        banner1.setUrl("https://media.example/User/t100_ad_info.jpeg");
        arrays.add(banner1);
        Banner banner2 = new Banner();
        banner2.setImgurl("https://media.example/User/v202_ad.jpeg");
        banner2.setUrl("https://media.example/User/v202_ad_info.jpeg");
        arrays.add(banner2);
        homepageResultBean.setTopAdList(arrays);

        // The banner height comes from ScreenUtils.adapterHeight using the 650 and 190 design
        // values, so it scales with the screen.
        int bannerHeight = ScreenUtils.adapterHeight(650, 190);
        ViewUtils.setHeight(binding.banner, bannerHeight);
        binding.banner.setVisibility(View.VISIBLE);
        List<String> urls = new ArrayList<>();
        // urls are built in the same order as getTopAdList, so the page position passed to
        // onItemClick indexes the matching Banner.
        for (Banner url : homepageResultBean.getTopAdList()) {
            urls.add(url.getImgurl());
        }
        binding.banner.setPages(
                new CBViewHolderCreator<HealthMainAdapter.LocalImageHolderView2>() {
                    @Override
                    public HealthMainAdapter.LocalImageHolderView2 createHolder() {
                        return new HealthMainAdapter.LocalImageHolderView2();
                    }
                }, urls)
                //设置指示器的方向
                .setPageIndicator(new int[]{R.drawable.guide_un, R.drawable.guide_on})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        binding.banner.getViewPager().setPageMargin(com.garvivik.easytouch.support.utils.ScreenUtils.dp2px(10));
        // A tap opens the banner's detail image URL (setUrl) in BigPhotoActivity, not the
        // thumbnail shown on the page.
        binding.banner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Banner item = homepageResultBean.getTopAdList().get(position);
                Intent intent = BigPhotoActivity.newIntent(getActivity(), item.getUrl());
                getActivity().startActivity(intent);
            }
        });

        // With the three fixed banners this always loops and turns every 5000 ms; a list of one
        // would stop turning and disable looping.
        if (homepageResultBean.getTopAdList().size() > 1) {
            binding.banner.setCanLoop(true);
            binding.banner.startTurning(5000);
        } else {
            binding.banner.setCanLoop(false);
            binding.banner.stopTurning();
        }
    }

    /**
     * Builds the grid from the server module list, reusing any adapter already on functionGrid by
     * casting it to FunctionGridViewAdapter. A tap hands the ModuleVO at that position to
     * FunctionUtils.startByModuleVO.
     */
    private void showFunctionGrid() {
        if (homepageResultBean.getModuleFunctionList() == null || homepageResultBean.getModuleFunctionList().size() == 0) {
            binding.functionGrid.setVisibility(View.GONE);
        } else {
            binding.functionGrid.setVisibility(View.VISIBLE);
            FunctionGridViewAdapter mFunctionAdapter;
            if (binding.functionGrid.getAdapter() == null) {
                mFunctionAdapter = new FunctionGridViewAdapter(getActivity(), 1);
                binding.functionGrid.setAdapter(mFunctionAdapter);
            } else {
                mFunctionAdapter = (FunctionGridViewAdapter) binding.functionGrid.getAdapter();
            }
            mFunctionAdapter.resetItems(homepageResultBean.getModuleFunctionList());
            binding.functionGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ModuleVO className = homepageResultBean.getModuleFunctionList().get(position);
                    FunctionUtils.startByModuleVO(getActivity(), className);
                }
            });
        }
    }

    private void showNews() {
    }

    /**
     * Joins the device ids with commas and passes the buffer through removeLastDot before saving
     * it under "all_device_id". For ids "11" and "22" the buffer is "11,22,". An empty list saves
     * the result of an empty buffer.
     */
    private void saveAllDeviceInfo(HomepageResultBean data) {
        StringBuffer buffer = new StringBuffer();
        if (data != null && data.getDeviceList() != null) {
            Iterator iterator = data.getDeviceList().iterator();
            while (iterator.hasNext()) {
                DeviceVO entry = (DeviceVO) iterator.next();
                buffer.append(entry.getDeviceid());
                buffer.append(",");
            }
        }
        SharedPreferenceUtil.putString("all_device_id", StringUtils.removeLastDot(buffer));
        // The full device JSON is written only for a non-empty list, so when the list becomes
        // empty the previous ALL_DEVICE_INFO stays stored.
        if (data.getDeviceList() != null && data.getDeviceList().size() > 0) {
            SharedPreferenceUtil.putString("ALL_DEVICE_INFO", new Gson().toJson(data.getDeviceList()));
        }
    }

    /**
     * Shows the unread badge when any device has a positive int stored under its id plus "group",
     * and stops at the first one. For example, a device "7" with "7group" set to 3 makes it
     * visible. No devices, or all zero, hides it.
     */
    private void showUnReadMsg() {
        boolean show = false;
        if (homepageResultBean != null && homepageResultBean.getDeviceList() != null && homepageResultBean.getDeviceList().size() > 0) {
            for (DeviceVO deviceVO : homepageResultBean.getDeviceList()) {
                int value = SharedPreferenceUtil.getInt(deviceVO.getDeviceid() + "group");
                if (value > 0) {
                    show = true;
                    break;
                }
            }
        }
        if (show) {
            binding.unReadMsgImg.setVisibility(View.VISIBLE);
        } else {
            binding.unReadMsgImg.setVisibility(View.GONE);
        }
    }

    /**
     * Gives every card a placeholder before the real locations arrive: the phone's position, or
     * the fixed fallback coordinates when either value is -1. The address is set to the locating
     * text, and a voltage of "-10" makes showLocation show the battery as "(- -)".
     */
    private void showPositioning() {
        LocationVO locationVO = new LocationVO();
        if (HomeActivity.getCurrLat() == -1 || HomeActivity.getCurrLng() == -1) {
            locationVO.setLon("104.079809");
            locationVO.setLat("30.655076");
        } else {
            locationVO.setLon("" + HomeActivity.getCurrLng());
            locationVO.setLat("" + HomeActivity.getCurrLat());
        }

        locationVO.setAddress("正在定位...");
        locationVO.setVoltage("-10");
        // A null device list means initMapPager built no cards, so there is nothing to fill.
        if (homepageResultBean.getDeviceList() == null) {
            return;
        }
        for (DeviceVO deviceVO : homepageResultBean.getDeviceList()) {
            locationVO.setDeviceid(deviceVO.getDeviceid());
            showLocation(locationVO, deviceVO);
        }
    }

    /**
     * Fills one card from a LocationVO: address, name with battery, map marker, and the navigation
     * and map-click handlers. These handlers capture this locationVO and deviceVO and replace the
     * ones from earlier calls, so the latest call decides where navigation goes.
     */
    private void showLocation(LocationVO locationVO, final DeviceVO deviceVO) {
        View viewByDevice = viewMap.get(locationVO.getDeviceid());
        if (viewByDevice == null)
            return;
        final TextView address_tv = viewByDevice.findViewById(R.id.address_tv);
        WaveProgressView voltage_progress = viewByDevice.findViewById(R.id.voltage_progress);
        final TextView name_tv = viewByDevice.findViewById(R.id.name_tv);
        TextureMapView map_view = viewByDevice.findViewById(R.id.map_view);
        final TextView distance_tv = viewByDevice.findViewById(R.id.distance_tv);


        address_tv.setText(locationVO.getAddress());
        // A voltage below zero, such as the "-10" placeholder, shows "(- -)" after the name; "80"
        // shows "(80%)".
        if (StringUtils.parse2Int(locationVO.getVoltage()) < 0) {
            name_tv.setText(deviceVO.getTurnName() + "(- -)");
        } else {
            name_tv.setText(deviceVO.getTurnName() + "(" + locationVO.getVoltage() + "%)");
        }

        viewByDevice.findViewById(R.id.navigation_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setupNav(getActivity(), locationVO);
            }
        });
        TextureMapView textureMapView = viewByDevice.findViewById(R.id.map_view);
        // A tap on the map opens the trace screen with the card's texts as they are at tap time,
        // plus this location and the device name.
        textureMapView.getMap().setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                startActivity(DeviceTraceActivity.newIntent(getActivity(), deviceVO,
                        name_tv.getText().toString(), address_tv.getText().toString(), distance_tv.getText().toString(), locationVO, deviceVO.getName()));
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });
        // The wave progress takes the voltage parsed as a float, so the "-10" placeholder passes a
        // negative value.
        voltage_progress.setProgress(StringUtils.parse2Float(locationVO.getVoltage()));
        setupLocation(map_view, locationVO.getLat(), locationVO.getLon());
    }

    /**
     * Does the same as showLocation for one T9S4G result. The numeric voltage is turned into a
     * string and the lat/lng into a new LocationVO, so the shared handlers and setupLocation can
     * use it.
     */
    private void showT9S4GLocation(T9S4GLocationBean t9S4GLocationBean, final DeviceVO deviceVO) {
        View viewByDevice = viewMap.get(t9S4GLocationBean.getDeviceID());
        if (viewByDevice == null)
            return;
        final TextView address_tv = viewByDevice.findViewById(R.id.address_tv);
        WaveProgressView voltage_progress = viewByDevice.findViewById(R.id.voltage_progress);
        final TextView name_tv = viewByDevice.findViewById(R.id.name_tv);
        TextureMapView map_view = viewByDevice.findViewById(R.id.map_view);
        final TextView distance_tv = viewByDevice.findViewById(R.id.distance_tv);


        address_tv.setText(t9S4GLocationBean.getLocation());
        if (t9S4GLocationBean.getVoltage() < 0) {
            name_tv.setText(deviceVO.getTurnName() + "(- -)");
        } else {
            name_tv.setText(deviceVO.getTurnName() + "(" + t9S4GLocationBean.getVoltage() + "%)");
        }

        final LocationVO locationVO = new LocationVO();
        locationVO.setAddress(t9S4GLocationBean.getLocation());
        locationVO.setDeviceid(t9S4GLocationBean.getDeviceID());
        locationVO.setLat(t9S4GLocationBean.getLat());
        locationVO.setLon(t9S4GLocationBean.getLng());
        locationVO.setVoltage("" + t9S4GLocationBean.getVoltage());
        // Kept for getRealLocationVOList, which the fence screens' locate button reads: the
        // watch's last position replaces its earlier one.
        if (realLocationVOList4SHY == null) {
            realLocationVOList4SHY = new ArrayList<>();
        }
        // Removal goes through the iterator's remove so the list can be changed while it is
        // walked; removing through the list inside a for-each would throw
        // ConcurrentModificationException.
        for (Iterator<LocationVO> kept = realLocationVOList4SHY.iterator(); kept.hasNext(); ) {
            if (locationVO.getDeviceid().equals(kept.next().getDeviceid())) {
                kept.remove();
            }
        }
        realLocationVOList4SHY.add(locationVO);
        viewByDevice.findViewById(R.id.navigation_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setupNav(getActivity(), locationVO);
            }
        });
        TextureMapView textureMapView = viewByDevice.findViewById(R.id.map_view);
        textureMapView.getMap().setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                startActivity(DeviceTraceActivity.newIntent(getActivity(), deviceVO,
                        name_tv.getText().toString(), address_tv.getText().toString(), distance_tv.getText().toString(), locationVO, deviceVO.getName()));
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });
        voltage_progress.setProgress(StringUtils.parse2Float(locationVO.getVoltage()));
        setupLocation(map_view, locationVO.getLat(), locationVO.getLon());
    }

    /**
     * Checks which of the two navigation apps MapNaviUtils can detect: neither gives an install
     * toast, both open a chooser dialog, and exactly one is launched directly with this location.
     */
    private void setupNav(Activity activity, LocationVO locationVO) {
        if (!MapNaviUtils.isGaodeAvilible(activity) && !MapNaviUtils.isBaiduAvilible(activity)) {
            ToastUtils.showToast("请安装百度地图或者高德地图后重试");
            return;
        }
        if (MapNaviUtils.isGaodeAvilible(activity) && MapNaviUtils.isBaiduAvilible(activity)) {
            showMapDialog(locationVO);
            return;
        }
        if (MapNaviUtils.isGaodeAvilible(activity)) {
            MapNaviUtils.openGaoDeNaviByBD09(activity, locationVO);
            return;
        }
        if (MapNaviUtils.isBaiduAvilible(activity)) {
            MapNaviUtils.openBaiduNaviByBD09(activity, locationVO);
            return;
        }
    }

    /**
     * Follows the same branch order as setupNav: none installed, both installed, then each one
     * alone.
     */
    private void setupT9S4GNav(Activity activity, LocationVO locationVO) {
        if (!MapNaviUtils.isGaodeAvilible(activity) && !MapNaviUtils.isBaiduAvilible(activity)) {
            ToastUtils.showToast("请安装百度地图或者高德地图后重试");
            return;
        }
        if (MapNaviUtils.isGaodeAvilible(activity) && MapNaviUtils.isBaiduAvilible(activity)) {
            showMapDialog(locationVO);
            return;
        }
        if (MapNaviUtils.isGaodeAvilible(activity)) {
            MapNaviUtils.openGaoDeNaviByBD09(activity, locationVO);
            return;
        }
        if (MapNaviUtils.isBaiduAvilible(activity)) {
            MapNaviUtils.openBaiduNaviByBD09(activity, locationVO);
            return;
        }
    }

    /**
     * Item order fixes the mapping: index 0 opens the first app's navigation and any other index
     * opens the Baidu one, both with the captured location.
     */
    private void showMapDialog(final LocationVO locationVO) {
        List<String> items = new ArrayList<>();
        items.add("高德地图");
        items.add("百度地图");
        SimpleListDialog simpleListDialog = new SimpleListDialog(getActivity());
        simpleListDialog.show("请选择地图", items);
        simpleListDialog.setListener(new SimpleListDialog.DialogListener() {
            @Override
            public void onChoose(int position, String type) {
                if (position == 0) {
                    MapNaviUtils.openGaoDeNaviByBD09(getActivity(), locationVO);
                } else {
                    MapNaviUtils.openBaiduNaviByBD09(getActivity(), locationVO);
                }
            }
        });
    }

    /**
     * Returns the first device whose id equals id. It returns null for a blank id, a null list or
     * no match, so callers receive null for locations of devices not in the home list.
     */
    private DeviceVO getDeviceVOByID(String id, List<DeviceVO> list) {
        if (StringUtils.isBlank(id) || list == null)
            return null;
        for (DeviceVO vo : list) {
            if (id.equals(vo.getDeviceid()))
                return vo;
        }
        return null;
    }

    /**
     * Wires the listeners that depend only on the binding, which is why onCreateView can call this
     * before any data arrives.
     */
    private void setListener() {
        binding.loadingMaskView.setReloadListener(new LoadingMaskView.OnReloadClickListener() {
            @Override
            public void onReloadClick() {
                // The reload button re-requests the home data; the mask's own reload handling
                // covers the loading state.
                viewModel.refresh();
            }
        });
        DeviceClickListener deviceClickListener = new DeviceClickListener();
        binding.addDeviceBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Opens the QR capture screen; the scan comes back through onActivityResult under
        // REQUEST_CODE_FOR_SCAN.
        binding.scanOneCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                startActivityForResult(intent, Constants.REQUEST_CODE_FOR_SCAN);
            }
        });
        // Marks the dot at the selected index and clears the others; dotLayout holds one dot per
        // device because initDots builds it from the same count as the pager.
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

    /**
     * With no devices, hides the pager and shows the add-device card with a shadow background and
     * a short lineBg. Otherwise it replaces every card: the old map views are destroyed, viewMap
     * is refilled in device-list order, and a new adapter, page margin, transformer and dot row
     * are set up.
     */
    private void initMapPager(List<DeviceVO> deviceVOList) {
        if (deviceVOList == null || deviceVOList.size() == 0) {
            binding.mapViewPager.setVisibility(View.GONE);
            binding.addDeviceBg.setVisibility(View.VISIBLE);
            ViewUtils.setHeight(binding.lineBg, ScreenUtils.dp2px(33));
            ShadowProperty shadowProperty = new ShadowProperty()
                    .setShadowColor(0xFFFBA917)
                    .setShadowDy(ScreenUtils.dp2px(0.5f))
                    .setShadowRadius(ScreenUtils.dp2px(3))
                    .setShadowSide(0x1111);
            ShadowViewDrawable shadowViewDrawable = new ShadowViewDrawable(shadowProperty, 0xffffffff, ScreenUtils.dp2px(3), ScreenUtils.dp2px(3));
            binding.addDeviceBg.setBackgroundDrawable(shadowViewDrawable);
            binding.addDeviceBg.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } else {
            int height = ScreenUtils.adapterHeight(1000, 440);
            ViewUtils.setHeight(binding.lineBg, height);
            binding.mapViewPager.setVisibility(View.VISIBLE);
            binding.addDeviceBg.setVisibility(View.GONE);
            // Each old card's TextureMapView gets onDestroy before the map is cleared, so the map
            // views of replaced cards are released rather than dropped while still running.
            for (View oldView : viewMap.values()) {
                TextureMapView oldMapView = oldView.findViewById(R.id.map_view);
                oldMapView.onDestroy();
            }
            viewMap.clear();
            // Entries are keyed by device id; two devices with the same id share one entry, the
            // later card replacing the earlier, and the pager count then falls below the list
            // size.
            for (int i = 0; i < deviceVOList.size(); i++) {
                View view = initView(deviceVOList.get(i));
                viewMap.put(deviceVOList.get(i).getDeviceid(), view);

            }
            // The adapter gets this fragment's viewMap object itself, so the cards it shows are
            // exactly the ones put just above.
            ViewPagerAdapter adapter = new ViewPagerAdapter(viewMap, homepageResultBean.getDeviceList());
            binding.mapViewPager.setAdapter(adapter);
            // The offscreen limit equals the device count, so every card stays attached and its
            // map view is not torn down while swiping.
            binding.mapViewPager.setOffscreenPageLimit(deviceVOList.size());
            // The negative margin of 24dp lets neighbouring cards overlap at the edges, and
            // ZoomOutPageTransformer scales the pages as they move.
            binding.mapViewPager.setPageMargin(ScreenUtils.dp2px(24) * -1);
            binding.mapViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
            initDots(deviceVOList.size());
        }
    }

    /**
     * Inflates one device card with no parent, since the pager adds it later. Call opens the
     * dialer with the device's phone number through ACTION_DIAL, and history opens the trace
     * screen with the card's texts as they are at tap time.
     */
    private View initView(final DeviceVO deviceVO) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.map_view_item, null);
        view.findViewById(R.id.call_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + deviceVO.getPhone());
                intent.setData(data);
                startActivity(intent);

            }
        });
        WaveProgressView voltage_progress = view.findViewById(R.id.voltage_progress);
        final TextView name_tv = view.findViewById(R.id.name_tv);
        final TextView address_tv = view.findViewById(R.id.address_tv);
        final TextView distance_tv = view.findViewById(R.id.distance_tv);
        view.findViewById(R.id.history_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(DeviceTraceActivity.newIntent(getActivity(), deviceVO,
                        name_tv.getText().toString(), address_tv.getText().toString(), distance_tv.getText().toString()));
            }
        });

        return view;
    }

    /**
     * Centres the card's map on the given coordinates at zoom 15 and leaves exactly one marker,
     * because map.clear removes the previous overlays first. It also hides the map view's second
     * child when that child is an ImageView or ZoomControls.
     */
    private void setupLocation(TextureMapView map_view, String lat, String lng) {
        View child = map_view.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        BaiduMap map = map_view.getMap();
        // Coordinates come in as strings and are parsed with parse2Float, so the placeholder and
        // real locations can use the same path.
        LatLng builder = new LatLng(StringUtils.parse2Float(lat), StringUtils.parse2Float(lng));

        map.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .target(builder)
                .zoom(15)
                .build()));

        BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.location_main);
        MarkerOptions options = new MarkerOptions().position(builder).icon(icon);
        map.clear();
        map.addOverlay(options);

//关闭缩放按钮
        map_view.showScaleControl(false);
        map_view.showZoomControls(false);
    }

    /**
     * Rebuilds the dot row with one dot per page, a 5dp right margin, and the first dot selected.
     * initMapPager only calls it with a non-empty list, so child 0 exists.
     */
    private void initDots(int size) {
        binding.dotLayout.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = ScreenUtils.dp2px(5);
        for (int i = 0; i < size; i++) {
            View dot = initDot();
            binding.dotLayout.addView(dot, params);
        }
        binding.dotLayout.getChildAt(0).setSelected(true);
    }

    private View initDot() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.item_guide_dots, null);
    }

    /**
     * Positions 0, 1 and 2 open the T9s4g bind screen with empty codes and type "2", "5" or "6".
     * Any other choice first calls HomeActivity.init and then takes the Bluetooth path.
     */
    private void showChooseVendorDialog() {
        SimpleListDialog simpleListDialog = new SimpleListDialog(getActivity());
        simpleListDialog.show("请选择绑定的设备", DeviceListActivity.bindVendorList);
        simpleListDialog.setListener(new SimpleListDialog.DialogListener() {
            @Override
            public void onChoose(int position, String type) {
                if (position == 0) {
                    startActivity(BindDeviceForT9s4gWatchActivity.newIntent(getActivity(), "", "", "2"));
                } else if (position == 1) {
                    startActivity(BindDeviceForT9s4gWatchActivity.newIntent(getActivity(), "", "", "5"));
                } else if (position == 2) {
                    startActivity(BindDeviceForT9s4gWatchActivity.newIntent(getActivity(), "", "", "6"));
                } else {
                    ((HomeActivity) getActivity()).init();
                    showBluetooth();
                }
            }
        });
    }

    /**
     * Position 0 starts a QR scan; any other position opens manual input with an empty IMEI.
     */
    private void showChooseTypeDialog() {
        SimpleListDialog simpleListDialog = new SimpleListDialog(getActivity());
        simpleListDialog.show("请选择绑定方式", DeviceListActivity.bindTypeList);
        simpleListDialog.setListener(new SimpleListDialog.DialogListener() {
            @Override
            public void onChoose(int position, String type) {
                if (position == 0) {
                    showScanView();
                } else {
                    showInputIMEIView("");
                }
            }
        });
    }

    private void showScanView() {
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        startActivityForResult(intent, Constants.REQUEST_CODE_FOR_SCAN);
    }

    private void showInputIMEIView(String imei) {
        startActivity(BindDeviceByInputActivity.newIntent(getActivity(), imei));
    }

    private void showInputQrcodeView(String qrcode) {
        startActivity(BindDeviceByInputActivity.newIntentByQrcode(getActivity(), qrcode));
    }

    /**
     * Acts only on the scan request when an Intent came back with extras; resultCode is not
     * checked. result_type 1 sends the scanned string to the one-code bind, 2 shows the
     * parse-failure toast, and other values are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == Constants.REQUEST_CODE_FOR_SCAN && null != data) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {
                oneCodeBind(bundle.getString("result_string"));
            } else if (bundle.getInt("result_type") == 2) {
                ToastUtils.showToast("解析二维码失败");
            }

        }
    }

    /**
     * Shows the loading dialog after the submit; the one-code bind observer hides it when any
     * result arrives.
     */
    private void oneCodeBind(String oneCode) {
        viewModel.oneCodeBindSubmit(oneCode);
        showLoadingDialog();
    }

    /**
     * Returns a new list with the SHY entries, T9S4G updates included, followed by the LP entries.
     * It is empty when neither stream has loaded. The list is new but the LocationVO objects are
     * the ones held by the static lists.
     */
    public static List<LocationVO> getRealLocationVOList() {
        List<LocationVO> tmp = new ArrayList<>();
        if (realLocationVOList4SHY != null) {
            tmp.addAll(realLocationVOList4SHY);
        }
        if (realLocationVOList4LP != null) {
            tmp.addAll(realLocationVOList4LP);
        }

        return tmp;
    }


    /**
     * Serves the pre-built cards: position gives a device through the device list, then the card
     * through viewMap, and the card itself is used as the page key.
     */
    class ViewPagerAdapter extends PagerAdapter {
        private Map<String, View> mData;
        private List<DeviceVO> mDeviceVOS;

        public ViewPagerAdapter(Map<String, View> mData, List<DeviceVO> deviceVOS) {
            this.mData = mData;
            this.mDeviceVOS = deviceVOS;
        }

        @Override
        public int getCount() {
            // The count is the map size, which matches the device list only when the device ids
            // are distinct.
            return mData.size();
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same card object is added and returned, so isViewFromObject can compare by
            // identity.
            container.addView(mData.get(mDeviceVOS.get(position).getDeviceid()));
            return mData.get(mDeviceVOS.get(position).getDeviceid());
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the card from the container but keeps it in viewMap, so it can be added back
            // without being inflated again.
            container.removeView(mData.get(mDeviceVOS.get(position).getDeviceid()));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Subscriber on the org.greenrobot bus, run on the main thread with priority 1; it recomputes
     * the unread badge from SharedPreferences whenever an UnreadMessageBean is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    public void refreshUnReadMessageCount(UnreadMessageBean content) {
        Log.e("LhyMsg", "refresh msg count=====homepage==");
        showUnReadMsg();
    }

    /**
     * Opens the device list on any click.
     */
    class DeviceClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            startActivity(DeviceListActivity.newIntent(getActivity()));
        }
    }

    //判断是否连接设备
    private void showBluetooth() {
        // The HomeActivity cast supplies both the transmission manager and the BluetoothDev whose
        // state code drives the switch below.
        HomeActivity homeActivity = (HomeActivity) getActivity();
        final MonitorDataTransmissionManager mMonitorDataTransmissionManager = homeActivity.getmTransmissionManager();
        final BluetoothDev mBluetoothDev = homeActivity.getmBluetoothDev();

        // Branches on the BluetoothDev state code; codes other than those listed leave the method
        // without doing anything.
        switch (mBluetoothDev.getState()) {
            // For this state, HomeActivity's transmission manager is asked to check or open
            // Bluetooth, while the other branches use
            // MonitorDataTransmissionManager.getInstance().
            case 100: {
                mMonitorDataTransmissionManager.bleCheckOpen();
            }
            break;
            case 101: {
                // A scan already running only offers a dialog whose positive button stops it; no
                // new scan is started on this tap.
                if (MonitorDataTransmissionManager.getInstance().isScanning()) {
                    new AlertDialog.Builder(getActivity())
                            .setTitle("提示")
                            .setMessage("正在扫描设备，请稍后...")
                            .setNegativeButton(android.R.string.cancel, null)
                            .setPositiveButton("停止扫描",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(
                                                DialogInterface dialog,
                                                int which) {
                                            MonitorDataTransmissionManager.getInstance().scan(false);
                                        }
                                    }).create().show();
                    return;
                }

                // The location permission is checked with request code 411; when isObtain returns
                // false, this call goes no further.
                if (PermissionManager.isObtain(this, Manifest.permission.ACCESS_COARSE_LOCATION, 411)) {//android6.0以上需要申请权限
                    // When scanning is not possible, a dialog offers to open GPS instead of
                    // starting a scan.
                    if (PermissionManager.canScanBluetoothDevice(getActivity())) {//android6.0以上需要开启GPS
                        // The scan starts only while showScanList is false.
                        if (!showScanList) {
                            MonitorDataTransmissionManager.getInstance().scan(true);
                        }
                    } else {
                        new AlertDialog.Builder(getActivity())
                                .setTitle("提示")
                                .setMessage("Android 6.0及以上版本系统需要打开GPS才能扫描蓝牙设备。")
                                .setNegativeButton(android.R.string.cancel, null)
                                .setPositiveButton("打开GPS",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(
                                                    DialogInterface dialog,
                                                    int which) {
                                                PermissionManager.openGPS(getActivity());
                                            }
                                        }).create().show();
                        return;
                    }
                }
            }
            break;
            case 102: {
                UToast.show(getActivity(), "蓝牙连接中...");
            }
            break;
            // The three codes share one branch: toast, disconnect, then reset the state to 101, so
            // the next call takes the scan branch.
            case 103:
            case 104:
            case 105: {
                UToast.show(getActivity(), "已断开蓝牙连接");
                MonitorDataTransmissionManager.getInstance().disConnectBle();
                mBluetoothDev.reset(101);
            }
            break;
        }
    }

}
