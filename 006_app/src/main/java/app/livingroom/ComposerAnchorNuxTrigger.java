package app.livingroom;

/**
 * Fires the post-capture boomerang NUX at the tapped view, once per anchor data.
 */
public final class ComposerAnchorNuxTrigger extends BackPressHandlerBase {
    public final NuxAnchorData data;

    public ComposerAnchorNuxTrigger(NuxAnchorData data) {
        this.data = data;
    }
}
