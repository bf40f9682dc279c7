package app.livingroom;

import com.facebook.feed.analytics.livevpvs.LiveVpvController;

/**
 * Sends again every VPV that was persisted for want of an ack.
 */
public final class FlushTask implements Runnable {
    private final LiveVpvController controller;

    public FlushTask(LiveVpvController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        VpvScheduler scheduler = (VpvScheduler) ServiceLocator.getService(1, 33857, this.controller.mInjectionContext);
        for (LiveDataEntry entry : scheduler.persistentStore.getAllEvents()) {
            this.controller.sendVpv(entry);
        }
    }
}
