package com.facebook.livefeed.client;

import app.livingroom.ConnectionCallbacks;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * Stand-in for the client of the live feed server, which is not reached from this host: the
 * connection never comes up, so registered callbacks are never told of one, and signals sent
 * meanwhile are dropped.
 */
public final class LiveFeedClient {
    private final CopyOnWriteArrayList<ConnectionCallbacks> callbacks = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<Data> dataCallbacks = new CopyOnWriteArrayList<>();

    /** The callbacks would run on the executor given; with no connection they never run. */
    public final void registerConnectionCallbacks(ConnectionCallbacks connectionCallbacks, Executor executor) {
        this.callbacks.addIfAbsent(connectionCallbacks);
    }

    /** The data would reach the callback on the executor given; with no connection none comes. */
    public final void registerDataCallback(Data data, Executor executor) {
        this.dataCallbacks.addIfAbsent(data);
    }

    public final void sendSignal(Signals signal) {
    }
}
