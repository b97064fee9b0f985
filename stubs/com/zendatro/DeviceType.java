/*
 * Stand-in for the health-monitor device SDK (com.zendatro, served by no registry):
 * the kinds of device the SDK serves.
 */
package com.zendatro;

public enum DeviceType {
    HealthMonitor
}
