package app.livingroom;

/**
 * Dispatched to the timer's truncation handler, with truncating set before the break is cut short,
 * and to the ad break player's handler, with shouldOverlayTransitionScreenOnAd telling whether the
 * transition screen is to be drawn over the ad.
 */
public final class AdBreakEventPayload {
    public boolean truncating;
    public boolean shouldOverlayTransitionScreenOnAd;
}
