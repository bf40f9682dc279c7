package app.livingroom;

import com.facebook.feed.analytics.livevpvs.LiveVpvController;
import com.facebook.reactivesocket.LithiumClient;
import com.facebook.reactivesocket.UpstreamSubscriber;

/**
 * Sends VPVs over a channel to the gateway, opened on the first send; once it is open, the VPVs
 * persisted earlier are sent again after the scheduler's delay.
 */
public final class LithiumSender {
    public final ScopeSnapshot injectionContext;
    public final LithiumClient client = new LithiumClient();
    public final VpvPayloadBuilder payloadBuilder;
    public UpstreamSubscriber subscription;
    public boolean initialized;
    public final Runnable listener;

    public LithiumSender(InjectorContext injectorContext) {
        this.injectionContext = new ScopeSnapshot(2, injectorContext);
        this.payloadBuilder = new VpvPayloadBuilder(injectorContext);
        this.listener = () -> ((LiveVpvController) ServiceLocator.getService(1, 33856, this.injectionContext)).scheduleDelayedFlush();
    }
}
