package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Drops the persisted VPVs the server has acked, so they are not sent again.
 */
public final class AckFlushTask implements Runnable {
    private final VpvScheduler scheduler;
    private final ImmutableList ackedEventIds;

    public AckFlushTask(VpvScheduler scheduler, ImmutableList ackedEventIds) {
        this.scheduler = scheduler;
        this.ackedEventIds = ackedEventIds;
    }

    @Override
    public void run() {
        this.scheduler.persistentStore.removeEvents(this.ackedEventIds);
    }
}
