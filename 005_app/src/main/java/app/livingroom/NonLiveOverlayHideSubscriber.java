package app.livingroom;

import android.view.View;

public final class NonLiveOverlayHideSubscriber extends BaseEventSubscriber3 {
    public final AdBreakContextStoryOverlayPlugin plugin;

    public NonLiveOverlayHideSubscriber(AdBreakContextStoryOverlayPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return AdFetchSnapshot.class;
    }

    @Override
    public final void onEvent(Event event) {
        AdFetchSnapshot adFetchSnapshot = (AdFetchSnapshot) event;
        // Acts only when fetchCallback has ordinal 0 and the state is AD_BREAK. The container is
        // hidden only if it is visible.
        if (adFetchSnapshot.fetchCallback.ordinal() == 0) {
            AdBreakState adBreakState = adFetchSnapshot.errorCallback;
            if (adBreakState == AdBreakState.AD_BREAK && this.plugin.mNonLiveAdBreakContextStoryOverlayContainer.getVisibility() == View.VISIBLE) {
                this.plugin.mNonLiveAdBreakContextStoryOverlayContainer.setVisibility(View.GONE);
            }
        }
    }
}
