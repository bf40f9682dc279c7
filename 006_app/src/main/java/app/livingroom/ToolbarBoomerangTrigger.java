package app.livingroom;

/**
 * Fires the boomerang button NUX when the tray and the toolbar are on.
 */
public final class ToolbarBoomerangTrigger extends BackPressHandlerBase {
    public final ComposerHost composerHost;
    public final InterstitialTriggerOwner owner;

    public ToolbarBoomerangTrigger(ComposerHost composerHost, InterstitialTriggerOwner owner) {
        this.composerHost = composerHost;
        this.owner = owner;
    }
}
