package com.facebook.mediastreaming.common;

import app.livingroom.Clock;

/**
 * The streaming clock: milliseconds since boot, sleep included, so it only moves forward.
 */
public final class RealtimeSinceBootClock implements Clock {
    public static final RealtimeSinceBootClock A00 = new RealtimeSinceBootClock();

    private RealtimeSinceBootClock() {
    }

    @Override
    public long now() {
        return android.os.SystemClock.elapsedRealtime();
    }
}
