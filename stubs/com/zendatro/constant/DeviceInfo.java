/*
 * Stand-in for the health-monitor device SDK (com.zendatro, served by no registry):
 * the identity a monitor reports once connected.
 */
package com.zendatro.constant;

/**
 * Opaque to the app: it is only handed to OnDeviceInfoListener.
 */
public final class DeviceInfo {
}
