/*
 * Receiver whose intents lead handleReceive to recheck zero-interstitial eligibility, subject to
 * the action and gatekeeper check.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class ZeroInterstitialReceiver extends BaseBroadcastReceiver {
    public static volatile ZeroInterstitialReceiver instance;

    public ZeroInterstitialReceiver(IncomingIntentRouter router, ManagedProvider provider) {
        super(router, provider);
    }
}
