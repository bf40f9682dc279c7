package app.livingroom;

import com.facebook.feed.analytics.livevpvs.LiveVpvController;
import com.facebook.reactivesocket.RequesterCallback;
import com.google.common.collect.ImmutableList;

/**
 * Takes what comes back on the gateway channel the VPVs are sent on, the ids of the events the
 * server acked, and hands them to the VPV controller.
 */
public final class VpvSubscriptionCallback implements SubscriptionCallback, RequesterCallback {
    private final LithiumSender sender;

    public VpvSubscriptionCallback(LithiumSender sender) {
        this.sender = sender;
    }

    @Override
    public void onSubscriptionData(Object data) {
        ImmutableList ids = toEventIds(data);
        if (!ids.isEmpty()) {
            ((LiveVpvController) ServiceLocator.getService(1, 33856, this.sender.injectionContext)).handleAcks(ids);
        }
    }

    /** The acked event ids: a list of them, or one string of ids separated by commas. */
    static ImmutableList toEventIds(Object data) {
        ImmutableList.Builder<String> ids = ImmutableList.builder();
        if (data instanceof Iterable) {
            for (Object id : (Iterable) data) {
                if (id != null) {
                    ids.add(id.toString());
                }
            }
        } else if (data != null) {
            for (String id : data.toString().split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(id.trim());
                }
            }
        }
        return ids.build();
    }
}
