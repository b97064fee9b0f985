/*
 * Stand-in for the health-monitor device SDK (com.zendatro, served by no registry):
 * a handler of one kind of device reply.
 */
package com.zendatro.whealthService.task;

public abstract class ModuleTask {

    /** Handles the payload of one reply. */
    public abstract void dealData(byte[] data);
}
