/*
 * Runs a blood-oxygen measurement over a BLE device link: a start call sends a command-4 packet,
 * and dealData turns the incoming bytes into signed 22-bit red and infrared samples. It streams a
 * low-pass-filtered red waveform to the listener. After 1500 samples per channel it hands both
 * buffers to native CalSPO2 on a new thread. calspo2_result then either stops and reports heart
 * rate and SpO2, or, when a default-brightness run yields a zero, restarts in the alternate mode
 * that drops the first 200 samples of each channel.
 */
package com.zendatro.whealthService.task;

import android.os.Handler;

import com.zendatro.infs.OnSPO2HResultListener;
import com.zendatro.utils.BleDevLog;
import com.zendatro.whealthService.util.IBleDev;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 血氧测量
 * */

public final class OxTask extends HcModuleTask {
    static {
        // Loads the native library behind CalSPO2, getOneParam and getAllParam once, at class
        // initialization, before any native call can run.
        System.loadLibrary("oxygen");
    }

    /** tag for debug */
    private static final String TAG = "OxTask";

    /** 结果回调接口 */
    private OnSPO2HResultListener listener;

    /**
     * Raw received bytes; dealData parses them in 6-byte groups, red triple then infrared triple.
     */
    private List<Byte> middle = new ArrayList<Byte>();
    /**
     * When true, dealData restarts middle with the incoming bytes and parses nothing on that call.
     */
    private boolean isFirstPackage;
    /**
     * Samples kept per channel before the SpO2 calculation runs.
     */
    private final int OX_DATA_SIZE = 1500;

    /**
     * 50-tap low-pass FIR coefficients, symmetric about the centre (the two middle taps are
     * 9.9230E-2), used by filterPoint to smooth the red waveform before it is plotted.
     */
    private static double[] lowPassCoefficient = new double[] {
            1.024E-3, 1.008E-3, 9.48E-4, 7.62E-4, 3.37E-4, -4.36E-4,
            -1.633E-3, -3.248E-3, -5.169E-3, -7.157E-3, -8.847E-3,
            -9.776E-3, -9.433E-3, -7.321E-3, -3.038E-3, 3.653E-3, 1.2764E-2,
            2.404E-2, 3.6957E-2, 5.0754E-2, 6.44890E-2, 7.7136E-2,
            8.7688E-2, 9.5268E-2, 9.9230E-2, 9.9230E-2, 9.5268E-2,
            8.7688E-2, 7.7136E-2, 6.44890E-2, 5.0754E-2, 3.6957E-2,
            2.404E-2, 1.2764E-2, 3.653E-3, -3.038E-3, -7.321E-3,
            -9.433E-3, -9.776E-3, -8.847E-3, -7.157E-3, -5.169E-3,
            -3.248E-3, -1.633E-3, -4.36E-4, 3.37E-4, 7.62E-4, 9.48E-4,
            1.008E-3, 1.024E-3 };

    /**
     * Red and infrared buffers passed together to CalSPO2; each run overwrites them rather than
     * reallocating.
     */
    private int[] DataREDArray = new int[OX_DATA_SIZE];
    private int[] Data_arry_IR = new int[OX_DATA_SIZE];
    /**
     * Next write positions; a negative value counts samples that are read but dropped, so -200
     * skips the first 200 of a channel.
     */
    private int ox_red_index = 0;
    private int ox_ir_index = 0;
    /**
     * Counts red samples so that only every second one is filtered and sent as a waveform point.
     */
    private int ox_msgsend_flag = 0;
    /**
     * Selects the CalSPO2 mode (1 when true, 0 when false) and tells calspo2_result whether a
     * retry is still allowed.
     */
    private boolean ox_75mA_test = false;

    /**
     * Set when custom brightness was sent; a zero result then stops and reports instead of
     * retrying.
     */
    private boolean isSetBri;
    /** 默认亮度 */
    public static final int briDefault_45 = 230;
    /** 设置的亮度参数 */
    private int irBri = briDefault_45;
    private int redBri = briDefault_45;

    /**
     * Created only when a delayed brightness packet is needed; stop cancels its pending work.
     */
    private Handler handler;

    public OxTask(IBleDev dev) {
        super(dev);
    }

    /**
     * Every start path runs this, so indices, the byte buffer and the waveform counter begin from
     * zero; the sample arrays are overwritten, not cleared.
     */
    private void bloodOxygenInit() {
        middle.clear();
        ox_red_index = 0;
        ox_ir_index = 0;
        ox_msgsend_flag = 0;
        isSetBri = false;
    }

    @Override
    public void start() {
        super.start();
        startBloodOxygenTest();
    }

    @Override
    public void stop() {
        super.stop();
        BleDevLog.e(TAG, "stop ox test is called");
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // Pending brightness packets are removed first, so none can go out after this stop packet.
        mCommunicate.generatePack((byte) 4, new byte[] {0x1});
    }

    private void startBloodOxygenTest() {
        BleDevLog.e(TAG, "start ox test is called");
        bloodOxygenInit();
        // Normal mode: positions start at 0, so the first 1500 samples of each channel are kept.
        ox_75mA_test = false;
        mCommunicate.generatePack((byte) 4, new byte[] {0x0});
    }

    public void startBloodOxygenWithSetParam() {
        BleDevLog.e(TAG, "start ox test is called");
        bloodOxygenInit();
        ox_75mA_test = false;
        mCommunicate.generatePack((byte) 4, new byte[] {0x0});


        // Only non-default brightness adds the extra packet, posted 100 ms after the start packet.
        // new Handler() binds to the calling thread's Looper, so the caller needs one.
        if (irBri != briDefault_45 || redBri != briDefault_45) {
            isSetBri = true;
            BleDevLog.e(TAG, "set ox params is called - ir = " + irBri + ", redBri = " + redBri);
            handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Each brightness is cut to its low 8 bits when sent: 230 goes out as 0xE6.
                    mCommunicate.generatePack((byte) 4,
                            new byte[]{0x03, 0x22, 0x01, (byte) irBri, (byte) redBri});
                }
            }, 100);
        }

    }

    /**
     * Called from the calculation thread; synchronized so the index reset cannot interleave with
     * dealData writing samples.
     */
    private synchronized void startBloodOxygenTest_ox_75mA() {
        BleDevLog.e(TAG, "start ox low temp test is called");
        bloodOxygenInit();
        // In this mode the first 200 samples of each channel are dropped; the buffers still fill
        // to 1500 kept samples.
        ox_red_index = -200;
        ox_ir_index = -200;
        ox_75mA_test = true;
        mCommunicate.generatePack((byte) 4, new byte[] {0x2});
    }

    /**
     * 设置红外、红光的亮度
     * @param ir    红外的亮度
     * @param red   红光的亮度
     */
    public void setBrightness(int ir, int red) {
        // Zero means default: setBrightness(0, 200) stores ir 230 and red 200, used by the next
        // startBloodOxygenWithSetParam.
        this.irBri = ir == 0 ? briDefault_45 : ir;
        this.redBri = red == 0 ? briDefault_45 : red;
    }

    /**
     * 设置全部SPO2参数
     * @return 是否设置成功
     */
    public boolean set_ox_param_all() {
        byte[] temp_ox_param_allff = new byte[147];
        String s = "  ";
        for (int i = 0; i < temp_ox_param_allff.length; i++) {
            s += " " + temp_ox_param_allff[i];
        }
        byte[] data = new byte[9];
        // getAllParam fills the 147-byte table natively; on false nothing is sent.
        if (getAllParam(temp_ox_param_allff)) {
            String str2 = "  ";
            for (int i = 0; i < 147; i++) {
                str2 += Integer.toHexString((temp_ox_param_allff[i] & 0xff)) + "  ";
            }
            // 24 packets carry two parameters each as an index plus 3 bytes: for i = 5, indices 10
            // and 11 take table bytes 30-32 and 33-35, so 48 × 3 = 144 bytes in all.
            for (int i = 0; i < 24; i++) {
                data[0] = 0x03;
                for (int j = 0; j < 2; j++) {
                    data[1 + j * 4] = (byte) (i * 2 + j);
                    for (int k = 0; k < 3; k++) {
                        data[2 + j * 4 + k] = temp_ox_param_allff[i * 2 * 3 + j * 3 + k];
                    }
                }
                mCommunicate.generatePack((byte) 4, data);
            }
            // The last three table bytes go in a separate packet tagged 0x30.
            mCommunicate.generatePack((byte) 4, new byte[]{0x03, 0x30,
                    temp_ox_param_allff[144], temp_ox_param_allff[145], temp_ox_param_allff[146]});
            return true;
        } else {
            return false;
        }
    }

    /**
     * 设置是否是第一包数据
     * @param isFirstPackage    true : 是
     */
    public void setFirstPackage(boolean isFirstPackage) {
        this.isFirstPackage = isFirstPackage;
    }

    /**
     * 处理数据，返回心率、血氧结果。
     * @param data 收到的原始数据
     */
    @Override
    public synchronized void dealData(byte[] data) {
        if (isFirstPackage) {
            middle.clear();
            for (byte aData : data) {
                middle.add(aData);
            }
        } else {
            for (byte bdat : data) {
                middle.add(bdat);
            }

            // 每6字节一组：前3字节为红光，后3字节为红外，按22位有符号数解析
            for (int index = 0; index < middle.size(); index++) {
                if (index % 6 == 2) {
                    // Bit 0x20 of the high byte is the sign bit; OR-ing 0xC0 extends it so the
                    // shift below gives a negative int. Example: 0x20 0x00 0x00 becomes 0xE0 0x00
                    // 0x00, which is -32 << 16 = -2097152.
                    if ((middle.get(index - 2) & 0x20) != 0) {
                        middle.set(index - 2, (byte) (middle.get(index - 2) | 0xFFFFFFC0));
                    }
                    int result = (int) (middle.get(index - 2) << 16) + (int) ((middle.get(index - 1) & 0x000000FF) << 8) + (int) (middle.get(index) & 0x000000FF);

                    // Samples beyond 1500 are ignored; negative positions just count up toward
                    // zero without storing.
                    if (ox_red_index < OX_DATA_SIZE) {
                        if (ox_red_index >= 0) {
                            DataREDArray[ox_red_index] = result;
                        }
                        ox_red_index++;
                    }
                    // The flag equals 2 on the 3rd, 5th, 7th red sample and so on, and a point is
                    // sent only while 50 to 1499 samples are stored.
                    if (ox_msgsend_flag == 2) {
                        if (ox_red_index >= (49 + 1) && ox_red_index < OX_DATA_SIZE) {
                            double f = filterPoint(DataREDArray, ox_red_index - 1);
                            sendOxAxis((int) f);
                        }
                        ox_msgsend_flag = 0;
                    }
                    ox_msgsend_flag++;
                }
                if (index % 6 == 5) {
                    if ((middle.get(index - 2) & 0x20) != 0) {
                        middle.set(index - 2, (byte) (middle.get(index - 2) | 0xFFFFFFC0));
                    }
                    int result = (int) (middle.get(index - 2) << 16) + (int) ((middle.get(index - 1) & 0x000000FF) << 8) + (int) (middle.get(index) & 0x000000FF);
                    if (ox_ir_index < OX_DATA_SIZE) {
                        if (ox_ir_index >= 0) {
                            Data_arry_IR[ox_ir_index] = result;
                        }
                        ox_ir_index++;
                    } else if (ox_ir_index == OX_DATA_SIZE) {
                        ox_ir_index++;
                        calspo2(ox_75mA_test);
                    }
                }
            }
        }
    }

    /**
     * Element 0 of the result is heart rate and element 1 SpO2, as sendOxResult reads them; the
     * last argument is the mode, 1 or 0 here.
     */
    public static native double[] CalSPO2(int[] red_buffer, int[] ir_buffer,
                                          int ox_74);

    public static native boolean getOneParam(byte[] para_one, int para);

    public static native boolean getAllParam(byte[] para_all);

    public void setOnSPO2HResultListener(OnSPO2HResultListener listener) {
        this.listener = listener;
    }

    /**
     * Runs on the calculation thread started by calspo2.
     */
    private void calspo2_result(double[] ox, boolean ox_75mA_test) {
        if (ox_75mA_test) {
            BleDevLog.e(TAG, "75mA is stop");
            stop();
            BleDevLog.e("second", "second");
            sendOxResult(ox);
        } else {
            // A zero heart rate or SpO2 from a default-brightness normal run restarts in the
            // alternate mode; an alternate run always reports, so each measurement retries at most
            // once.
            if ((ox[0] == 0 || ox[1] == 0) && !isSetBri) {
                BleDevLog.e("prepare low temp test",
                        "prepare low temp test");
                startBloodOxygenTest_ox_75mA();
            } else {
                BleDevLog.e(TAG, "45mA is stop");
                stop();
                sendOxResult(ox);
            }
        }
    }

    private void calspo2(boolean mox_75mA) {

        // Each calculation gets its own thread; if the native call throws, the exception is logged
        // and neither stop nor a result follows.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mox_75mA) {
                    try {
                        double[] r = CalSPO2(DataREDArray,
                                Data_arry_IR, 1);
                        calspo2_result(r, true);
                    } catch (Exception e) {
                        BleDevLog.e(TAG, e.toString());
                    }
                } else {
                    try {
                        double[] r = OxTask.this.CalSPO2(DataREDArray,
                                Data_arry_IR, 0);
                        calspo2_result(r, false);
                    } catch (Exception e) {
                        BleDevLog.e(TAG, e.toString());
                    }
                }
            }
        }).start();
    }

    /**
     * Weighted sum of the 50 samples before currentPoint: coefficient j multiplies
     * date[currentPoint - 50 + j].
     */
    private double filterPoint(int[] date, int currentPoint) {
        double y = 0;

        if (date.length < currentPoint)
            return 0;
        for (int j = 0; j < 50; j++) {
            y += lowPassCoefficient[j] * date[currentPoint + j - 50];
        }
        return y;
    }

    /**
     * 发送最终心率和血氧结果
     * @param result    心率和血氧结果
     */
    private void sendOxResult(double[] result) {
        // 0 -- 心率；1 -- 血氧
        int hr = (int) result[0];
        BigDecimal bigDecimal = new BigDecimal(result[1]);
        // Heart rate is truncated while SpO2 is rounded half up: 96.5 gives 97 and 96.49 gives 96.
        int ox = (int) bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue();
        BleDevLog.e(TAG, "ox:" + ox + ", hr:" + hr);
        if (listener != null) {
            // The listener receives SpO2 first, then heart rate; without a listener the result is
            // only logged.
            listener.onSPO2HResult(ox, hr);
        }
    }

    /**
     * 发送血氧波形图
     * @param data  波形图数据
     */
    private void sendOxAxis(int data) {
        // Without a listener, waveform points are dropped and a log line is written.
        if (listener != null) {
            listener.onSPO2HWave(data);
        } else {
            BleDevLog.e(TAG, "listener is NULL");
        }
    }

}
