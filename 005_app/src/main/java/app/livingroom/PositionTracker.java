package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Finds out whether a video played for three seconds. Once playing starts the timer, message 2
 * checks the position every 200 ms and logs the three seconds once they are reached.
 */
public final class PositionTracker extends Handler {
    private static final long THREE_SECONDS_MS = 3000L;

    public final VideoPlaybackController controller;
    public final VideoPlaybackController listener;
    public final AtomicReference<TimerStatus> mStatusAtomicRef = new AtomicReference<>(TimerStatus.UNKNOWN_OR_UNSET);
    /** Where the timer started, in ms. */
    public int positionMs;

    public PositionTracker(Looper looper, VideoPlaybackController controller, VideoPlaybackController listener) {
        super(looper);
        this.controller = controller;
        this.listener = listener;
    }

    /** Runs a pending check now, so a pause does not lose three seconds played until it. */
    public static void flushPendingStatus(PositionTracker tracker) {
        if (tracker.hasMessages(2)) {
            tracker.checkPosition(false);
        }
    }

    private void checkPosition(boolean rescheduleIfShort) {
        if (mStatusAtomicRef.get() != TimerStatus.TIMER_STARTED) {
            return;
        }
        if (controller.player.getPlaybackPositionMs() - positionMs >= THREE_SECONDS_MS) {
            mStatusAtomicRef.set(TimerStatus.UNKNOWN_OR_UNSET);
            GrootLogger logger = listener.eventListener;
            if (logger != null) {
                logger.logEvent("playing for three seconds");
            }
        } else if (rescheduleIfShort) {
            sendEmptyMessageDelayed(2, 200L);
        }
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what == 2) {
            checkPosition(true);
        }
    }
}
