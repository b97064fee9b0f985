/*
 * Lists the two app modes: COMPLETED and the authorization mode AUTH.
 */
package com.util.constant;

public enum AppType {
    COMPLETED,
    /** 授权模式 */
    AUTH;
}
