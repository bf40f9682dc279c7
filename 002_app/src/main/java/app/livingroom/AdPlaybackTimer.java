package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * Counts down the length of a live ad break on the main looper. Message 1 is a tick: once the
 * deadline (elapsedMs, on the elapsedRealtime clock) passes, the break's playback is asked to stop.
 */
public final class AdPlaybackTimer {
    private static final long TICK_MS = 1000L;

    public final AdBreakStateMachine2 player;
    public final long totalMs;
    public long elapsedMs;
    public boolean isPaused;
    public boolean isRunning;
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                tick();
            }
        }
    };

    public AdPlaybackTimer(AdBreakStateMachine2 player, long totalMs) {
        this.player = player;
        this.totalMs = totalMs;
    }

    private synchronized void tick() {
        if (this.isPaused) {
            return;
        }
        this.isRunning = true;
        long leftMs = this.elapsedMs - SystemClock.elapsedRealtime();
        if (leftMs <= 0) {
            requestStopPlayback();
            return;
        }
        this.handler.sendMessageDelayed(this.handler.obtainMessage(1), Math.min(leftMs, TICK_MS));
    }

    /** The break's time is up: its playback is finished through the break's own handler (message 8). */
    public synchronized void requestStopPlayback() {
        this.isRunning = false;
        this.handler.removeMessages(1);
        if (!this.player.destroyed) {
            this.player.stateHandler.sendEmptyMessage(8);
        }
    }
}
