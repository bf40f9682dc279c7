package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import javax.inject.Singleton;

/**
 * Singleton holding an offer model and its id.
 */
@Singleton
public final class PaywallOfferCache {
    /**
     * volatile so an instance set on one thread is seen on others.
     */
    public static volatile PaywallOfferCache instance;
    public String cachedOfferId;

    public GSTModelShape1S0000000 cachedOffer;
}
