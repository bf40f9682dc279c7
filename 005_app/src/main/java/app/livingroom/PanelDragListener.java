/*
 * Form callbacks for a LeadGenClickAction that react only to load start. When the action's host
 * provider is an AdBreakController3, it dispatches the action's story wrapper to it as a
 * one-element array. All other callbacks do nothing.
 */
package app.livingroom;

public final class PanelDragListener implements FormActionCallbacks {
    public final LeadGenClickAction host;

    public PanelDragListener(LeadGenClickAction host) {
        this.host = host;
    }

    @Override
    public final void onLoadStarted() {
        LeadGenClickAction action = host;
        // Any other provider type, or null, gives null here and skips the dispatch.
        AdBreakController3 provider = action.hostProvider instanceof AdBreakController3 ? (AdBreakController3) action.hostProvider : null;
        if (provider != null) {
            FeedProps[] visibleStories = new FeedProps[1];
            visibleStories[0] = action.storyWrapper;
            provider.dispatchWithValues(visibleStories);
        }
    }

    @Override
    public final void onLoadFinished() {}

    @Override
    public final void onRetry() {}

    @Override
    public final void onBack() {}

    @Override
    public final void onDismiss() {}
}
