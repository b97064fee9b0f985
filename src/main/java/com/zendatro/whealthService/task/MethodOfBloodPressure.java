/*
 * Turns the raw samples held by a BpTask into filtered waveforms, finds the pulse crests in them,
 * and estimates heart rate and systolic and diastolic values from the crest heights. Each round
 * calls smoothAndDecimate first, which captures the sample count and smooths BpTask.s into
 * data_ave. filterAndDetectCrests then band-pass filters and smooths that signal, stores crest
 * indices in data, and fills temp_a, temp_b and max, which every pressure getter reads.
 * preciseSumPressure works on a tenfold-decimated copy of data_ave, and the *_len counters let
 * each stage resume where its previous call stopped until initBpParam clears them.
 */
package com.zendatro.whealthService.task;

import android.annotation.SuppressLint;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public final class MethodOfBloodPressure {
    /**
     * With SAMPLE_N at 1, Sample copies its input unchanged; SAMPLE_N_2 is the step of Sample_2,
     * so the buffers it feeds are sized at one tenth (800 of 8000).
     */
    private static final int SAMPLE_N = 1;
    private static final int SAMPLE_N_2 = 10;
    /**
     * Half-width of the Java moving averages, which average 2 × this many samples; the same values
     * go to nativeAverageFilter as its last argument.
     */
    private static final int AVERAGE_NUM = 5;
    private static final int AVERAGE_NUM_SEC = 5;
    private static final int AVERAGE_NUM_THIR = 10;

    /**
     * Largest change per sample step that ResAmplFilter accepts; across a gap of j steps the
     * change may be up to j × 40.
     */
    private static final int ALMPL_MAX = 40;

    static {
        // Loads the library providing the native methods declared below; this runs once, when the
        // class is first initialised.
        System.loadLibrary("HealthyMonitor");
    }

    private BpTask mbp_task;
    public static String[] labels;

    /**
     * Per-crest values filled by getArrays: entry i belongs to crest data[i], and only the first
     * heighNum entries are meaningful.
     */
    int[] temp_a;
    int[] temp_b;
    int[] temp_c;
    /**
     * Index into temp_a and temp_b of the crest with the largest data_ave_sec value; it carries
     * over between rounds and is reset only by initBpParam.
     */
    int max = 0;
    int lengt = 0;
    /**
     * Crest count from the latest search; heighNumPre keeps the previous count and heighNumFlag
     * counts consecutive GetCrest_1 runs with an unchanged count.
     */
    private  int heighNum = 0;
    private  int heighNumPre = 0;
    private  int heighNumFlag = 0;
    /**
     * Sample count taken from the task in smoothAndDecimate and reused by the later stages of the
     * same round.
     */
    private int filter_num = 0;

    private int[] data_res;
    private int[] data_ave;
    private int[] data_sam;
    private int[] data_sam_2;
    private int[] data_sam_3;
    private int[] data_fir;
    private int[] data_iir;
    /**
     * Each *_len counter stores the length its stage reached on the previous call; zero means the
     * stage has not run since initBpParam, and that selects its first-pass start index.
     */
    private int res_len = 0;
    private int ave_len = 0;
    private int ave_sec_len = 0;
    private int fir_len = 0;
    private int iir_len = 0;
    private int[] data_ave_sec;
    private int[] data_ave_thir;

    /**
     * 波峰坐标点的集合
     */
    public int[] data = new int[500];

    /**
     * Buffers are allocated once at fixed sizes, which bounds one measurement to 8000 full-rate
     * and 800 decimated values; the task is where smoothAndDecimate reads sCount.
     */
    public MethodOfBloodPressure(BpTask task) {
        data_res = new int[8000];
        data_ave = new int[8000];
        data_sam = new int[8000];
        data_sam_2 = new int[800];
        data_sam_3 = new int[800];
        data_fir = new int[8000];
        data_iir = new int[800];
        data_ave_sec = new int[8000];
        data_ave_thir = new int[8000];
        mbp_task = task;
    }

    /**
     * Clears the resume counters, the crest counters and max so the next round processes the
     * buffers from the start; array contents and filter_num are left as they are.
     */
    public void initBpParam() {
        res_len = 0;
        ave_len = 0;
        ave_sec_len = 0;
        fir_len = 0;
        iir_len = 0;
        max = 0;
        heighNum = 0;
        heighNumPre = 0;
        heighNumFlag = 0;
        lengt = 0;
    }

    /**
     * A sample is accepted only if it lies within res_j × ALMPL_MAX of the last accepted one,
     * where res_j − 1 counts the rejected samples in between; on acceptance the gap is refilled by
     * linear interpolation. E.g. with inputs 100, 200, 110, the step of 100 at index 1 exceeds 40,
     * so res_j becomes 2. At index 2 the change of 10 is within 80, so out[2] = 110 and out[1] =
     * 110 + (100 − 110) / 2 = 105. Returns how many indices were examined.
     */
    public int ResAmplFilter(int[] data_out, int[] data, int len) {
        int res_i = 0;
        int res_j = 1;
        int i = 0;

        // Later calls restart at the last index of the previous call, re-examining it, and res_j
        // starts again at 1.
        if (res_len == 0) {
            data_out[0] = data[0];
            res_len = len;
            res_i = 1;
        } else {
            res_i = res_len - 1;
            res_len = len;
        }

        for (; res_i < len; res_i++) {
            if ((data[res_i] - data[res_i - res_j]) <= (res_j * ALMPL_MAX)
                    && (data[res_i - res_j] - data[res_i]) <= (res_j * ALMPL_MAX)) {
                for (int k = 0; k < res_j; k++) {
                    data_out[res_i - k] = data[res_i] + k * (data[res_i - res_j] - data[res_i]) / res_j;
                }
                res_j = 1;
            } else {
                res_j++;
            }
            i++;
        }
        return i;
    }

    public int GetSum(int[] data, int n) {
        int sum = 0;
        for (int i = 0; i < n; i++) {
            sum += data[i];
        }
        return sum;
    }

    @SuppressLint("NewApi")
    public int AverageFilter(int[] data_out, int[] data, int n) {
        int i = 0;

        if (ave_len == 0) {
            for (int ii = 0; ii < AVERAGE_NUM; ii++) {
                data_out[ii] = data[ii];
            }
            ave_len = n;
            i = AVERAGE_NUM;
        } else {
            i = ave_len - AVERAGE_NUM;
            ave_len = n;
        }

        for (; i < n - AVERAGE_NUM; i++) {
            // copyOfRange copies from i − 5 to the array's end on every step, but GetSum reads
            // only its first 10 values.
            int[] dataCJ = Arrays.copyOfRange(data, i - AVERAGE_NUM, data.length);
            data_out[i] = GetSum(dataCJ, 2 * AVERAGE_NUM) / (AVERAGE_NUM * 2);
        }

        for (i = n - AVERAGE_NUM; i < n; i++) {
            data_out[i] = data[i];
        }

        return n;
    }

    @SuppressLint("NewApi")
    public int AverageFilterSec(int[] data_out, int[] data, int n) {
        int i = 0;

        if (ave_sec_len == 0) {
            for (int ii = 0; ii < AVERAGE_NUM_SEC; ii++) {
                data_out[ii] = data[ii];
            }
            ave_sec_len = n;
            i = AVERAGE_NUM_SEC;
        } else {
            i = ave_sec_len - AVERAGE_NUM_SEC;
            ave_sec_len = n;
        }

        for (; i < n - AVERAGE_NUM_SEC; i++) {
            int[] dataCJ = Arrays.copyOfRange(data, i - AVERAGE_NUM_SEC, data.length);
            data_out[i] = GetSum(dataCJ, 2 * AVERAGE_NUM_SEC) / (AVERAGE_NUM_SEC * 2);
        }

        for (i = n - AVERAGE_NUM_SEC; i < n; i++) {
            data_out[i] = data[i];
        }

        return n;
    }

    public int GetHeighNumFlag() {
        return heighNumFlag;
    }

    /**
     * Keeps every SAMPLE_N-th value of the first n / SAMPLE_N × SAMPLE_N inputs and returns how
     * many it wrote.
     */
    public int Sample(int[] data_out, int[] data, int n) {
        int res_i = 0;

        n = n / SAMPLE_N;

        for (int i = 0; i < n * SAMPLE_N; i++) {
            if (i % SAMPLE_N == 0) {
                data_out[res_i++] = data[i];
            }

        }

        return n;
    }

    /**
     * Keeps indices 0, 10, 20 … of all n inputs but returns n / 10 rounded down, so one value more
     * than returned can be written: n = 25 writes indices 0, 10 and 20 and returns 2.
     */
    public int Sample_2(int[] data_out, int[] data, int n) {
        int res_i = 0;

        int len = n / SAMPLE_N_2;

        for (int i = 0; i < n; i++) {
            if (i % SAMPLE_N_2 == 0) {
                data_out[res_i++] = data[i];
            }

        }

        return len;
    }

    /**
     * The input is divided by 100 with truncation and looked up in a range table, e.g. 12500 → 125
     * → 0.60; 70 or below after division gives 0.65. The getters multiply the peak amplitude by
     * this ratio to get the systolic threshold.
     */
    double GetKs(int num) {
        double ks;
        num = num / 100;
        if (num > 200) {
            ks = 0.54;
        } else if (num > 150 && num <= 200) {
            ks = 0.55;
        } else if (num > 135 && num <= 150) {
            ks = 0.58;
        } else if (num > 120 && num <= 135) {
            ks = 0.60;
        } else if (num > 110 && num <= 120) {
            ks = 0.7;
        } else if (num > 90 && num <= 110) {
            ks = 0.74;
        } else if (num > 70 && num <= 90) {
            ks = 0.72;
        } else {
            ks = 0.65;
        }
        return ks;
    }

    /**
     * Range table for the diastolic ratio after dividing by 100; 90 to 100 is the only sloped
     * band, e.g. n = 95 gives (100 − 5) × 0.77 / 100 = 0.7315. Values of 50 or less give 0.5.
     */
    double GetKd(int num) {
        int n = num / 100;
        double kd = 0.65;
        if (n > 180) {
            kd = 0.6;
        } else if (n > 140 && n <= 180) {
            kd = 0.65;
        } else if (n > 120 && n <= 140) {
            kd = 0.65;
        } else if (n > 60 && n <= 90) {
            kd = 0.7;
        } else if (n > 90 && n <= 100) {
            kd = (100 - (n - 90)) * 0.77 / 100.0;
        } else if (n > 100 && n <= 120) {
            kd = 0.6160000000000001;
        } else if (n > 50 && n <= 60) {
            kd = 0.6;
        } else {
            kd = 0.5;
        }
        return kd;
    }

    /**
     * Counts rising steps in cn1 and falling steps in cn2, adding flat steps to whichever run
     * follows them. On a falling step a peak is recorded when both runs already exceed 5, or both
     * exceed 3 and together exceed 10. The stored index i − cn2 is the top sample, or the start of
     * a flat top. Only heighNum is updated here.
     */
    void GetCrest(int[] data, int n, int[] crest) {
        int i = 0;
        int crestNum = 0;
        int temp = 0;
        int flatNum = 0;
        int cn1 = 0;
        int cn2 = 0;

        while (i < n - 1) {
            if (data[i] < data[i + 1]) {
                if (temp == 1) {
                    cn1 = 0;
                }
                if (flatNum != 0) {
                    cn1 += flatNum;
                    flatNum = 0;
                }
                cn1++;
                temp = 0;
            }
            if (data[i] == data[i + 1]) {
                flatNum++;
            }
            if (data[i] > data[i + 1]) {
                if (temp == 0) {
                    cn2 = 0;
                }
                if (flatNum != 0) {
                    cn2 += flatNum;
                    flatNum = 0;
                }
                if (cn1 > 5 && cn2 > 5 || cn1 > 3 && cn2 > 3 && cn1 + cn2 > 10) {
                    crest[crestNum++] = i - cn2;
                    cn1 = 0;
                    cn2 = 0;
                }
                cn2++;
                temp = 1;
            }
            i++;
        }
        heighNum = crestNum;
    }

    /**
     * Same run counting as GetCrest with larger thresholds: both runs above 20, or both above 15
     * with a total above 40. E.g. after 22 rising steps, the check at the 22nd falling step sees
     * cn2 = 21 and records index i − 21. A peak is stored only if its value is positive; a
     * rejected peak is re-checked on each further falling step and dropped once the signal rises
     * again.
     */
    void GetCrest_1(int[] data, int n, int[] crest) {
        int i = 0;
        int crestNum = 0;
        int temp = 0;
        int flatNum = 0;
        int cn1 = 0;
        int cn2 = 0;

        while (i < n - 1) {
            if (data[i] == data[i + 1]) {
                flatNum++;
            }
            if (data[i] < data[i + 1]) {
                if (temp == 1) {
                    cn1 = 0;
                }
                if (flatNum != 0) {
                    cn1 += flatNum;
                    flatNum = 0;
                }
                cn1++;

                temp = 0;
            }
            if (data[i] > data[i + 1]) {
                if (temp == 0) {
                    cn2 = 0;
                }
                if (flatNum != 0) {
                    cn2 += flatNum;
                    flatNum = 0;
                }
                if (cn1 > 4 * 5 && cn2 > 4 * 5 || cn1 > 3 * 5 && cn2 > 3 * 5 && cn1 + cn2 > 40) {
                    int index = i - cn2;
                    // 只记录幅值为正的波峰
                    if (data[index] > 0) {
                        crest[crestNum++] = index;

                        cn1 = 0;
                        cn2 = 0;
                    }
                }
                cn2++;
                temp = 1;
            }
            i++;
        }
        heighNum = crestNum;
        //判断波峰不动的情况
        if (heighNum != heighNumPre) {
            heighNumFlag = 0;
            heighNumPre = heighNum;
        } else {
            heighNumFlag++;
        }

    }

    /**
     * First stage of each round: reads the task's sample count, smooths BpTask.s into data_ave
     * from where the previous call stopped, and copies the result to data_sam. It must run before
     * preciseSumPressure and filterAndDetectCrests, which reuse filter_num and data_ave; ave_len
     * is shared with AverageFilter.
     */
    public void smoothAndDecimate() {
        filter_num = mbp_task.sCount;

        int ii;
        if (ave_len == 0) {
            ii = 0;
            ave_len = (int) (filter_num / 1);
        } else {
            ii = ave_len;
            ave_len = (int) (filter_num / 1);
        }

        nativeAverageFilter(data_ave, BpTask.s, ii, filter_num, AVERAGE_NUM);

        Sample(data_sam, data_ave, filter_num);
    }

    /**
     * Takes every tenth smoothed sample, band-passes it with the native IIR filter, stores input
     * minus filter output in data_sam_3, and returns the sum of the last 10 differences up to
     * iir_len. filter_num must be at least 100, since an iir_len below 10 makes the final index
     * negative.
     */
    public int preciseSumPressure() {
        // 按 10 倍降采样
        Sample_2(data_sam_2, data_ave, filter_num);

        int ii;
        if (iir_len == 0) {
            // The first IIR pass starts at index AVERAGE_NUM (5); later passes resume at the
            // previous decimated length.
            ii = AVERAGE_NUM;
            iir_len = (int) (filter_num / SAMPLE_N_2);
        } else {
            ii = iir_len;
            iir_len = (int) (filter_num / SAMPLE_N_2);
        }

        nativeIIRBandPass(data_iir, data_sam_2, ii, (filter_num / SAMPLE_N_2));

        // The difference is recomputed from index 0 on every call, not only for new samples.
        for (int i = 0; i < iir_len; i++) {
            data_sam_3[i] = data_sam_2[i] - data_iir[i];
        }

        int sum = 0;
        for (int i = 0; i < SAMPLE_N_2; i++) {
            sum += data_sam_3[iir_len - SAMPLE_N_2 + i];
        }
        return sum;
    }

    public void filterAndDetectCrests() {
        int ii;
        if (fir_len == 0) {
            // The first FIR pass starts at index 428 and later passes resume where the previous
            // one ended; filter_num comes from the latest smoothAndDecimate.
            ii = 428;
            fir_len = (int) (filter_num / SAMPLE_N);
        } else {
            ii = fir_len;
            fir_len = (int) (filter_num / SAMPLE_N);
        }

        nativeFIRBandPass218(data_fir, data_ave, ii, (filter_num / SAMPLE_N));

        if (ave_sec_len == 0) {
            ii = 0;
            ave_sec_len = (int) (filter_num / SAMPLE_N);
        } else {
            ii = ave_sec_len;
            ave_sec_len = (int) (filter_num / SAMPLE_N);
        }

        // Both averages read data_fir with the same start index: the narrower data_ave_sec
        // supplies crest heights in getArrays, and crests are searched in the wider data_ave_thir.
        nativeAverageFilter(data_ave_sec, data_fir, ii, filter_num, AVERAGE_NUM_SEC);

        nativeAverageFilter(data_ave_thir, data_fir, ii, filter_num, AVERAGE_NUM_THIR);

        GetCrest_1(data_ave_thir, (int) (filter_num / SAMPLE_N), data);

        // Counts every positive slot in the whole 500-entry array, not only the first heighNum.
        lengt = 0;
        for (int i = 0; i < data.length; i++) {
            if (data[i] > 0) lengt++;
        }

        getArrays();
    }

    /**
     * For each crest, temp_a takes data_sam 214 samples before the crest index and temp_b takes
     * data_ave_sec at the crest; crests before index 214 keep 0 in both. The inner scan moves max
     * to the crest with the largest data_ave_sec value, starting from the max left by earlier
     * calls and keeping it on ties.
     */
    public void getArrays() {
        temp_a = new int[500];//a -> data_sam 在波峰处的取值
        temp_b = new int[500];//b -> data_ave_sec 在波峰处的取值
        temp_c = new int[500];//c -> 高斯处理前 temp_b 的副本

        for (int i = 0; i < heighNum; i++) {

            if (data[i] - 214 >= 0) {
                temp_a[i] = data_sam[data[i] - 214];
                temp_b[i] = data_ave_sec[data[i]];
            }
            System.out.println("----temp_a--" + temp_a[i] + "----temp_b----" + temp_b[i]);
            for (int j = 0; j < heighNum; j++) {
                if (data_ave_sec[data[max]] < data_ave_sec[data[j]]) {
                    max = j;
                }
            }
        }
    }

    /**
     * The number of crest intervals times 5860 is divided by their span in samples, skipping some
     * crests at the start and, from 10 crests up, at the end. E.g. 6 crests use crests 2 to 5:
     * with data[2] = 400 and data[5] = 1000, HR = 5860 × 3 / 600 = 29. Fewer than 4 crests gives
     * 60.
     */
    public int getHR() {// 获取心率 bpm
        int HR = 60;
        if (heighNum >= 30) {
            HR = 5860 * ((heighNum - 15) * 1) / (data[heighNum - 5] - data[10]);
        } else if (heighNum >= 20 && heighNum < 30) {
            HR = 5860 * ((heighNum - 13) * 1) / (data[heighNum - 3] - data[10]);
        } else if (heighNum >= 10 && heighNum < 20) {
            HR = 5860 * ((heighNum - 6) * 1) / (data[heighNum - 2] - data[4]);
        } else if (heighNum >= 4 && heighNum < 10) {
            HR = 5860 * ((heighNum - 3) * 1) / (data[heighNum - 1] - data[2]);
        }
        return HR;
    }

    /**
     * Truncating division, e.g. 8150 → 81.
     */
    public int getpdResult() {//获取舒张压
        return getPD() / 100;
    }

    /**
     * The threshold is temp_b[max] times GetKd of temp_a[max], truncated. The walk goes left from
     * max to the first crest below it; if the crest before that is back at or above the threshold,
     * the dip is skipped and the walk continues. The result is temp_a of the crest left of the
     * stopping one.
     */
    public int getPD() {//舒张压
        double tenmp = GetKd(temp_a[max]);
        tenmp = temp_b[max] * tenmp;
        int temp = (int) tenmp;
        int j = max;

        System.out.println("---t舒张压tenmp---" + temp);
        while (temp_b[j] >= temp && j > 0) {
            j--;
        }
        if (j > 0 && temp_b[j - 1] >= temp) {
            j--;
            while (temp_b[j] >= temp && j > 0) {
                j--;
            }
        }
        // The walk reached crest 0 still above the threshold, so the right side is mirrored: cn
        // finds the first crest right of max that is not above the threshold, or the last crest.
        // E.g. data[max] = 3000 and data[max + cn] = 3400 give num = 2600, read from data_sam with
        // the same 214 offset as temp_a.
        if (temp_b[j] > temp) {
            int cn = 1;
            while (temp_b[max + cn] > temp && max + cn + 1 < heighNum) {
                cn += 1;
            }
            int num = data[max] + (data[max] - data[max + cn]);
            if (num > 214) {
                return data_sam[num - 214];
            } else {
                return temp_a[max] - (temp_a[max] / 10);
            }
        } else if (j == 0) {
            return temp_a[j] - temp_a[j] / 10;
        } else if (j == 1) {
            return temp_a[j - 1];
        } else {
            return temp_a[j - 1];
        }
    }

    /**
     * Systolic estimate mirroring getPD to the right of max with GetKs: temp_a of the first crest
     * after max whose temp_b is not above the threshold. Returns 0 for fewer than 3 crests, when
     * the guard fails, or when the walk stops at the last crest.
     */
    public int getPS() {//收缩压

        if (heighNum < 3) {
            return 0;
        }
        double tenmp = GetKs(temp_a[max]);
        tenmp = temp_b[max] * tenmp;
        int temp = (int) tenmp;
        int j = 1;
        System.out.println("--max------" + max);
        System.out.println("--temp------" + temp);
        System.out.println("--heighNum------" + heighNum);

        // Guard: peak amplitude at least 10, last crest below the threshold, max not the last
        // crest, and the last two steps of temp_b not both rising. Otherwise only diagnostics are
        // printed and 0 is returned.
        if (temp_b[max] >= 10 &&
                temp_b[heighNum - 1] < temp &&
                max != heighNum - 1 &&
                max + 2 <= heighNum &&
                (temp_b[heighNum - 1] <= temp_b[heighNum - 2] || temp_b[heighNum - 2] <= temp_b[heighNum - 3])) {
            while (temp_b[max + j] > temp && max + j + 1 < heighNum) {
                j += 1;
            }
        } else {
            for (int x = 0; x < heighNum; x++) {
                System.out.println(temp_b[x] + "----------i-----------" + x);
            }
            if (temp_b[heighNum - 1] >= temp) {
                System.out.println("temp_b[heighNum-1] >= temp");
            }
            if (max == heighNum - 1) {
                System.out.println("max == (heighNum - 1)");
            }
            if (max + 2 > heighNum) {
                System.out.println("max + 2 >heighNum ");
            }
            if (temp_b[heighNum - 1] > temp_b[heighNum - 2] && temp_b[heighNum - 2] > temp_b[heighNum - 3]) {
                System.out.println("(temp_b[heighNum-1] > temp_b[heighNum-2] && temp_b[heighNum-2] > temp_b[heighNum-3])");
            }
            if (temp_b[heighNum - 1] > 40) {
                System.out.println("temp_b[heighNum - 1] > 40");
            }
            if (temp_b[max] < 15) {
                System.out.println("temp_b[max ] < 15");
            }
            return 0;
        }
        // Reached when every crest from max + 1 to the second-last is above the threshold.
        if (j + max + 1 == heighNum) {
            System.out.println("max+j+1 == heighNum" + j);
            return 0;
        }

        return temp_a[j + max];
    }

    /**
     * Implemented in the library loaded in the static block; the Java stages pass ii as the index
     * where their previous pass ended.
     */
    public native int nativeResAmplFilter(int[] data_out, int[] data, int len);

    public native int nativeAverageFilter(int[] data_out, int[] data, int ii, int len, int AVERAGE_NUM);

    public native int nativeFIRBandPass218(int[] data_resk, int[] data_avek, int ii, int i);

    public native int nativeIIRBandPass(int[] data_out, int[] data_in, int ii, int len);

    public native int nativeGetCrest(int[] data, int n, int[] crest);

    public native int nativeGaussianProcess(int[] data, int n, int len);

    /**
     * temp_b is first copied to temp_c, so bpStoreData can write the values from before
     * nativeGaussianProcess. The walk goes right from max to the first crest not above the
     * threshold and skips one-crest dips as getPD does.
     */
    public int getPsLast() {
        for (int i = 0; i < heighNum; i++) {
            temp_c[i] = temp_b[i];
        }
        nativeGaussianProcess(temp_b, max, heighNum);
        double tenmp = GetKs(temp_a[max]);

        tenmp = temp_b[max] * tenmp;
        int temp = (int) tenmp;

        int cn = 1;
        Log.e("Max", "" + max);
        while (temp_b[max + cn] > temp && max + cn + 1 < heighNum) {
            Log.e("temp_b[max+j]", "" + temp_b[max + cn]);
            cn += 1;
        }
        Log.e("Max1", "" + max);
        if (max + cn + 1 < heighNum && temp_b[max + cn + 1] > temp) {
            cn += 1;
            Log.e("Max2", "" + max);
            while (temp_b[max + cn] > temp && max + cn + 1 < heighNum) {
                cn += 1;
            }
        }

        // Steps one crest further when the stopping crest is at or one above the threshold and not
        // 2 above its neighbours' mean, e.g. 50 with neighbours 60 and 44 gives 48 < 52.
        if ((temp_b[max + cn] == temp || temp_b[max + cn] == temp + 1) && max + cn + 1 < heighNum) {
            if (temp_b[max + cn] - 2 < (temp_b[max + cn - 1] + temp_b[max + cn + 1]) / 2) {
                cn += 1;
            }
        }
        return temp_a[cn + max];
    }

    /**
     * Writes debug dumps, one value per CRLF-terminated line, to files named with the current time
     * to the second. Each file is written by its own StoreThread and none is joined, so this
     * returns before the writes finish. Go by the arrays each file receives, not the builder
     * names: sb_res holds data_sam and sb_fir holds data_res.
     */
    public void bpStoreData() {
        final String format = "yyyy-MM-dd HH-mm-ss";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String timeStr = sdf.format(new Date());


        // The b and c files share the /BP_B directory; temp_c holds zeros unless getPsLast ran
        // after the latest getArrays.
        final StringBuilder stringBuilder1 = new StringBuilder();
        final StringBuilder stringBuilder2 = new StringBuilder();
        final StringBuilder stringBuilder3 = new StringBuilder();
        for (int i = 0; i < heighNum; i++) {
            stringBuilder1.append(temp_a[i]);
            stringBuilder1.append("\r\n");

            stringBuilder2.append(temp_b[i]);
            stringBuilder2.append("\r\n");

            stringBuilder3.append(temp_c[i]);
            stringBuilder3.append("\r\n");
        }
        StoreThread mThread = new StoreThread();
        mThread.setFileDir("/BP_A");
        mThread.setFile("/bp_a" + timeStr + ".txt");
        mThread.setData(stringBuilder1.toString());
        mThread.start();

        StoreThread mThread1 = new StoreThread();
        mThread1.setFileDir("/BP_B");
        mThread1.setFile("/bp_b" + timeStr + ".txt");
        mThread1.setData(stringBuilder2.toString());
        mThread1.start();

        StoreThread mThread2 = new StoreThread();
        mThread2.setFileDir("/BP_B");
        mThread2.setFile("/bp_c" + timeStr + ".txt");
        mThread2.setData(stringBuilder3.toString());
        mThread2.start();


        StringBuffer sb_res = new StringBuffer();
        StringBuffer sb_ave = new StringBuffer();
        StringBuffer sb_fir = new StringBuffer();
        StringBuffer sb_sam = new StringBuffer();
        StringBuffer sb_sam2 = new StringBuffer();
        // Full-rate buffers up to ave_sec_len, the length reached by the latest
        // filterAndDetectCrests.
        for (int i = 0; i < ave_sec_len; i++) {
            sb_res.append(data_sam[i] + "\r\n");

            sb_ave.append(data_ave_sec[i] + "\r\n");

            sb_fir.append(data_res[i] + "\r\n");

            sb_sam.append(data_ave[i] + "\r\n");

            sb_sam2.append(data_fir[i] + "\r\n");

        }
        StoreThread aThread = new StoreThread();
        aThread.setFileDir("/BP_SA");
        aThread.setFile("/bp_sa" + timeStr + ".txt");
        aThread.setData(sb_res.toString());
        aThread.start();

        StoreThread bThread = new StoreThread();
        bThread.setFileDir("/BP_SB");
        bThread.setFile("/bp_sb" + timeStr + ".txt");
        bThread.setData(sb_ave.toString());
        bThread.start();

        StoreThread cThread = new StoreThread();
        cThread.setFileDir("/BP_RES");
        cThread.setFile("/bp_res" + timeStr + ".txt");
        cThread.setData(sb_fir.toString());
        cThread.start();

        StoreThread dThread = new StoreThread();
        dThread.setFileDir("/BP_ave");
        dThread.setFile("/bp_ave" + timeStr + ".txt");
        dThread.setData(sb_sam.toString());
        dThread.start();

        StoreThread eThread = new StoreThread();
        eThread.setFileDir("/BP_fir");
        eThread.setFile("/bp_fir" + timeStr + ".txt");
        eThread.setData(sb_sam2.toString());
        eThread.start();


        StringBuffer sb_sam2_a = new StringBuffer();
        StringBuffer sb_sam2_b = new StringBuffer();
        StringBuffer sb_iir = new StringBuffer();
        // The decimated buffers hold one value per 10 samples, hence ave_sec_len / 10 entries.
        for (int i = 0; i < ave_sec_len / 10; i++) {
            sb_sam2_a.append(data_sam_2[i] + "\r\n");

            sb_sam2_b.append(data_sam_3[i] + "\r\n");

            sb_iir.append(data_iir[i] + "\r\n");

        }

        StoreThread aThread2 = new StoreThread();
        aThread2.setFileDir("/BP_IIR_SA2");
        aThread2.setFile("/bp_sa2" + timeStr + ".txt");
        aThread2.setData(sb_sam2_a.toString());
        aThread2.start();

        StoreThread bThread2 = new StoreThread();
        bThread2.setFileDir("/BP_IIR_SA3");
        bThread2.setFile("/bp_sa3" + timeStr + ".txt");
        bThread2.setData(sb_sam2_b.toString());
        bThread2.start();

        StoreThread cThread2 = new StoreThread();
        cThread2.setFileDir("/BP_IIR");
        cThread2.setFile("/bp_iir" + timeStr + ".txt");
        cThread2.setData(sb_iir.toString());
        cThread2.start();
    }

    /**
     * The directory, file name and content must be set before start(), because run reads them on
     * the new thread.
     */
    class StoreThread extends Thread {
        private String fileDir;
        private String file;
        private String content;

        @SuppressLint("SimpleDateFormat")
        @Override
        public void run() {
            super.run();

            // The path is relative to the external storage root; failures to create the directory
            // or file are printed, not rethrown.
            String path_dir = Environment.getExternalStorageDirectory().getAbsolutePath() + fileDir;
            Log.e("Thread running", path_dir);
            File path = new File(path_dir);
            if (!path.exists()) {
                path.mkdirs();
            }
            File fileBP = new File(path_dir + file);
            if (!fileBP.exists()) {
                try {
                    fileBP.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            FileOutputStream fop = null;
            try {
                // Opens in append mode, so a second dump within the same second adds to the
                // existing file; getBytes uses the platform default charset.
                fop = new FileOutputStream(fileBP, true);
                byte[] contentBytes = content.getBytes();
                fop.write(contentBytes);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fop != null) {
                    try {
                        fop.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        public void setFile(String bpFile) {
            this.file = bpFile;
        }

        public void setFileDir(String bpFileDir) {
            this.fileDir = bpFileDir;
        }

        public void setData(String data) {
            this.content = data;
        }


    }

    /**
     * Same right walk as getPS but without its guard, so it may stop at the last crest even while
     * that crest is above the threshold; PsWristOffset is applied to the result. Fewer than 2
     * crests gives 0.
     */
    public int getPsWrist() {
        if (heighNum < 2) {
            return 0;
        }
        double tenmp = GetKs(temp_a[max]);
        tenmp = temp_b[max] * tenmp;
        int temp = (int) tenmp;
        int j = 1;
        while (temp_b[max + j] > temp && max + j + 1 < heighNum) {
            j += 1;
        }
        return PsWristOffset(temp_a[max + j]);
    }

    /**
     * Like getPD, except the first left walk also stops on a crest equal to the threshold and
     * PdWristOffset is applied to the walk's results; the mirrored fallback returns its value
     * without the offset.
     */
    public int getPdWrist() {
        double tenmp = GetKd(temp_a[max]);
        tenmp = temp_b[max] * tenmp;
        int temp = (int) tenmp;
        int j = max;
        while (temp_b[j] > temp && j > 0) {
            j--;
        }
        if (j > 0 && temp_b[j - 1] >= temp) {
            j--;
            while (temp_b[j] >= temp && j > 0) {
                j--;
            }
        }
        if (temp_b[j] > temp) {
            int cn = 1;
            while (temp_b[max + cn] > temp && max + cn + 1 < heighNum) {
                cn += 1;
            }
            int num = data[max] + (data[max] - data[max + cn]);
            if (num > 214) {
                return data_sam[num - 214];
            } else {
                return temp_a[max] - (temp_a[max] / 10);
            }
        } else if (j == 0) {
            return PdWristOffset(temp_a[j]);
        } else {
            return PdWristOffset(temp_a[j - 1]);
        }
    }

    /**
     * Piecewise reduction, e.g. 8000 → 8000 − 1000 = 7000, 9000 → 9000 − 1000 − 142 = 7858, 11000
     * → 11000 − 1285 − 166 = 9549.
     */
    public int PdWristOffset(int pdWrist) {
        if (pdWrist <= 8000) {
            pdWrist -= (pdWrist / 8);
            return pdWrist;
        } else if (pdWrist > 8000 && pdWrist <= 10000) {
            return pdWrist - 1000 - (pdWrist - 8000) / 7;
        } else if (pdWrist > 10000 && pdWrist <= 12000) {
            return pdWrist - 1000 - 285 - (pdWrist - 10000) / 6;
        } else {
            return pdWrist - 1600 - 1000 - (pdWrist - 12000) / 3;
        }
    }

    /**
     * E.g. 8000 → 8000 − 888 = 7112, 9000 → 9000 − 888 − 125 = 7987, 14000 → 14000 − 1733 − 500 =
     * 11767.
     */
    public int PsWristOffset(int psWrist) {
        if (psWrist <= 8000) {
            psWrist -= psWrist / 9;
            return psWrist;
        } else if (psWrist > 8000 && psWrist <= 10000) {
            return psWrist - 888 - (psWrist - 8000) / 8;
        } else if (psWrist > 10000 && psWrist <= 12000) {
            return psWrist - 888 - 250 - (psWrist - 10000) / 7;
        } else if (psWrist > 12000 && psWrist <= 16000) {
            return psWrist - 1333 - 400 - (psWrist - 12000) / 4;
        } else {
            return psWrist - 1142 - 333 - 800 - (psWrist - 16000) / 4;
        }
    }
}
