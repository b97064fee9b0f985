/*
 * Stand-in for the health-monitor device SDK (com.zendatro, served by no registry):
 * which of the monitor's versions a report is about.
 */
package com.zendatro.constant;

public enum WareType {
    SOFTWARE, HARDWARE, FIRMWARE
}
