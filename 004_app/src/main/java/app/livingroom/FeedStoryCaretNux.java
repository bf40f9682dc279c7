/*
 * An interstitial controller with id "4664" for the FEED_STORY_CARET action. It is always VISIBLE,
 * and its other behavior comes from AbstractInterstitialController.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class FeedStoryCaretNux extends AbstractInterstitialController {
    public static final FeedStoryCaretNux create() {
        return new FeedStoryCaretNux();
    }

    @Override
    public final String getInterstitialId() {
        return "4664";
    }

    public final Integer getVisibility(InterstitialTrigger interstitialTrigger) {
        return VisibilityState.VISIBLE;
    }

    public final ImmutableList<InterstitialTrigger> getTriggers() {
        // A new trigger and a new list are allocated on every call.
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.FEED_STORY_CARET));
    }
}
