/*
 * Receiver that takes handleReceive's last branch, reporting a time-spent event stamped with this
 * clock's current time.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public class TimeSpentReceiver extends BaseBroadcastReceiver {
    public static volatile TimeSpentReceiver instance;
    /**
     * Taken from ClockProvider once at construction.
     */
    public final Clock5 clock;

    public TimeSpentReceiver(IncomingIntentRouter router,
                             ManagedProvider provider) {
        super(router, provider);
        this.clock = ClockProvider.get();
    }
}
