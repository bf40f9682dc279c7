package app.livingroom;

import android.content.Context;

/**
 * Composer plugin for a post of photos: it can post once the composer holds a photo.
 */
public final class PhotoComposerPlugin extends AbstractComposerPlugin {
    public PhotoComposerPlugin(CompositeModelProvider compositeModelProvider, Context context) {
        super(context, compositeModelProvider);
    }
}
