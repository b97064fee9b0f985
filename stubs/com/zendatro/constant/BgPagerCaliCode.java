/*
 * Stand-in for the health-monitor device SDK (com.zendatro, served by no registry):
 * the calibration code printed on a box of glucose strips.
 */
package com.zendatro.constant;

/**
 * Code i is named "C" and i in two digits (the ordinal of C20 is 20); the name is also the column
 * of the strip's table in the SDK's glucose data.
 */
public enum BgPagerCaliCode {
    C00, C01, C02, C03, C04, C05, C06, C07, C08, C09,
    C10, C11, C12, C13, C14, C15, C16, C17, C18, C19,
    C20, C21, C22, C23, C24, C25, C26, C27, C28, C29,
    C30, C31, C32, C33, C34, C35, C36, C37, C38, C39,
    C40
}
