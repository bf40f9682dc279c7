/*
 * Composer plugin with no state of its own; it takes only a context and a model provider, and
 * forwards each plugin event to the base class.
 */
package app.livingroom;

import android.content.Context;

public final class AlbumAddPhotosCTAPlugin extends AbstractComposerPlugin {
    public AlbumAddPhotosCTAPlugin(Context context, CompositeModelProvider compositeModelProvider) {
        super(context, compositeModelProvider);
    }

    @Override
    public final void onPluginEvent(ComposerEvent composerEvent) {
        super.onPluginEvent(composerEvent);
        composerEvent.ordinal();
    }
}
