package app.livingroom;

import android.net.Uri;

/**
 * Takes a new picture for the staging ground: it becomes the model's image and the section is
 * built again.
 */
public final class ChangeListener {
    public final StagingGroundSectionFactory factory;

    public ChangeListener(StagingGroundSectionFactory factory) {
        this.factory = factory;
    }

    public final void onChange(Uri uri) {
        factory.controller.updatePreview(uri, true);
    }
}
