package com.facebook.reactivesocket;

/**
 * The event loop the gateway connection's native code runs on. The loop itself is native, which
 * this build does not hold: the object only stands for the loop a connection is tied to.
 */
public class EventBase {
}
