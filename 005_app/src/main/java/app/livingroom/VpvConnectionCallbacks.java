package app.livingroom;

import com.facebook.feed.analytics.livevpvs.LiveVpvController;

/**
 * Once the live feed connection comes up, the VPVs persisted while it was down are sent again.
 */
public final class VpvConnectionCallbacks implements ConnectionCallbacks {
    private final LiveFeedRegistrar registrar;

    public VpvConnectionCallbacks(LiveFeedRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public void onConnected() {
        ((LiveVpvController) ServiceLocator.getService(1, 33856, this.registrar.injectionContext)).scheduleDelayedFlush();
    }

    @Override
    public void onDataLoss(String reason, String detail) {
    }

    @Override
    public void onDisconnected(String reason) {
    }
}
