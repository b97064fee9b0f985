package com.garvivik.easytouch.function.homepage;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.databinding.HomeMainBinding;
import com.garvivik.easytouch.entity.eventbus.LocationEvent;
import com.garvivik.easytouch.function.MakeFriends.MakeFriendsFragment;
import com.garvivik.easytouch.function.login.LoginActivity;
import com.garvivik.easytouch.function.service.ServiceFragment;
import com.garvivik.easytouch.function.socialcircles.ScoialcirclesFragment;
import com.util.UToast;
import com.util.bean.BluetoothDev;
import com.zendatro.DeviceType;
import com.zendatro.MonitorDataTransmissionManager;
import com.zendatro.infs.OnBatteryListener;
import com.zendatro.infs.OnBleConnectListener;

import de.greenrobot.event.EventBus;

/**
 * The home screen: hosts the app's main pages as tabs, follows the phone's position for the pages
 * that show distances, and holds the health monitor's connection once a page asks for it.
 * Pages by index: 0 home, 1 service, 2 news, 3 friends, 4 me, 5 circle, 6 mall.
 */
public class HomeActivity extends BaseActivity implements LocationListener,
        MonitorDataTransmissionManager.OnServiceBindListener, OnBleConnectListener, OnBatteryListener {

    private static final String PARAM_LOGOUT = "PARAM_LOGOUT";
    private static final int REQUEST_LOCATION = 100;
    private static final int REQUEST_OPEN_BT = 0x23;
    private static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_service, R.id.tab_news,
            R.id.tab_friends, R.id.tab_me, R.id.tab_circle, R.id.tab_shop};

    public static String CMALL_URL;
    public static String CMALL_ORDER_URL;

    private static double currLat = -1;
    private static double currLng = -1;

    private HomeMainBinding binding;
    private final Fragment[] fragments = new Fragment[TAB_IDS.length];
    private int currIndex = -1;

    private MonitorDataTransmissionManager mTransmissionManager;
    private final BluetoothDev mBluetoothDev = new BluetoothDev();

    public static Intent newIntent(Context context) {
        return newIntent(context, false);
    }

    /**
     * After a logout the task is cleared and the home screen hands on to the login screen.
     */
    public static Intent newIntent(Context context, boolean logout) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(PARAM_LOGOUT, logout);
        if (logout) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    /**
     * The phone's latitude, or -1 while it is unknown.
     */
    public static double getCurrLat() {
        return currLat;
    }

    /**
     * The phone's longitude, or -1 while it is unknown.
     */
    public static double getCurrLng() {
        return currLng;
    }

    /**
     * The region code of the phone's position. The platform's location gives none, so it is
     * empty: no region.
     */
    public static String getAdCode() {
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra(PARAM_LOGOUT, false)) {
            startActivity(LoginActivity.newIntent(this));
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.home_main);
        setupToolbar(binding, false);
        binding.tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < TAB_IDS.length; i++) {
                    if (TAB_IDS[i] == checkedId) {
                        showFragment(i);
                    }
                }
            }
        });
        if (savedInstanceState != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.length; i++) {
                fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
                if (fragments[i] != null) {
                    transaction.hide(fragments[i]);
                }
            }
            transaction.commitAllowingStateLoss();
        }
        showFragment(0);
        startLocation();
    }

    /**
     * Shows the page at index, creating it the first time; the other pages stay added but hidden.
     */
    public void showFragment(int index) {
        if (index == currIndex) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currIndex >= 0) {
            transaction.hide(fragments[currIndex]);
        }
        if (fragments[index] == null) {
            fragments[index] = createFragment(index);
            transaction.add(R.id.container, fragments[index], "tab" + index);
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commitAllowingStateLoss();
        currIndex = index;
        binding.tabGroup.check(TAB_IDS[index]);
    }

    private Fragment createFragment(int index) {
        switch (index) {
            case 1:
                return ServiceFragment.newInstance("服务");
            case 2:
                return HealthFragment.newInstance("精品文章");
            case 3:
                return MakeFriendsFragment.newInstance();
            case 4:
                return MyFragment.newInstance();
            case 5:
                return ScoialcirclesFragment.newInstance();
            case 6:
                // The mall's address comes with the home page's data.
                return ShopWebViewFragment.newInstance(CMALL_URL == null ? "" : CMALL_URL);
            default:
                return MainFragment2.newInstance("首页");
        }
    }

    private void startLocation() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        for (String provider : locationManager.getProviders(true)) {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null) {
                onLocationChanged(last);
            }
            locationManager.requestLocationUpdates(provider, 60 * 1000, 50, this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        currLat = location.getLatitude();
        currLng = location.getLongitude();
        EventBus.getDefault().post(new LocationEvent());
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    protected void onDestroy() {
        ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
        if (mTransmissionManager != null) {
            mTransmissionManager.unBind();
        }
        super.onDestroy();
    }

    /**
     * Binds the health monitor's service the first time a page asks for it; its state and
     * battery then follow into getmBluetoothDev().
     */
    public void init() {
        if (mTransmissionManager == null) {
            mTransmissionManager = MonitorDataTransmissionManager.getInstance();
            mTransmissionManager.bind(DeviceType.HealthMonitor, this);
        }
    }

    public MonitorDataTransmissionManager getmTransmissionManager() {
        return mTransmissionManager;
    }

    public BluetoothDev getmBluetoothDev() {
        return mBluetoothDev;
    }

    @Override
    public void onServiceBind() {
        mTransmissionManager.setScanDevNamePrefixWhiteList(this, R.array.health_monitor_dev_name_prefixes);
        mTransmissionManager.setOnBleConnectListener(this);
        mTransmissionManager.setOnBatteryListener(this);
        onBleState(mTransmissionManager.getBleState());
    }

    @Override
    public void onServiceUnbind() {
    }

    @Override
    public void onBLENoSupported() {
        UToast.show(getBaseContext(), "蓝牙不支持");
    }

    @Override
    public void onOpenBLE() {
        startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_OPEN_BT);
    }

    @Override
    public void onBleState(int bleState) {
        mBluetoothDev.setState(bleState);
    }

    @Override
    public void onUpdateDialogBleList() {
    }

    @Override
    public void onBatteryCharging() {
        mBluetoothDev.setCharging(true);
    }

    @Override
    public void onBatteryQuery(int power) {
        mBluetoothDev.setCharging(false);
        mBluetoothDev.setPower(power);
    }

    @Override
    public void onBatteryFull() {
        mBluetoothDev.setCharging(false);
        mBluetoothDev.setPower(100);
    }
}
