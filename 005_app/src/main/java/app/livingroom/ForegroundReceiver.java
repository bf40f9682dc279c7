/*
 * On each broadcast, records the current time and queues a DelayCheckRunnable with the foreground
 * flag set to true on the scheduler's executor, so the runnable can measure how long it waited
 * before running.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.analytics.counterlogger.CommunicationScheduler;

public final class ForegroundReceiver implements BroadcastReceiverCallback {
    public final CommunicationScheduler scheduler;

    public ForegroundReceiver(CommunicationScheduler communicationScheduler) {
        this.scheduler = communicationScheduler;
    }

    public final void onReceive(Context context, Intent intent, PendingResult2 pendingResult) {
        CommunicationScheduler communicationScheduler = this.scheduler;
        long now = communicationScheduler.clock.now();
        communicationScheduler.executor.execute(new DelayCheckRunnable(communicationScheduler, now, true));
    }
}
