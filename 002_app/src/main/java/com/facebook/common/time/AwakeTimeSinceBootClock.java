package com.facebook.common.time;

import android.os.SystemClock;

import app.livingroom.Clock4;

/**
 * Milliseconds since boot, not counting time spent in deep sleep.
 */
public final class AwakeTimeSinceBootClock implements Clock4 {
    public static final AwakeTimeSinceBootClock INSTANCE = new AwakeTimeSinceBootClock();

    private AwakeTimeSinceBootClock() {
    }

    @Override
    public long now() {
        return SystemClock.uptimeMillis();
    }
}
