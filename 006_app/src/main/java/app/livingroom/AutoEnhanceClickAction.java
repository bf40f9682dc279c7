/*
 * Click handler for the auto-enhance button: each onClick passes the owning AutoEnhanceTool to its
 * static applyAutoEnhance, which rewrites the primary media's editing data.
 */
package app.livingroom;

public final class AutoEnhanceClickAction extends InterstitialTriggerBase {
    public final ComposerStateHolder host;
    public final AutoEnhanceTool owner;

    public AutoEnhanceClickAction(AutoEnhanceTool tool, ComposerStateHolder host) {
        super();
        this.owner = tool;
        this.host = host;
    }

    @Override
    public final void onClick() {
        AutoEnhanceTool.applyAutoEnhance(this.owner);
    }
}
