/*
 * Declares JNI entry points for native per-thread timers, addressed by an int timer id, plus a
 * shared atomic enable counter and a no-op closeable.
 */
package com.facebook.common.threadtimer;

import app.livingroom.NativeLoader;
import app.livingroom.NoopTimerCloseable;
import app.livingroom.TimerCloseable;

import java.util.concurrent.atomic.AtomicInteger;

public class ThreadTimer {
    private static final AtomicInteger sEnabledCounter;
    private static final TimerCloseable NOOP_CLOSEABLE;

    static {
        // The library loads before the other static fields are set, so the native methods resolve
        // on first use.
        NativeLoader.loadLibrary("threadtimerjni");
        sEnabledCounter = new AtomicInteger();
        NOOP_CLOSEABLE = new NoopTimerCloseable();
    }

    private static native void disableNative(int timer);

    private static native boolean enableNative(int timer);

    private static native void startNative(int timer);

    private static native void stopNative(int timer);

    public static native long totalTime(int timer);

}
