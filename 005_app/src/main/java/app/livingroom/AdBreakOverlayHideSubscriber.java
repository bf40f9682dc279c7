/*
 * Hides the non-live context story overlay container when an AdFetchSnapshot with fetchCallback
 * ordinal 0 reports AD_BREAK. Every other snapshot is ignored.
 */
package app.livingroom;

import android.view.View;

public final class AdBreakOverlayHideSubscriber extends BaseEventSubscriber3 {
    public final AdBreakContextStoryOverlayPlugin plugin;

    public AdBreakOverlayHideSubscriber(AdBreakContextStoryOverlayPlugin cb) {
        this.plugin = cb;
    }

    @Override
    public final Class getEventClass() {
        return AdFetchSnapshot.class;
    }

    @Override
    public final void onEvent(Event event) {
        AdFetchSnapshot adFetchSnapshot = (AdFetchSnapshot)event;
        // Only the enum constant at ordinal 0 is handled. Reordering that enum would change which
        // snapshots reach the code below.
        if (adFetchSnapshot.fetchCallback.ordinal() != 0) {
            return;
        }

        AdBreakState adBreakState2 = adFetchSnapshot.errorCallback;
        if (adBreakState2 == AdBreakState.AD_BREAK) {
            // The container is hidden only if it is visible at that moment. An invisible or
            // already gone container is left as it is.
            if (plugin.mNonLiveAdBreakContextStoryOverlayContainer.getVisibility() == View.VISIBLE) {
                plugin.mNonLiveAdBreakContextStoryOverlayContainer.setVisibility(View.GONE);
            }
        }
    }
}
