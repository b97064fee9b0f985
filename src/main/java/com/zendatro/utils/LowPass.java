/*
 * Provides two static smoothing filters: filter(int) is a first-order exponential filter whose
 * running output is shared by every caller until reset, and filter(List, int) is a 50-tap FIR
 * low-pass filter with symmetric coefficients applied to the samples before fromIndex. The
 * exponential filter's coefficient can be changed at any time and applies from the next sample.
 */
package com.zendatro.utils;

import android.util.Log;

import java.util.List;

@SuppressWarnings("FieldMayBeFinal")
public class LowPass {
    private static float FitterCoefficient = 0.0309f;
    private static float output = 0;
    private static final double[] lowPassCoefficient = new double[]{
            0.001024, 0.001008, 0.000948, 0.000762, 0.000337,
            -0.000436, -0.001633, -0.003248, -0.005169, -0.007157,
            -0.008847, -0.009776, -0.009433, -0.007321, -0.003038,
            0.003653, 0.012764, 0.024040, 0.036957, 0.050754,
            0.064489, 0.077136, 0.087688, 0.095268, 0.099230,
            0.099230, 0.095268, 0.087688, 0.077136, 0.064489,
            0.050754, 0.036957, 0.024040, 0.012764, 0.003653,
            -0.003038, -0.007321,-0.009433,-0.009776, -0.008847,
            -0.007157,-0.005169,-0.003248,-0.001633,-0.000436,
            0.000337, 0.000762,0.000948,0.001008,0.001024
    };

    private static final int lpcLen = lowPassCoefficient.length;



    private LowPass() {

    }

    public static void reset() {
        output = 0;
    }

    public static void setFitterCoefficient(float FC) {
        FitterCoefficient = FC;
    }

    public static float getFitterCoefficient() {
        return FitterCoefficient;
    }

    public static int filter(int N) {
        // With coefficient 0.0309 and output 0, input 1000 gives 30.9, returned as 30; output
        // keeps the fraction.
        output = N * FitterCoefficient + output * (1 - FitterCoefficient);
        return (int) output;
    }

    public static int filter(List<Integer> list, int fromIndex) {
        double point = 0;
        int size = list.size();
        // When size is below fromIndex the sum stays 0 and 0 is returned.
        if (size >= fromIndex) {
            for (int i = 0; i < lpcLen; i++) {
                try {
                    // Reads list positions fromIndex - 50 through fromIndex - 1.
                    point += lowPassCoefficient[i] * list.get(fromIndex - lpcLen + i);
                } catch (Exception e) {
                    Log.e("filterPoint", "Exception:" + e.getMessage());
                    if (fromIndex + i < size) {
                        point += lowPassCoefficient[i] * list.get(fromIndex + i);
                    }
                }
            }
        }
        return (int) point;
    }


}
