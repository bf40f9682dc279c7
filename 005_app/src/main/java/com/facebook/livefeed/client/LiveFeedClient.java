package com.facebook.livefeed.client;

import app.livingroom.ConnectionCallbacks;
import app.livingroom.UserScopedInjection;

import com.facebook.livefeed.LiveFeedClientQEStore;
import com.facebook.tigon.nativeservice.authed.NativeAuthedTigonServiceHolder;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import X.AHz;
import X.BGo;

/**
 * Stand-in for the client of the live feed server, which is not reached from this host: the
 * connection never comes up, so registered callbacks are never told of one, and signals sent
 * meanwhile are dropped.
 */
public final class LiveFeedClient {
    public static UserScopedInjection A01;

    private final CopyOnWriteArrayList<ConnectionCallbacks> callbacks = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<Data> dataCallbacks = new CopyOnWriteArrayList<>();
    public final LiveFeedClientQEStore store;
    public final NativeAuthedTigonServiceHolder serviceHolder;
    public final AndroidLifecycleHandler lifecycleHandler;
    public final LiveFeedDebugLogger debugLogger;
    public final AHz prefs;
    public final BGo go;
    public final ScheduledExecutorService service;
    public final ScheduledExecutorService otherService;

    public LiveFeedClient(LiveFeedClientQEStore store, NativeAuthedTigonServiceHolder serviceHolder, AndroidLifecycleHandler lifecycleHandler, LiveFeedDebugLogger debugLogger, AHz prefs, BGo go, ScheduledExecutorService service, ScheduledExecutorService otherService) {
        this.store = store;
        this.serviceHolder = serviceHolder;
        this.lifecycleHandler = lifecycleHandler;
        this.debugLogger = debugLogger;
        this.prefs = prefs;
        this.go = go;
        this.service = service;
        this.otherService = otherService;
    }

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
