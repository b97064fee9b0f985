package com.zendatro.infs;

/**
 * Outcome of opening the device cloud's long connection.
 */
public interface OnTcpInitListener {
    void OnError(int errorCode);

    void OnNext();

    void OnComplete();
}
