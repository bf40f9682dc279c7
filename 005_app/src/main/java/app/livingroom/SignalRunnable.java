/*
 * Runnable that asks its BotSignalReporter to report signals each time it runs, so reporting can
 * be scheduled wherever a Runnable is accepted.
 */
package app.livingroom;

public final class SignalRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.botdetection.signals.periodic.PeriodicSignalHandler$1";
    public final BotSignalReporter reporter;

    public SignalRunnable(BotSignalReporter botSignalReporter) {
        this.reporter = botSignalReporter;
    }

    @Override
    public final void run() {
        this.reporter.reportSignals();
    }
}
