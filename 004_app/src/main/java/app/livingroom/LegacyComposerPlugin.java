package app.livingroom;

import android.content.Context;

/**
 * Composer plugin for a composer launched the old way, with its title and hint given directly
 * rather than in a plugin config.
 */
public final class LegacyComposerPlugin extends AbstractComposerPlugin {
    public final String composerTitle;
    public final String composerHint;

    public LegacyComposerPlugin(CompositeModelProvider compositeModelProvider, String composerTitle, String composerHint, Context context) {
        super(context, compositeModelProvider);
        this.composerTitle = composerTitle;
        this.composerHint = composerHint;
    }
}
