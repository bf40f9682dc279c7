package app.livingroom;

import javax.inject.Singleton;

/**
 * Holds only its injector. The blocked-action dialog it triggers is shown in
 * BaseBroadcastReceiver.handleReceive.
 */
@Singleton
public final class BlockAccessReceiver extends BaseBroadcastReceiver {
    public static volatile BlockAccessReceiver instance;
    public ScopeSnapshot injector;

    public BlockAccessReceiver(InjectorContext context, IncomingIntentRouter router, ManagedProvider provider) {
        super(router, provider);
        this.injector = new ScopeSnapshot(1, context);
    }
}
