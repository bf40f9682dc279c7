/*
 * Interstitial controller for the Page cover slideshow that answers every query with a fixed
 * value: one trigger action, an id, a priority that is always ENABLED and a one-day interval.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * Specifies the trigger and interval settings for Page info Cover slideshow.
 */
public final class PageCoverSlideshowNux implements InterstitialController {
    public static final PageCoverSlideshowNux create() {
        return new PageCoverSlideshowNux();
    }

    @Override
    public final String getInterstitialId() {
        return "5430";
    }

    /**
     * 86,400,000 ms is 24 × 60 × 60 × 1000, which is one day.
     */
    public final long getIntervalMs() {
        return 86400000L;
    }

    /**
     * The body is empty, so getIntervalMs keeps returning one day whatever is passed.
     */
    public final void setIntervalMs(long intervalMs) {}

    public final Integer getPriority(InterstitialTrigger interstitialTrigger) {
        return VisibilityState2.ENABLED;
    }

    /**
     * Builds a new list and a new trigger on each call.
     */
    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(
                InterstitialTrigger.Action.PAGE_COVER_SLIDESHOW_ANDROID));
    }
}
