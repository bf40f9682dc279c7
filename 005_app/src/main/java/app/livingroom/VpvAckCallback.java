package app.livingroom;

import com.facebook.feed.analytics.livevpvs.LiveVpvController;
import com.google.common.collect.ImmutableList;

/**
 * Takes the live feed server's acks of VPVs, the ids of the acked events, and hands them to the
 * VPV controller.
 */
public final class VpvAckCallback implements SubscriptionCallback {
    private final LiveFeedRegistrar registrar;

    public VpvAckCallback(LiveFeedRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public void onSubscriptionData(Object data) {
        ImmutableList ids = VpvSubscriptionCallback.toEventIds(data);
        if (!ids.isEmpty()) {
            ((LiveVpvController) ServiceLocator.getService(1, 33856, this.registrar.injectionContext)).handleAcks(ids);
        }
    }
}
