/*
 * One step of the poll loop. Under the poller's lock it stops if polling was turned off; otherwise
 * it runs one query and reschedules itself after the current interval.
 */
package app.livingroom;

public final class LivingRoomPresencePollerTask implements Runnable {

    public final LivingRoomPresencePoller poller;

    public LivingRoomPresencePollerTask(LivingRoomPresencePoller poller) {
        this.poller = poller;
    }

    @Override
    public void run() {
        synchronized (this.poller) {
            if (!poller.mPolling) {
                return;
            }
            poller.poke();
        }

        // Rescheduling happens outside the lock; clearing mPolling ends the loop at the next run.
        LivingRoomPresencePoller poller = this.poller;
        BackgroundTaskQueue scheduler = (BackgroundTaskQueue) ServiceLocator.resolve(2, 25246, poller.mServiceProvider);
        scheduler.postDelayedTask(poller.mRunnable, poller.mPollIntervalMs);
    }
}
