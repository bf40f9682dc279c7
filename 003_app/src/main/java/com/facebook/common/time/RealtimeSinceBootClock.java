package com.facebook.common.time;

import android.os.SystemClock;

import app.livingroom.Clock4;

/**
 * Milliseconds since the device booted, sleep included: a clock that never jumps with the wall
 * time, for measuring durations.
 */
public final class RealtimeSinceBootClock implements Clock4 {
    public static final RealtimeSinceBootClock INSTANCE = new RealtimeSinceBootClock();

    private RealtimeSinceBootClock() {
    }

    @Override
    public final long now() {
        return SystemClock.elapsedRealtime();
    }
}
