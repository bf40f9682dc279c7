package app.livingroom;

/** Marks a story seen once its impression is logged. */
public final class RootImpressionListener {
    public final ChannelFeedRootView rootView;

    public RootImpressionListener(ChannelFeedRootView rootView) {
        this.rootView = rootView;
    }

    public final void onImpression(String storyId) {
        ((TooltipManager) Injector.getInstance(6, 16564, rootView.injectionContext)).impressions.put(storyId, true);
    }
}
