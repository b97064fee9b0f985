/*
 * Stand-in for the health-monitor device SDK (com.zendatro, served by no registry):
 * what a measurement measures.
 */
package com.zendatro.whealthService;

public enum MeasureType {
    /** Blood pressure. */
    BP,
    /** Body temperature. */
    BT,
    /** Blood oxygen. */
    SPO2H,
    /** Blood glucose. */
    BG,
    ECG
}
