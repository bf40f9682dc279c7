package app.livingroom;

/**
 * Gives the id of the offer a paywall view shows.
 */
public interface PaywallOfferSource {
    int getOfferId();
}
