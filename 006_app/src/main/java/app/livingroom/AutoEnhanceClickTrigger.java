package app.livingroom;

/**
 * Runs the auto-enhance tool once on a single photo when its item is tapped.
 */
public final class AutoEnhanceClickTrigger extends BackPressHandlerBase {
    public final ComposerHost composerHost;
    public final AutoEnhanceTool tool;

    public AutoEnhanceClickTrigger(ComposerHost composerHost, AutoEnhanceTool tool) {
        this.composerHost = composerHost;
        this.tool = tool;
    }
}
