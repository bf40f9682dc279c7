package app.livingroom;

import javax.inject.Singleton;

/** Carries no state. The zero header update it triggers is done in BaseBroadcastReceiver.handleReceive. */
@Singleton
public final class ZeroHeaderRefreshReceiver extends BaseBroadcastReceiver {
    public static volatile ZeroHeaderRefreshReceiver instance;

    public ZeroHeaderRefreshReceiver(IncomingIntentRouter router, ManagedProvider provider) {
        super(router, provider);
    }
}
