/*
 * Stand-in for the health-monitor device SDK (com.zendatro, served by no registry):
 * the app's one way to the Bluetooth LE health monitor.
 */
package com.zendatro;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.zendatro.constant.BgPagerCaliCode;
import com.zendatro.constant.DeviceInfo;
import com.zendatro.constant.WareType;
import com.zendatro.infs.OnBatteryListener;
import com.zendatro.infs.OnBgResultListener;
import com.zendatro.infs.OnBleConnectListener;
import com.zendatro.infs.OnBpResultListener;
import com.zendatro.infs.OnBtResultListener;
import com.zendatro.infs.OnDeviceInfoListener;
import com.zendatro.infs.OnDeviceVersionListener;
import com.zendatro.infs.OnEcgResultListener;
import com.zendatro.infs.OnSPO2HResultListener;
import com.zendatro.whealthService.MeasureType;
import com.zendatro.whealthService.OnBLEService;

import java.util.ArrayList;
import java.util.List;

/**
 * Simulates one monitor in range instead of talking Bluetooth. The phone's Bluetooth is read from
 * the default adapter. A scan finds the monitor after a second when its name passes the
 * whitelist. Connecting walks getBleState() through 102 connecting, 103 linked, 104 services found
 * and 105 ready, and then the monitor reports its identity, versions and battery. A measurement
 * started at 105 plays out as a real one would, over the time it takes, and ends in its result
 * listener; stopMeasure() or a disconnect cancels it. All of it runs on the main looper, so every
 * callback comes on the main thread.
 */
public class MonitorDataTransmissionManager {

    /** The app's side of the bind. */
    public interface OnServiceBindListener {
        void onServiceBind();

        void onServiceUnbind();
    }

    private static final int STATE_BLE_OFF = 100;
    private static final int STATE_DISCONNECTED = 101;
    private static final int STATE_CONNECTING = 102;
    private static final int STATE_LINKED = 103;
    private static final int STATE_SERVICES_FOUND = 104;
    private static final int STATE_READY = 105;

    /** The monitor in range. */
    private static final String MONITOR_ADDRESS = "02:00:00:48:4D:01";
    private static final String MONITOR_NAME = "HealthMonitor-01";
    private static final int MONITOR_RSSI = -58;
    private static final int MONITOR_BATTERY = 80;
    private static final String MONITOR_VERSION = "1.0.0";

    private static final long FOUND_MS = 1000;
    /** How long a scan that finds nothing runs. */
    private static final long SCAN_MS = 10000;
    private static final int BEAT_MS_ECG = 833;
    private static final int BEAT_MS_PPG = 800;

    private static MonitorDataTransmissionManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Tokens of the pending steps, so that each kind is cancelled alone. */
    private final Object scanToken = new Object();
    private final Object linkToken = new Object();
    private final Object measureToken = new Object();

    private OnServiceBindListener serviceBindListener;
    private String[] devNamePrefixes = new String[0];
    private OnBleConnectListener bleConnectListener;
    private OnBatteryListener batteryListener;
    private OnDeviceInfoListener deviceInfoListener;
    private OnDeviceVersionListener deviceVersionListener;
    private OnBpResultListener bpResultListener;
    private OnBtResultListener btResultListener;
    private OnSPO2HResultListener spo2hResultListener;
    private OnBgResultListener bgResultListener;
    private OnEcgResultListener ecgResultListener;

    private int bleState = STATE_BLE_OFF;
    private boolean scanning;
    private final List<OnBLEService.DeviceSort> deviceList = new ArrayList<>();
    private BgPagerCaliCode bgPagerCaliCode = BgPagerCaliCode.C20;

    private MonitorDataTransmissionManager() {
    }

    public static synchronized MonitorDataTransmissionManager getInstance() {
        if (instance == null) {
            instance = new MonitorDataTransmissionManager();
        }
        return instance;
    }

    /** Binds the caller (an activity); it hears onServiceBind before bind returns. */
    public void bind(DeviceType type, OnServiceBindListener listener) {
        serviceBindListener = listener;
        if (bleState <= STATE_DISCONNECTED) {
            bleState = isBluetoothOn() ? STATE_DISCONNECTED : STATE_BLE_OFF;
        }
        listener.onServiceBind();
    }

    /** Drops the bound caller and the link listeners it set; a connected monitor stays linked. */
    public void unBind() {
        stopScan();
        OnServiceBindListener listener = serviceBindListener;
        serviceBindListener = null;
        bleConnectListener = null;
        batteryListener = null;
        deviceInfoListener = null;
        deviceVersionListener = null;
        if (listener != null) {
            listener.onServiceUnbind();
        }
    }

    /** A scan lists only devices whose name starts with one of these; none set lists all. */
    public void setScanDevNamePrefixWhiteList(Context context, int arrayRes) {
        devNamePrefixes = context.getResources().getStringArray(arrayRes);
    }

    public void setOnBleConnectListener(OnBleConnectListener listener) {
        bleConnectListener = listener;
    }

    public void setOnBatteryListener(OnBatteryListener listener) {
        batteryListener = listener;
    }

    public void setOnDevIdAndKeyListener(OnDeviceInfoListener listener) {
        deviceInfoListener = listener;
    }

    public void setOnDeviceVersionListener(OnDeviceVersionListener listener) {
        deviceVersionListener = listener;
    }

    public void setOnBpResultListener(OnBpResultListener listener) {
        bpResultListener = listener;
    }

    public void setOnBtResultListener(OnBtResultListener listener) {
        btResultListener = listener;
    }

    public void setOnSPO2HResultListener(OnSPO2HResultListener listener) {
        spo2hResultListener = listener;
    }

    public void setOnBgResultListener(OnBgResultListener listener) {
        bgResultListener = listener;
    }

    public void setOnEcgResultListener(OnEcgResultListener listener) {
        ecgResultListener = listener;
    }

    /**
     * 100 Bluetooth off, 101 not connected, 102 connecting, 103 linked, 104 services found,
     * 105 ready to measure.
     */
    public int getBleState() {
        return bleState;
    }

    public boolean isConnected() {
        return bleState >= STATE_LINKED;
    }

    public boolean isScanning() {
        return scanning;
    }

    /** What the last scan found. */
    public List<OnBLEService.DeviceSort> getDeviceList() {
        return new ArrayList<>(deviceList);
    }

    /**
     * Without Bluetooth the listener hears onBLENoSupported, with it off onOpenBLE; once it is on,
     * state 100 becomes 101.
     */
    public void bleCheckOpen() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            if (bleConnectListener != null) {
                bleConnectListener.onBLENoSupported();
            }
        } else if (!adapter.isEnabled()) {
            if (bleConnectListener != null) {
                bleConnectListener.onOpenBLE();
            }
        } else if (bleState == STATE_BLE_OFF) {
            setBleState(STATE_DISCONNECTED);
        }
    }

    /** Starts a scan that connects to the monitor it finds, or stops the scan. */
    public void scan(boolean start) {
        startScan(start, false);
    }

    /** Starts a scan that keeps listing what it finds until stopped or a device is chosen. */
    public void autoScan(boolean start) {
        startScan(start, true);
    }

    /** Only when not connected; a device in range is linked and ready after a second. */
    public void connectToBle(BluetoothDevice device) {
        if (bleState != STATE_DISCONNECTED) {
            return;
        }
        stopScan();
        setBleState(STATE_CONNECTING);
        after(linkToken, 600, () -> setBleState(STATE_LINKED));
        after(linkToken, 800, () -> setBleState(STATE_SERVICES_FOUND));
        after(linkToken, 1000, () -> {
            setBleState(STATE_READY);
            reportDevice();
        });
    }

    /** Ends the link or the connect under way, and any measurement. */
    public void disConnectBle() {
        handler.removeCallbacksAndMessages(linkToken);
        handler.removeCallbacksAndMessages(measureToken);
        if (bleState >= STATE_CONNECTING) {
            setBleState(STATE_DISCONNECTED);
        }
    }

    /** The code of the strips in use; kept, as the simulated strips read alike under any code. */
    public void setBgPagerCaliCode(BgPagerCaliCode code) {
        bgPagerCaliCode = code;
    }

    /** Only when ready (105); a new measurement replaces one under way. */
    public void startMeasure(MeasureType type) {
        if (bleState != STATE_READY) {
            return;
        }
        handler.removeCallbacksAndMessages(measureToken);
        switch (type) {
            case BP:
                // The cuff inflates and deflates for half a minute.
                after(measureToken, 30000, () -> {
                    if (bpResultListener != null) {
                        bpResultListener.onBpResult(118, 76, 72);
                    }
                });
                break;
            case BT:
                after(measureToken, 3000, () -> {
                    if (btResultListener != null) {
                        btResultListener.onBtResult(36.6);
                    }
                });
                break;
            case SPO2H:
                // 10 s of pulse wave at 50 points a second, then the result.
                for (int i = 0; i < 500; i++) {
                    final int value = (int) pulseWave(i * 20 % BEAT_MS_PPG);
                    after(measureToken, 20 * (i + 1), () -> {
                        if (spo2hResultListener != null) {
                            spo2hResultListener.onSPO2HWave(value);
                        }
                    });
                }
                after(measureToken, 10100, () -> {
                    if (spo2hResultListener != null) {
                        spo2hResultListener.onSPO2HResult(98, 75);
                    }
                });
                break;
            case BG:
                bgEvent(1000, 1, null);
                bgEvent(3000, 3, null);
                bgEvent(6000, 13, null);
                bgEvent(11000, 5, 5.6);
                break;
            case ECG:
                measureEcg();
                break;
        }
    }

    /** Cancels the measurement under way; it reports nothing more. */
    public void stopMeasure() {
        handler.removeCallbacksAndMessages(measureToken);
    }

    private void startScan(boolean start, final boolean keepListing) {
        stopScan();
        if (!start || bleState != STATE_DISCONNECTED) {
            return;
        }
        scanning = true;
        deviceList.clear();
        after(scanToken, FOUND_MS, () -> {
            if (!passesWhiteList(MONITOR_NAME)) {
                return;
            }
            BluetoothDevice device =
                    BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MONITOR_ADDRESS);
            deviceList.add(new OnBLEService.DeviceSort(device, MONITOR_RSSI));
            if (bleConnectListener != null) {
                bleConnectListener.onUpdateDialogBleList();
            }
            if (!keepListing) {
                connectToBle(device);
            }
        });
        if (!keepListing) {
            after(scanToken, SCAN_MS, () -> scanning = false);
        }
    }

    private void stopScan() {
        handler.removeCallbacksAndMessages(scanToken);
        scanning = false;
    }

    private boolean passesWhiteList(String name) {
        if (devNamePrefixes.length == 0) {
            return true;
        }
        for (String prefix : devNamePrefixes) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isBluetoothOn() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    private void setBleState(int state) {
        bleState = state;
        if (bleConnectListener != null) {
            bleConnectListener.onBleState(state);
        }
    }

    private void reportDevice() {
        if (deviceInfoListener != null) {
            deviceInfoListener.onDeviceInfo(new DeviceInfo());
        }
        if (deviceVersionListener != null) {
            for (WareType type : WareType.values()) {
                deviceVersionListener.onDeviceVersion(type, MONITOR_VERSION);
            }
        }
        if (batteryListener != null) {
            batteryListener.onBatteryQuery(MONITOR_BATTERY);
        }
    }

    private void bgEvent(long delay, final int event, final Object arg) {
        after(measureToken, delay, () -> {
            if (bgResultListener != null) {
                bgResultListener.onBgEvent(event, arg);
            }
        });
    }

    /** 30 s of wave at 250 samples a second, 10 to a packet, then the analysis. */
    private void measureEcg() {
        for (int packet = 0; packet < 750; packet++) {
            final int first = packet * 10;
            after(measureToken, 40 * (packet + 1), () -> {
                for (int i = first; i < first + 10 && ecgResultListener != null; i++) {
                    ecgResultListener.onDrawWave((int) ecgWave(i * 4 % BEAT_MS_ECG));
                }
            });
        }
        after(measureToken, 30100, () -> {
            if (ecgResultListener != null) {
                ecgResultListener.onAvgHr(72);
                ecgResultListener.onRRMax(860);
                ecgResultListener.onRRMin(810);
                ecgResultListener.onHrv(45);
                ecgResultListener.onMood(60);
                ecgResultListener.onBr(16);
                ecgResultListener.onEcgDuration(30000L);
            }
        });
    }

    private void after(Object token, long delay, Runnable step) {
        handler.postAtTime(step, token, SystemClock.uptimeMillis() + delay);
    }

    /** A heartbeat in microvolts, ms into the beat: P, Q, R, S and T waves. */
    private static double ecgWave(int ms) {
        return bump(ms, 120, 20, 150) + bump(ms, 220, 8, -100) + bump(ms, 240, 10, 1200)
                + bump(ms, 260, 10, -250) + bump(ms, 450, 40, 300);
    }

    /** The pulse wave, ms into the beat: the systolic peak and the smaller diastolic one. */
    private static double pulseWave(int ms) {
        return bump(ms, 150, 50, 1000) + bump(ms, 400, 80, 400);
    }

    private static double bump(int ms, int at, int width, int height) {
        double x = (ms - at) / (double) width;
        return height * Math.exp(-x * x / 2);
    }
}
