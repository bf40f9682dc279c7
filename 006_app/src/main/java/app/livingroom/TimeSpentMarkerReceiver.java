/*
 * Singleton receiver for the time-spent marker branch of handleReceive; its injector resolves the
 * gatekeeper and performance logger that branch reads.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class TimeSpentMarkerReceiver extends BaseBroadcastReceiver {
    public static volatile TimeSpentMarkerReceiver instance;
    public ScopeSnapshot injector;

    public TimeSpentMarkerReceiver(
            InjectorContext context,
            IncomingIntentRouter router,
            ManagedProvider provider) {
        super(router, provider);
        this.injector = new ScopeSnapshot(2, context);
    }
}
