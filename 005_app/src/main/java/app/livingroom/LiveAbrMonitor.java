package app.livingroom;

import android.os.SystemClock;

/** Watches the bitrate switches of a live video while its controller plays: when playback started and whether it is watched. */
public final class LiveAbrMonitor {
    public final PlaybackController3 controller;
    public boolean active;
    public long startTimeMs = -1;

    public LiveAbrMonitor(PlaybackController3 controller) {
        this.controller = controller;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public static void recordStart(LiveAbrMonitor monitor) {
        monitor.startTimeMs = SystemClock.elapsedRealtime();
    }
}
