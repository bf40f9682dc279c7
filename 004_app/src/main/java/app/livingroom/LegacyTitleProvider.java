/*
 * Supplies the composer title that the legacy plugin was built with, read anew on each call.
 */
package app.livingroom;

public final class LegacyTitleProvider implements ValueSupplier2 {
    public final LegacyComposerPlugin plugin;

    public LegacyTitleProvider(LegacyComposerPlugin legacyComposerPlugin) {
        this.plugin = legacyComposerPlugin;
    }

    @Override
    public final Object get() {
        return this.plugin.composerTitle;
    }
}
