package app.livingroom;

/**
 * Told by the effect providers the fetcher makes when an effect's plugin is set up, as its assets
 * start to come in: the effect counts as fetched and the fetch moves on to the next one.
 */
public final class FormatControllerListener implements InspirationPluginHost {
    public final SwipeableEffectsFetcherController controller;

    public FormatControllerListener(SwipeableEffectsFetcherController controller) {
        this.controller = controller;
    }

    @Override
    public final void setPluginActive(String effectId, boolean active) {
        if (((FilterIndexer) ServiceLocator.get(1, 24637, this.controller.container)).markFetched(effectId)) {
            SwipeableEffectsFetcherController.fetchNextEffectAsset(this.controller);
        }
    }
}
