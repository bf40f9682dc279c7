package app.livingroom;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.youth.composer.broadcast.bus.ComposerEventPublisher;
import com.google.common.base.Stopwatch;

/**
 * One open thread view composer: its params, the publisher of its events and the listener told when
 * it is dismissed. Made, it enters the session store under the params' instance id; destroy takes it
 * out again.
 */
public final class ComposerSession {
    public final ScopeSnapshot injector;
    public final Context context;
    public final FreddieMessengerParams params;
    public final ComposerEventPublisher eventPublisher;
    public ComposerDismissCallback listener;
    public final PermalinkSource tracker;
    public Object host;
    public boolean destroyed;
    public final Stopwatch lifecycleTracker = Stopwatch.createStarted();

    public ComposerSession(APAProviderShape0S0000000 provider, Context context, FreddieMessengerParams params,
            ComposerEventPublisher eventPublisher, ComposerDismissCallback listener, PermalinkSource tracker) {
        this.injector = new ScopeSnapshot(10, provider);
        this.context = context;
        this.params = params;
        this.eventPublisher = eventPublisher;
        this.listener = listener;
        this.tracker = tracker;
        ComposerSessionStore store = (ComposerSessionStore) ServiceLocator.getService(3, 25589, injector);
        store.sessions.put(params.instanceId, new ComposerSessionEntry(this));
    }
}
