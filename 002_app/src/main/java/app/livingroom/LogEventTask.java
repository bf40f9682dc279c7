package app.livingroom;

import com.facebook.interstitial.logging.LogInterstitialParams;

/**
 * Sends one interstitial event to the server, off the thread that logged it. A failed send is
 * reported and dropped.
 */
public final class LogEventTask implements Runnable {
    public final InterstitialLogger logger;
    public final LogInterstitialParams params;

    public LogEventTask(InterstitialLogger logger, LogInterstitialParams params) {
        this.logger = logger;
        this.params = params;
    }

    @Override
    public final void run() {
        try {
            this.logger.analyticsLogger.submit(new LogInterstitialMethod(), this.params);
        } catch (Exception e) {
            Logger2.error("InterstitialLogger", "Failed to log interstitial event", e);
        }
    }
}
