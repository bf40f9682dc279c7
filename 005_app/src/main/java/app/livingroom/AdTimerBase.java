package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * The countdown of an ad break on the elapsed-realtime clock: when it runs out (message 1 on its
 * handler) the break ends as its countdown finished. While paused it keeps the time left.
 */
public final class AdTimerBase {
    public final AdBreakStateMachine2 adBreak;
    public final Handler handler;
    public long endTimeMs;
    public long remainingMs;
    public boolean paused;

    public AdTimerBase(AdBreakStateMachine2 adBreak) {
        this.adBreak = adBreak;
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1 && !AdTimerBase.this.paused) {
                    AdTimerBase.this.adBreak.endAdBreak(AdBreakEndReason.COUNTDOWN_FINISHED);
                }
            }
        };
    }

    public final void start(long durationMs) {
        this.paused = false;
        this.remainingMs = durationMs;
        this.endTimeMs = SystemClock.elapsedRealtime() + durationMs;
        this.handler.removeMessages(1);
        this.handler.sendEmptyMessageDelayed(1, durationMs);
    }

    /** Runs on from the time kept when it was paused. */
    public final void resume() {
        if (this.paused) {
            start(this.remainingMs);
        }
    }
}
