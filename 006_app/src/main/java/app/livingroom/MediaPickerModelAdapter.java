/*
 * Exposes a MediaPickerDelegate as a MediaModelHolder by passing getModel and setModel straight
 * through. With no target, reads get a fresh empty model and writes are dropped.
 */
package app.livingroom;

import com.facebook.composer.media.picker.model.MediaPickerModel;

public final class MediaPickerModelAdapter implements MediaModelHolder {
    public final MediaPickerDelegate delegate;

    public MediaPickerModelAdapter(MediaPickerDelegate mediaPickerDelegate) {
        this.delegate = mediaPickerDelegate;
    }

    @Override
    public final MediaPickerModel getModel() {
        return this.delegate.getModel();
    }

    @Override
    public final void setModel(MediaPickerModel mediaPickerModel) {
        this.delegate.setModel(mediaPickerModel);
    }
}
