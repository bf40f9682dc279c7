package app.livingroom;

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
        // hidden only if it is visible (0 is View.VISIBLE).
        if (adFetchSnapshot.fetchCallback.ordinal() == 0) {
            AdBreakState adBreakState = adFetchSnapshot.errorCallback;
            if (adBreakState == AdBreakState.AD_BREAK && this.plugin.mNonLiveAdBreakContextStoryOverlayContainer.getVisibility() == 0) {
                this.plugin.mNonLiveAdBreakContextStoryOverlayContainer.setVisibility(8);
            }
        }
    }
}
