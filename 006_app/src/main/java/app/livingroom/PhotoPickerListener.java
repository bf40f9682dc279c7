package app.livingroom;

import com.facebook.freddie.messenger.composer.controller.photopicker.PhotoPickerFragment;

/**
 * The simple picker's listener inside the messenger composer's photo picker dialog.
 */
public final class PhotoPickerListener {
    public final PhotoPickerFragment fragment;

    public PhotoPickerListener(PhotoPickerFragment fragment) {
        this.fragment = fragment;
    }
}
