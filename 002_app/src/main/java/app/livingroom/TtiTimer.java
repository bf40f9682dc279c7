package app.livingroom;

import android.os.Handler;
import android.os.Looper;

/**
 * Times the feedback composer until it can be typed in: the sequence started with it ends when
 * it is ready, or when the timeout runs first.
 */
public class TtiTimer {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final FunnelLogger sequenceLogger;
    public final Runnable timeoutRunnable;

    public TtiTimer(FunnelLogger sequenceLogger) {
        this.sequenceLogger = sequenceLogger;
        this.timeoutRunnable = () -> sequenceLogger.endFunnel(PerfSequences.COMPOSER_SEQUENCE);
    }

    public void start(long timeoutMs) {
        this.sequenceLogger.startFunnel(PerfSequences.COMPOSER_SEQUENCE);
        this.handler.postDelayed(this.timeoutRunnable, timeoutMs);
    }
}
