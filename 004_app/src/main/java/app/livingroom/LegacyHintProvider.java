/*
 * Supplies the composer hint that the legacy plugin was built with, read anew on each call.
 */
package app.livingroom;

public final class LegacyHintProvider implements ValueSupplier2 {
    public final LegacyComposerPlugin plugin;

    public LegacyHintProvider(LegacyComposerPlugin legacyComposerPlugin) {
        this.plugin = legacyComposerPlugin;
    }

    @Override
    public final Object get() {
        return this.plugin.composerHint;
    }
}
