/*
 * Runs a blood-glucose strip measurement over the device link as a small state machine that turns
 * the module's replies into listener events. start() clears the counters and asks for the baseline
 * value. Each reply arrives in dealData, which moves BsStage from reading that baseline, to
 * checking the strip, to streaming ADC samples while waiting for blood, and then to the
 * calibration stage once blood is seen. Samples are converted to a resistance against the
 * baseline; after 100 valid readings a worker thread extrapolates them and looks the result up in
 * a bundled SQLite table by the strip calibration code. Timers on their own threads handle retries
 * and timeouts, and the listener is only called from msgHandler, on the Looper thread that built
 * the object.
 */
package com.zendatro.whealthService.task;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zendatro.constant.BgPagerCaliCode;
import com.zendatro.infs.OnBgResultListener;
import com.zendatro.infs.OnSendCodeToDevCallback;
import com.zendatro.utils.AssetsDatabaseManager;
import com.zendatro.utils.BleDevLog;
import com.zendatro.whealthService.OnBLEService;
import com.zendatro.whealthService.util.IBleDev;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Uses mCommunicate to send packets and mIBleDev for the device, neither declared here and so
 * inherited from HcModuleTask.
 */
public class BgTask extends HcModuleTask {
    private static final String TAG = BgTask.class.getSimpleName();
    private static final boolean getLongData = false;
    /**
     * Opened once in the constructor over the whole BsValueAll table and reused by every
     * getBsValueResult lookup, which moves it by row offset.
     */
    private final Cursor cursor;
    /**
     * Valid resistances collected in the calibration stage; cleared whenever a new reading falls
     * below the current minimum, so the list starts at the lowest value seen.
     */
    private final ArrayList<Double> bg_data = new ArrayList<>();
    private OnSendCodeToDevCallback callback;
    /**
     * Chooses which handler gets ADC samples (command 3) in dealData; only init() sets it back to
     * normal.
     */
    private int dataType = BG_DATA_TYPE_NORMAL;
    /**
     * Holds the running sum of the first 10 samples, then their rounded average once the 11th
     * sample arrives.
     */
    private int bg_paper_ok = 0;
    /**
     * Baseline that every resistance is computed against; set from the version reply, from the
     * set-version average, or to 619 if still 0 when the first sample arrives.
     */
    private int bg_ver = 0;
    /**
     * Counts ADC samples since the last reset; its value picks the branch in dealBsVal and the
     * handlers for setting the version and for calibration.
     */
    private int bg_val_counts = 0;
    /**
     * Counts only the samples handled in the calibration stage, after blood is detected.
     */
    private int bg_val_cal_counts = 0;
    /**
     * Current stage; dealData and paperStatusChange read it to decide whether a reply moves the
     * measurement on or is ignored.
     */
    private int BsStage = BG_STAGE_IDLE;
    private int BsStageCheckPaperSub = BG_STAGE_CHECK_PAPER_SUBIDLE;
    /**
     * Number of version requests sent; getVer retries while it is at most 3 and reports failure
     * when it reaches 4.
     */
    private int getvercounts = 0;
    private Timer bloodInTimer;
    private Timer check_paper_in_timer;
    private Timer detectSampleTimer;
    private Timer getverTimer;
    /**
     * Its toString() names the table column that getBsValueResult reads.
     */
    private BgPagerCaliCode mBgPagerCaliCode = BgPagerCaliCode.C20;

    private OnBgResultListener listener;
    private boolean isModuleExist;

    /**
     * The Handler below is built with Looper.myLooper(), so the constructing thread must have a
     * Looper.
     */
    public BgTask(IBleDev mWeight, Context context) {
        super(mWeight);
        AssetsDatabaseManager.initManager(context.getApplicationContext());
        AssetsDatabaseManager assetsDatabaseManager = AssetsDatabaseManager.getManager();
        SQLiteDatabase database = assetsDatabaseManager.getDatabase("BsVal.db");
        cursor = database.query("BsValueAll", null, null, null, null, null, null);
    }

    public void setPagerCaliCode(BgPagerCaliCode code){
        this.mBgPagerCaliCode = code;
    }

    /**
     * Clears all stage and counter state so a new measurement does not mix with samples from the
     * previous one.
     */
    private void init() {
        BsStage = BG_STAGE_IDLE;
        BsStageCheckPaperSub = BG_STAGE_CHECK_PAPER_SUBIDLE;
        bg_ver = 0;
        bg_val_counts = 0;
        bg_val_cal_counts = 0;
        getvercounts = 0;
        bg_paper_ok = 0;
        dataType = BG_DATA_TYPE_NORMAL;
        bg_data.clear();

    }

    @Override
    public void start() {
        super.start();
        init();
        getVer();
    }

    @Override
    public void stop() {
        super.stop();
        // bloodInTimer and check_paper_in_timer are cancelled only in their own stage. Callers that
        // reset the stage first must cancel bloodInTimer themselves. detectSampleTimer is not
        // touched here; a pending version retry is always cancelled.
        Timer verTimer = getverTimer;
        getverTimer = null;
        if (verTimer != null) {
            verTimer.cancel();
        }
        if (BsStage == BG_STAGE_CHECK_BLOOD && bloodInTimer != null) {
            bloodInTimer.cancel();
            bloodInTimer = null;
        }
        if (BsStage == BG_STAGE_CHECK_PAPER && check_paper_in_timer != null) {
            check_paper_in_timer.cancel();
            check_paper_in_timer = null;
        }
        BsStage = BG_STAGE_IDLE;
        BsStageCheckPaperSub = BG_STAGE_CHECK_PAPER_SUBIDLE;
        // The stop-sampling command is sent even when the task was already idle.
        stopBsAdc();
    }

    /**
     * Values for Message.what; the public ones are also the codes the listener receives.
     */
    private static final int BG_PAPER_STATUS = 1;
    private static final int BG_JIAOYAN_RESULT = 8;
    private static final int BG_SET_VER_RESULT = 7;
    private static final int BG_GET_VER_FAIL = 10;
    public static final int EXCEPTION_TIMEOUT_FOR_CHECK_PAGER_IN = 2;
    public static final int EVENT_PAGER_READ = 3;
    public static final int EXCEPTION_TIMEOUT_FOR_CHECK_BLOOD_SAMPLE = 4;
    public static final int EVENT_TEST_RESULT = 5;
    public static final int EXCEPTION_TESTING_PAPER_OUT = 6;
    public static final int EXCEPTION_PAPER_USED = 9;
    private static final int BG_SET_VER_VAL = 12;
    public static final int EVENT_BLOOD_SAMPLE_DETECTING = 13;
    public static final int EXCEPTION_TIMEOUT_FOR_DETECT_BLOOD_SAMPLE = 16;

    /**
     * Strip status bytes as reported in command 2 replies and forwarded on BG_PAPER_STATUS.
     */
    public static final byte EXCEPTION_PAGER_OUT = 0x00;
    public static final byte EVENT_PAGER_IN = 0x01;
    public static final byte SETVER_FAIL = 0x00;
    public static final byte SETVER_SUCCESS = 0x01;
    /**
     * Main stages in BsStage; the CHECK_PAPER_SUB values form a separate sub-state that is only
     * read during the check-paper stage.
     */
    private static final int BG_STAGE_IDLE = 0;
    private static final int BG_STAGE_GET_VER = 1;
    private static final int BG_STAGE_CHECK_PAPER = 2;
    private static final int BG_STAGE_CHECK_BLOOD = 3;
    private static final int BG_STAGE_CHECK_PAPER_SUBIDLE = 0;
    private static final int BG_STAGE_CHECK_PAPER_SUBHAS = 1;
    private static final int BG_STAGE_CHECK_PAPER_SUBNO = 2;
    private static final int BG_STAGE_CAL = 4;

    private static final int BG_DATA_TYPE_NORMAL = 0;
    private static final int BG_DATA_TYPE_SET_VER = 1;
    private static final int BG_DATA_TYPE_JIAOYAN = 2;
    /**
     * Moves events raised on Timer and worker threads onto this Looper, so every listener call
     * happens on one thread and is skipped when no listener is set.
     */
    private final Handler msgHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case BG_JIAOYAN_RESULT:
                    if (listener != null) {
                        listener.onBgEvent(BG_JIAOYAN_RESULT, msg.obj);
                    }
                    break;
                case BG_PAPER_STATUS:
                    // msg.obj is the Byte boxed by checkPaperStage; 0x01 becomes the inserted
                    // event, and any other value becomes the strip-out exception.
                    byte status = (byte) msg.obj;
                    if (listener != null) {
                        if (status == EVENT_PAGER_IN) {
                            listener.onBgEvent(EVENT_PAGER_IN, null);
                        } else {
                            listener.onBgException(EXCEPTION_PAGER_OUT);
                        }
                    }
                    break;
                case EVENT_BLOOD_SAMPLE_DETECTING:
                    if (listener != null) {
                        listener.onBgEvent(EVENT_BLOOD_SAMPLE_DETECTING, null);
                    }
                    break;
                case EXCEPTION_TIMEOUT_FOR_DETECT_BLOOD_SAMPLE:
                    if (listener != null) {
                        listener.onBgException(EXCEPTION_TIMEOUT_FOR_DETECT_BLOOD_SAMPLE);
                    }
                    break;
                case EXCEPTION_TIMEOUT_FOR_CHECK_PAGER_IN:
                    if (listener != null) {
                        listener.onBgException(EXCEPTION_TIMEOUT_FOR_CHECK_PAGER_IN);
                    }
                    break;
                case EVENT_PAGER_READ:
                    if (listener != null) {
                        listener.onBgEvent(EVENT_PAGER_READ, null);
                    }
                    break;
                case EXCEPTION_TIMEOUT_FOR_CHECK_BLOOD_SAMPLE:
                    if (listener != null) {
                        listener.onBgException(EXCEPTION_TIMEOUT_FOR_CHECK_BLOOD_SAMPLE);
                    }
                    break;
                case EVENT_TEST_RESULT:
                    if (listener != null) {
                        listener.onBgEvent(EVENT_TEST_RESULT, msg.obj);
                    }
                    break;
                case EXCEPTION_TESTING_PAPER_OUT:
                    if (listener != null) {
                        listener.onBgException(EXCEPTION_TESTING_PAPER_OUT);
                    }
                    break;
                case EXCEPTION_PAPER_USED:
                    if (listener != null) {
                        listener.onBgException(EXCEPTION_PAPER_USED);
                    }
                    break;
                case BG_SET_VER_VAL:
                    if (listener != null) {
                        listener.onBgEvent(BG_SET_VER_VAL, msg.obj);
                    }
                    break;
                case BG_SET_VER_RESULT:
                    if (listener != null) {
                        listener.onBgEvent(BG_SET_VER_RESULT, msg.obj);
                    }
                    break;
                case BG_GET_VER_FAIL:
                    if (listener != null) {
                        listener.onBgException(BG_GET_VER_FAIL);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * A null code gives 0.0 with no lookup; otherwise the row index comes from BsTask.getBsValue.
     */
    private double getBsValueResult(BgPagerCaliCode code, double resistance) {
        if (code == null){
            return 0.0d;
        }
        int result = BsTask.getBsValue(resistance);
        cursor.moveToFirst();
        double bg_value;
        // A result of 300 gives 0.0; any other result moves the cursor that many rows past the
        // first row and reads the column for this code.
        if (result != 300) {
            cursor.move(result);
            bg_value = cursor.getDouble(cursor.getColumnIndex(code.toString()));
            return bg_value;
        } else {
            return 0.0D;
        }
    }

    /**
     * Requests the version first, which sets the stage to getting the version and arms the retry
     * timer, then resets the counters and starts sampling in calibration mode, so only
     * dealBsValCalibration handles the samples.
     */
    private void getCalibration() {
        getVer();
        bg_val_counts = 0;
        getvercounts = 0;
        dataType = BG_DATA_TYPE_JIAOYAN;
        mCommunicate.generatePack((byte) 3, new byte[]{3});
    }

    /**
     * Zeroes bg_ver because deal_bg_val_setVer adds the next 10 samples onto it.
     */
    private void setVer() {
        bg_ver = 0;
        bg_val_counts = 0;
        dataType = BG_DATA_TYPE_SET_VER;
        mCommunicate.generatePack((byte) 3, new byte[]{3});
    }

    /**
     * Only resets the stage fields; it sends nothing to the module, and callers post the matching
     * timeout exception themselves.
     */
    private void dealTimeout() {
        BsStage = BG_STAGE_IDLE;
        BsStageCheckPaperSub = BG_STAGE_CHECK_PAPER_SUBIDLE;
    }

    /**
     * The reply is handled in dealData case 0, which calls this callback only when the device is
     * not an OnBLEService.
     */
    public void checkModuleExist(OnSendCodeToDevCallback callback) {
        this.callback = callback;
        mCommunicate.generatePack((byte) 3, new byte[]{0});
    }

    /**
     * Trace from start(): the count becomes 1 and a 500 ms timer is armed. Each timeout with a
     * count of at most 3 sends again, at counts 2, 3 and 4. On the fourth send, BG_GET_VER_FAIL is
     * posted at once, and the timer that follows no longer retries. A reply in case 1 cancels the
     * pending timer.
     */
    private void getVer() {
        BsStage = BG_STAGE_GET_VER;
        getvercounts++;
        mCommunicate.generatePack((byte) 3, new byte[]{1});
        if (getverTimer == null) {
            // A null Timer is replaced by a new one, because a cancelled Timer can take no more
            // tasks.
            getverTimer = new Timer();
        }
        getverTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelled and cleared before retrying, so the retry creates a fresh Timer.
                Timer timer = getverTimer;
                getverTimer = null;
                if (timer != null) {
                    timer.cancel();
                }
                // retry reading the version up to 3 times
                if (getvercounts <= 3) {
                    getVer();
                }
            }
        }, 500);
        // The failure check uses ==, so it fires once per count reset, on the fourth request.
        if (getvercounts == 4) {
            Message.obtain(msgHandler, BG_GET_VER_FAIL).sendToTarget();
        }
    }

    /**
     * The module answers with a command 2 strip status, which paperStatusChange sends on to
     * checkPaperStage while this stage is set.
     */
    private void checkBsPaper() {
        BsStage = BG_STAGE_CHECK_PAPER;
        mCommunicate.generatePack((byte) 3, new byte[]{2});
    }

    /**
     * Starts the ADC sample stream and a 60 s limit for blood to be applied. dealBsVal cancels the
     * limit when blood is detected; when it expires, the stage goes back to idle and the timeout
     * is reported.
     */
    private void startBsAdc() {
        BsStage = BG_STAGE_CHECK_BLOOD;
        mCommunicate.generatePack((byte) 3, new byte[]{3});
        if (bloodInTimer == null) {
            bloodInTimer = new Timer();
        }
        bloodInTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                dealTimeout();
                Message.obtain(msgHandler, EXCEPTION_TIMEOUT_FOR_CHECK_BLOOD_SAMPLE).sendToTarget();
            }
        }, 60_000);
    }

    /**
     * Sends only the stop-sampling command and leaves the stage and timers unchanged.
     */
    private void stopBsAdc() {
        mCommunicate.generatePack((byte) 3, new byte[]{4});
    }

    /**
     * Echoes the received status byte back on command 16, before the state machine reacts to it.
     */
    private void paperAck(byte code) {
        mCommunicate.generatePack((byte) 16, new byte[]{-125, code});
    }

    /**
     * Sends bg_ver + ver as two big-endian bytes after the -17 marker; for example 600 + 19 = 619
     * is sent as 0x02, 0x6B. The reply comes back in dealData case -17.
     */
    private void setVer(int ver) {
        byte[] bg_ver_byte = new byte[2];
        bg_ver_byte[0] = (byte) (((bg_ver + ver) >> 8) & 0xFF);
        bg_ver_byte[1] = (byte) ((bg_ver + ver) & 0xFF);
        mCommunicate.generatePack((byte) 3, new byte[]{-17, bg_ver_byte[0], bg_ver_byte[1]});
    }

    /**
     * Posted once the 11-sample strip check passes.
     */
    private void paperReady() {
        Message.obtain(msgHandler, EVENT_PAGER_READ).sendToTarget();
    }

    /**
     * data[0] is the reply command and the rest is its payload; unknown commands are ignored.
     */
    @Override
    public void dealData(byte[] data) {
        switch (data[0]) {
            case 0:
                // Stores the flag and then advances the query sequence, either through the service
                // or through the stored callback.
                setModuleExist(data[1] == 0x01);
                if (mIBleDev instanceof OnBLEService) {
                    ((OnBLEService) mIBleDev).dataQueryStep();
                } else {
                    if (callback != null) {
                        callback.onReceived();
                    }
                }

                break;
            case 1:
                if (getverTimer != null) {
                    getverTimer.cancel();
                    getverTimer = null;
                }
                // The high byte is not masked, so it is sign-extended: 0x02, 0x6B gives 619, while
                // a high byte of 0x80 or more gives a negative value.
                bg_ver = (data[1] << 8) + (data[2] & 0xff);
                BleDevLog.e(TAG, "read bg_ver = " + bg_ver);
                // The strip check follows a version reply only during the version stage; replies
                // in any other stage just update bg_ver.
                if (BsStage == BG_STAGE_GET_VER) {
                    checkBsPaper();
                }
                break;
            case 2:
                // The acknowledgement goes out for every status, including ones the current stage
                // ignores.
                byte code = data[1];
                paperAck(code);
                paperStatusChange(code);
                break;
            case 3:
                // In normal mode, samples count only while waiting for blood or calibrating, and
                // samples that arrive in any other stage are dropped.
                if (dataType == BG_DATA_TYPE_NORMAL) {
                    if (BsStage == BG_STAGE_CHECK_BLOOD || BsStage == BG_STAGE_CAL) {
                        byte[] value = new byte[2];
                        System.arraycopy(data, 1, value, 0, 2);
                        // Without a baseline every resistance would divide into zero, so 619 is
                        // used in its place.
                        if (bg_ver == 0) {
                            bg_ver = 619;
                            BleDevLog.e(TAG, "bg_ver is not readed");
                        }
                        dealBsVal(value);
                    }
                } else if (dataType == BG_DATA_TYPE_SET_VER) {
                    byte[] value = new byte[2];
                    System.arraycopy(data, 1, value, 0, 2);
                    deal_bg_val_setVer(value);
                } else if (dataType == BG_DATA_TYPE_JIAOYAN) {
                    byte[] value = new byte[2];
                    System.arraycopy(data, 1, value, 0, 2);
                    dealBsValCalibration(value);
                }
                break;
            // -17 is the byte 0xEF, the set-version reply; data[1] is passed to the listener
            // unchanged.
            case -17:
                Message.obtain(msgHandler, BG_SET_VER_RESULT, data[1]).sendToTarget();
                break;
            default:
                break;
        }
    }

    /**
     * Samples 1 to 10 are added onto bg_ver, sample 11 turns that sum into the average and stops
     * sampling, and any later samples are ignored.
     */
    private void deal_bg_val_setVer(byte[] value) {
        int val = (value[0] << 8) + (value[1] & 0xff);
        bg_val_counts++;
        if (bg_val_counts < 11) {
            bg_ver += val;
        } else if (bg_val_counts == 11) {
            // The value is rounded with +4 before integer division: a sum of 6195 gives 619 and
            // 6196 gives 620.
            bg_ver = (bg_ver + 4) / 10;
            BleDevLog.e(TAG, "get bg_ver=" + bg_ver);
            BleDevLog.e(TAG, "stopBsAdc() called  8");
            stopBsAdc();
            Message.obtain(msgHandler, BG_SET_VER_VAL, bg_ver).sendToTarget();
        }
    }

    /**
     * Only the first sample after getCalibration is used; it stops sampling and reports one
     * resistance, and later samples only raise the counter.
     */
    private void dealBsValCalibration(byte[] result) {
        bg_val_counts++;
        if (bg_val_counts == 1) {
            BleDevLog.e(TAG, "stopBsAdc() called  2");
            stopBsAdc();
            int bg_val = (result[0] << 8) + (result[1] & 0xff);
            BleDevLog.e(TAG, "bg_ver = " + bg_ver);
            BleDevLog.e(TAG, "bg_val = " + bg_val);
            double bg_resistance;
            // A sample equal to the baseline would divide by zero, so it reports 0 instead.
            if (bg_val - bg_ver != 0) {
                bg_resistance = bg_ver * 110.0 / (bg_val - bg_ver);
            } else {
                bg_resistance = 0;
            }
            BleDevLog.e(TAG, "bg_resistance=" + bg_resistance);
            Message.obtain(msgHandler, BG_JIAOYAN_RESULT, bg_resistance).sendToTarget();
        }
    }

    /**
     * Samples 1 to 10 are summed and sample 11 checks the strip. Samples 12 to 599 look for blood
     * while in the blood-check stage. Once in the calibration stage, every further sample goes to
     * the last branch, whatever the count.
     */
    private void dealBsVal(byte[] result) {
        double bg_resistance;
        double yyyy_cal_bg_resistance;
        int bg_val = (result[0] << 8) + (result[1] & 0xff);
        BleDevLog.e(TAG, "bg_val = " + bg_val);
        bg_val_counts++;
        if (bg_val_counts < 11) {
            bg_paper_ok += bg_val;
        } else if (bg_val_counts == 11) {
            // The 11th sample is not added to the sum. Rounding is the same as in
            // deal_bg_val_setVer.
            bg_paper_ok = (bg_paper_ok + 4) / 10;
            BleDevLog.e(TAG, "bg_paper_ok=" + bg_paper_ok);
            // An average equal to the baseline means no measurable resistance, so the strip counts
            // as fresh.
            if (bg_paper_ok == bg_ver) {
                paperReady();
            } else {
                // The arithmetic is int and is truncated before widening. With bg_ver 619: an
                // average of 660 gives 68090 / 41 = 1660, which reports the strip as used, and an
                // average of 640 gives 3242, which reports it ready.
                bg_resistance = bg_ver * 110 / (bg_paper_ok - bg_ver);
                // a low resistance before any blood is applied means the strip was already used
                if (Math.abs(bg_resistance) < 2000) {
                    Message.obtain(msgHandler, EXCEPTION_PAPER_USED).sendToTarget();
                    BleDevLog.e(TAG, "stopBsAdc() called  3");
                    stop();
                    if (bloodInTimer != null) {
                        bloodInTimer.cancel();
                        bloodInTimer = null;
                    }
                } else {
                    paperReady();
                }
            }
        } else if ((bg_val_counts > 11) && (bg_val_counts < 600) && (BsStage == BG_STAGE_CHECK_BLOOD)) {
            // Again int arithmetic; a sample equal to the baseline becomes 0, which the range test
            // below rejects.
            if (bg_val - bg_ver != 0) {
                bg_resistance = bg_ver * 110 / (bg_val - bg_ver);
            } else {
                bg_resistance = 0;
            }
            BleDevLog.e(TAG, "check blood bg_resistance=" + bg_resistance);
            // a resistance between 0 and 2000 means a blood sample was applied
            if ((bg_resistance < 2000) && (bg_resistance > 0)) {
                // Changing the stage sends all later samples to the calibration branch, because
                // the branch above also requires the blood-check stage.
                BsStage = BG_STAGE_CAL;
                Message.obtain(msgHandler, EVENT_BLOOD_SAMPLE_DETECTING).sendToTarget();
                if (bloodInTimer != null) {
                    bloodInTimer.cancel();
                    bloodInTimer = null;
                }
                // Armed only once; it limits the calibration to 60 s, and NewCalBsThread or the
                // 600-sample limit cancel it on success.
                if (detectSampleTimer == null) {
                    detectSampleTimer = new Timer();
                    detectSampleTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            Timer timer = detectSampleTimer;
                            detectSampleTimer = null;
                            if (timer != null) {
                                timer.cancel();
                            }
                            stop();
                            Message.obtain(msgHandler, EXCEPTION_TIMEOUT_FOR_DETECT_BLOOD_SAMPLE).sendToTarget();
                        }
                    }, 60_000);
                }
            }
            // Sample 599 ends the wait for blood, which gives the stream roughly 588 chances to
            // detect a sample after the strip check.
            if (bg_val_counts == 599) {
                BleDevLog.e(TAG, "dixue timeout stop");
                BleDevLog.e(TAG, "stopBsAdc() called  4");
                stop();
                Message.obtain(msgHandler, EXCEPTION_TIMEOUT_FOR_CHECK_BLOOD_SAMPLE).sendToTarget();
            }
        } else if (BsStage == BG_STAGE_CAL) {
            // Counted for every calibration sample, valid or not, but the limit of 600 below is
            // only tested on a valid reading.
            bg_val_cal_counts++;
            if (bg_val - bg_ver != 0) {
                yyyy_cal_bg_resistance = bg_ver * 110.0 / (bg_val - bg_ver);
            } else {
                yyyy_cal_bg_resistance = 0;
            }
            BleDevLog.e(TAG, "yyyy_cal_bg_resistance=" + yyyy_cal_bg_resistance);
            if ((yyyy_cal_bg_resistance < 2000) && (yyyy_cal_bg_resistance > 0)) {
                // A reading below the current minimum restarts the series, so the list always
                // begins at its lowest point.
                if (bg_data.size() > 0) {
                    Double minValue = Collections.min(bg_data);
                    if (yyyy_cal_bg_resistance < minValue) {
                        bg_data.clear();
                    }
                }
                bg_data.add(yyyy_cal_bg_resistance);
                // The test is ==, so the thread starts once each time the list reaches exactly
                // 100; it receives a copy, so later additions here do not change its input.
                if (bg_data.size() == 100) {
                    new NewCalBsThread(new ArrayList<>(bg_data)).start();
                }
                // Reports 0.0 as the result if 600 calibration samples go by before a result is
                // produced.
                if (bg_val_cal_counts == 600) {
                    BleDevLog.e(TAG, "bg_val_cal_counts = " + bg_val_cal_counts);
                    Message.obtain(msgHandler, EVENT_TEST_RESULT, 0.0).sendToTarget();
                    if (detectSampleTimer != null) {
                        detectSampleTimer.cancel();
                        detectSampleTimer = null;
                    }
                    BleDevLog.e(TAG, "stopBsAdc() called  5");
                    stop();
                    BleDevLog.e(TAG, "normal stop");
                }
            }
        }
    }

    /**
     * Removing the strip during the blood or calibration stage aborts the test; in the idle and
     * version stages status changes are only acknowledged.
     */
    private void paperStatusChange(byte data) {
        BleDevLog.e(TAG, "BsStage = " + BsStage);
        BleDevLog.e(TAG, "BsStageCheckPaperSub =" + BsStageCheckPaperSub);
        switch (BsStage) {
            case BG_STAGE_CHECK_PAPER: {
                checkPaperStage(data);
                break;
            }
            case BG_STAGE_CHECK_BLOOD:
            case BG_STAGE_CAL: {
                if (data == 0x00) {
                    BsStage = BG_STAGE_IDLE;
                    BsStageCheckPaperSub = BG_STAGE_CHECK_PAPER_SUBIDLE;
                    BleDevLog.e(TAG, "stopBsAdc() called  6");
                    stop();
                    BleDevLog.e(TAG, "testing paper out stop");
                    Message.obtain(msgHandler, EXCEPTION_TESTING_PAPER_OUT).sendToTarget();
                    // BsStage was set to idle before stop(), so stop() left bloodInTimer running;
                    // it is cancelled here instead, together with detectSampleTimer.
                    if (bloodInTimer != null) {
                        bloodInTimer.cancel();
                        bloodInTimer = null;
                    }
                    if (detectSampleTimer != null) {
                        detectSampleTimer.cancel();
                        detectSampleTimer = null;
                    }
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Handles the strip status while in the check-paper stage.
     *
     * @param data strip status, 0 for no strip, 1 for strip inserted
     */
    private void checkPaperStage(byte data) {
        BleDevLog.e(TAG, "data is " + data);
        BleDevLog.e(TAG, "" + BsStageCheckPaperSub);
        // The sub-state is only set to SUBHAS by repeatPagerIn; otherwise it stays at SUBIDLE from
        // init() or stop().
        switch (BsStageCheckPaperSub) {
            // On the first status report, a missing strip stops the task and an inserted one
            // starts sampling; both are forwarded to the listener.
            case BG_STAGE_CHECK_PAPER_SUBIDLE: {
                if (data == 0x00) {
                    stop();
                } else {
                    startBsAdc();
                }
                BleDevLog.e(TAG, "send_initpaper_status + " + data);
                Message.obtain(msgHandler, BG_PAPER_STATUS, data).sendToTarget();
                break;
            }
            // While waiting for a strip to be inserted again, only an insertion matters: it
            // cancels the 30 s wait and starts sampling without notifying the listener.
            case BG_STAGE_CHECK_PAPER_SUBNO:
            case BG_STAGE_CHECK_PAPER_SUBHAS: {
                if (data == 0x01) {
                    if (check_paper_in_timer != null) {
                        check_paper_in_timer.cancel();
                        check_paper_in_timer = null;
                    }
                    startBsAdc();
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * true starts sampling at once; false waits up to 30 s for checkPaperStage to see an
     * insertion, and otherwise reports a timeout.
     */
    private void repeatPagerIn(boolean paperStatus) {
        if (paperStatus) {
            startBsAdc();
        } else {
            BsStageCheckPaperSub = BG_STAGE_CHECK_PAPER_SUBHAS;
            if (check_paper_in_timer == null) {
                check_paper_in_timer = new Timer();
            }
            check_paper_in_timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    dealTimeout();
                    Message.obtain(msgHandler, EXCEPTION_TIMEOUT_FOR_CHECK_PAGER_IN).sendToTarget();
                }
            }, 30_000);
        }
    }

    /**
     * Runs the extrapolation and table lookup off the sampling thread, then posts the result and
     * stops the test.
     */
    private class NewCalBsThread extends Thread {

        private ArrayList<Double> data;

        NewCalBsThread(ArrayList<Double> list) {
            this.data = list;
        }

        @Override
        public void run() {
            super.run();
            // Works on the copy of 100 readings taken when the list filled.
            double yyyy_cal_bg = newCalBs(data);
            Message.obtain(msgHandler, EVENT_TEST_RESULT, yyyy_cal_bg).sendToTarget();
            if (detectSampleTimer != null) {
                detectSampleTimer.cancel();
                detectSampleTimer = null;
            }
            BleDevLog.e(TAG, "stopBsAdc() called  9");
            stop();
        }
    }

    /**
     * For example, a first reading of 800 and a last of 900 give (900 - 800) × 9.25 = 925, plus
     * 800 is 1725, which is then looked up for the current calibration code.
     */
    private double newCalBs(ArrayList<Double> resistance) {
        double new_cal_bg;
        // extrapolate the final resistance from the first and last samples
        double new_cal_bg1 = ((resistance.get(resistance.size() - 1)) - (resistance.get(0))) * 9.25;
        new_cal_bg = new_cal_bg1 + (resistance.get(0));
        BleDevLog.e("yy", "new_cal_bg reg=" + new_cal_bg);
        return getBsValueResult(mBgPagerCaliCode,new_cal_bg);
    }

    /**
     * Sets whether the blood glucose module is present.
     *
     * @param exist true if the module exists
     */
    public void setModuleExist(boolean exist) {
        isModuleExist = exist;
        BleDevLog.e(TAG, "setModuleExist ? " + exist);
    }

    /**
     * Returns whether the blood glucose module is present.
     */
    public boolean isModuleExist() {
        return isModuleExist;
    }

    /**
     * Events are delivered only through msgHandler, so a listener set here is used on the thread
     * that owns that Looper.
     */
    public void setOnBgResultListener(OnBgResultListener l) {
        this.listener = l;
    }
}
