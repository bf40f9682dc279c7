package app.livingroom;

import javax.inject.Singleton;

/**
 * Keeps whether the connection came back since the last zero header update. The handling is done
 * in BaseBroadcastReceiver.handleReceive.
 */
@Singleton
public final class ZeroHeaderReceiver extends BaseBroadcastReceiver {
    public static volatile ZeroHeaderReceiver instance;
    public ScopeSnapshot injector;
    public boolean connectivityChanged;

    public ZeroHeaderReceiver(InjectorContext context, IncomingIntentRouter router, ManagedProvider provider) {
        super(router, provider);
        this.injector = new ScopeSnapshot(2, context);
    }

    /** Updates the zero header once after the connection came back; otherwise nothing. */
    public static void refresh(ZeroHeaderReceiver receiver, ZeroHeaderRequestManager requestManager) {
        synchronized (receiver) {
            if (!receiver.connectivityChanged) {
                return;
            }
            receiver.connectivityChanged = false;
        }
        requestManager.update(true, VisibilityState.ACTIVE);
    }
}
