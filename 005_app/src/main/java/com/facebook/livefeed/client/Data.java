package com.facebook.livefeed.client;

import app.livingroom.VpvAckCallback;

/**
 * The kind of data the app takes from the live feed server, with the callback that takes it.
 */
public final class Data {
    public final String name;
    public final Object callback;

    private Data(String name, Object callback) {
        this.name = name;
        this.callback = callback;
    }

    /** The server's acks of the VPVs sent to it. */
    public static Data vpvAck(VpvAckCallback callback) {
        return new Data("vpv_ack", callback);
    }
}
