package com.zendatro.LongConn;

/**
 * State of the device cloud's long connection.
 */
public enum SOCKETSTATE {
    socket_alive,
    socket_closed
}
