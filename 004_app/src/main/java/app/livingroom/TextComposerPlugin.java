package app.livingroom;

import android.content.Context;

/**
 * Composer plugin for a post of text alone.
 */
public final class TextComposerPlugin extends AbstractComposerPlugin {
    public TextComposerPlugin(CompositeModelProvider compositeModelProvider, Context context) {
        super(context, compositeModelProvider);
    }
}
