/*
 * An interstitial controller with id "6483", triggered by FACECAST_LIVING_ROOM_COMMENTATING_FB_NUX
 * and always VISIBLE. It implements the interface directly, so it defines its own impression delay
 * and last-shown handling.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class FacecastLivingRoomCommentatingNux implements InterstitialController {
    public static final InterstitialTrigger TRIGGER;

    public static final FacecastLivingRoomCommentatingNux create() {
        return new FacecastLivingRoomCommentatingNux();
    }

    static {
        TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.FACECAST_LIVING_ROOM_COMMENTATING_FB_NUX);
    }

    @Override
    public final String getInterstitialId() {
        return "6483";
    }

    public final Integer getVisibility(InterstitialTrigger interstitialTrigger) {
        return VisibilityState.VISIBLE;
    }

    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(TRIGGER);
    }

    public final long getMinImpressionDelayMs() {
        // Zero milliseconds, so no minimum gap between impressions is requested. Most controllers
        // here return 86,400,000 (one day).
        return 0;
    }

    /**
     * The timestamp is dropped and nothing is recorded.
     */
    public final void setLastShownTime(long timestamp) {
    }
}
