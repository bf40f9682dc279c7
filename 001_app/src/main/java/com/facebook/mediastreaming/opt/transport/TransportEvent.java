package com.facebook.mediastreaming.opt.transport;

/** The transport's state changes; listeners dispatch on the ordinal, so the order is fixed. */
public enum TransportEvent {
    READY,
    CONNECTED,
    STREAMING,
    RECONNECTING,
    ERROR,
    FATAL_ERROR,
    DISCONNECTED
}
