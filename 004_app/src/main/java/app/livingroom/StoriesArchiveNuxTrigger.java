/*
 * Supplies an interstitial for the stories archive action with id "7137", no minimum interval and
 * priority FIRST.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class StoriesArchiveNuxTrigger implements InterstitialController {
    static {
        new InterstitialTrigger(InterstitialTrigger.Action.STORIES_ARCHIVE_NUX);
    }

    /**
     * A new trigger and list are built per call.
     */
    public final ImmutableList getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.STORIES_ARCHIVE_NUX));
    }

    @Override
    public final String getInterstitialId() {
        return "7137";
    }

    public final long getMinIntervalMs() {
        return 0;
    }

    public final void setCooldownMs(long j) {
    }

    public final Integer getPriority(InterstitialTrigger interstitialTrigger) {
        return VisibilityState2.FIRST;
    }
}
