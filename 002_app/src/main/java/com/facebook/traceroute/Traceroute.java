/*
 * Declares a native traceroute call whose work runs in the traceroute-jni library, which the
 * static block loads when the class is initialized. The constructor stores a clock, an executor
 * and an analytics factory for callers and creates a fresh Random.
 */
package com.facebook.traceroute;

import app.livingroom.AnalyticsEventFactory3;
import app.livingroom.Clock5;
import app.livingroom.NativeLoader;

import java.util.Random;
import java.util.concurrent.Executor;

public class Traceroute {
    public final Clock5 mClock;
    public final Executor mExecutor;
    public final AnalyticsEventFactory3 mLogger;
    public final Random mRandom;

    public Traceroute(Clock5 clock, Executor executor, AnalyticsEventFactory3 logger) {
        this.mClock = clock;
        this.mExecutor = executor;
        this.mLogger = logger;
        this.mRandom = new Random();
    }

    public final native TracerouteResult traceroute(String host, int port, int firstTtl, int maxTtl, int probesPerHop, int timeoutMs, int packetSize);

    static {
        // Runs once, at class initialization, so the library is loaded before any call to
        // traceroute can reach native code.
        NativeLoader.loadLibrary("traceroute-jni");
    }
}
