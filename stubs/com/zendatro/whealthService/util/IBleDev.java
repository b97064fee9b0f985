/*
 * Stand-in for the health-monitor device SDK (com.zendatro, served by no registry):
 * the device link that the SDK's tasks send their commands through.
 */
package com.zendatro.whealthService.util;

public interface IBleDev {

    /** Queues a framed command for the device. */
    void cmdToSend(byte[] cmd);

    /** Drops the queued command of this type and code, which the device has acknowledged. */
    void clearCmdToSend(byte type, byte code);
}
