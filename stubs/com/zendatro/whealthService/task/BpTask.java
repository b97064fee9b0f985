/*
 * Stand-in for the health-monitor device SDK (com.zendatro, served by no registry):
 * the blood-pressure task, here only the cuff-pressure samples it collects.
 */
package com.zendatro.whealthService.task;

public class BpTask {

    /** The cuff-pressure samples of the current measurement, as many as the analysis holds. */
    public static int[] s = new int[8000];
    /** How many samples of s are filled. */
    public int sCount;
}
