package X;

import app.livingroom.BroadcastReceiverCallback;
import app.livingroom.ContextProvider;
import app.livingroom.InjectorLike;

/**
 * Watches for the end of a composer session's publish, so a watch party started from that
 * session is handled once: the session last seen and the receiver of the publish-complete
 * broadcast, which unregisters itself once it heard it.
 */
public final class StreamPublishObserver {
    public final BroadcastManager broadcastManager;
    public String lastSessionId;
    public BroadcastReceiverRegistration registration;
    public final BroadcastReceiverCallback publishCompleteHandler = (context, intent, pendingResult) -> {
        if (this.registration != null) {
            this.registration.unregister();
        }
    };

    public StreamPublishObserver(InjectorLike injector) {
        this.broadcastManager = new BroadcastManager(ContextProvider.getAppContext(injector));
    }
}
