package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Runs when a VPV went unacked for its batch delay: the VPV moves from the pending store to the
 * persistent one, to be sent again by the next flush.
 */
public final class ExpiryTask implements Runnable {
    private final VpvScheduler scheduler;
    private final String eventId;

    public ExpiryTask(VpvScheduler scheduler, String eventId) {
        this.scheduler = scheduler;
        this.eventId = eventId;
    }

    @Override
    public void run() {
        this.scheduler.pendingFutures.remove(this.eventId);
        LiveDataEntry entry = this.scheduler.pendingStore.getEvent(this.eventId);
        if (entry != null) {
            this.scheduler.persistentStore.addEvents(ImmutableList.of(entry));
            this.scheduler.pendingStore.removeEvents(ImmutableList.of(this.eventId));
        }
    }
}
