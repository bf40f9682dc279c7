/*
 * Runnable queued by the broadcast receivers along with the time it was created. When it runs, it
 * measures how long it waited and logs a warning if that was more than two seconds. It then runs
 * the scheduler's communication pass with the stored foreground flag.
 */
package app.livingroom;

import com.facebook.analytics.counterlogger.CommunicationScheduler;

import java.util.concurrent.TimeUnit;

public final class DelayCheckRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.analytics.counterlogger.CommunicationScheduler$3";
    
    public final boolean isForeground;
    public final CommunicationScheduler scheduler;
    public final long startTime;

    public DelayCheckRunnable(CommunicationScheduler communicationScheduler, long startTime, boolean isForeground) {
        scheduler = communicationScheduler;
        this.startTime = startTime;
        this.isForeground = isForeground;
    }

    @Override
    public final void run() {
        long delay = scheduler.clock.now() - startTime;
        // The comparison is strictly greater: a 2000 ms wait is silent, while 2500 ms warns.
        if (delay > TimeUnit.SECONDS.toMillis(2)) {
            Logger2.warnFormatted(StringUtil2.concat(CommunicationScheduler.TAG, "-delay"), "Delay in scheduling runnable: %s", Long.valueOf(delay));
        }
        CommunicationScheduler.runCommunication(scheduler, isForeground);
    }
}
