package com.zendatro.infs;

/**
 * Outcome of rebuilding the device cloud's long connection.
 */
public interface OnTcpReBuildListener {
    void OnError(int errorCode);

    void OnComplete();

    void OnWait(int second);
}
