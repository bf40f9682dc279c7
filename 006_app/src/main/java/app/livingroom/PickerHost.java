package app.livingroom;

import com.facebook.composer.media.picker.model.MediaPickerModel;

/**
 * What a media picker works against: the picker model, kept here for its presenter, and the
 * launcher that opens the picked item.
 */
public final class PickerHost {
    public MediaPickerModel model;
    public final MediaItemLauncher launcher;

    public PickerHost(MediaPickerModel model, MediaItemLauncher launcher) {
        this.model = model;
        this.launcher = launcher;
    }
}
