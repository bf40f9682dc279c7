/*
 * Contract for any object that lets callers read and replace a MediaPickerModel.
 */
package app.livingroom;

import com.facebook.composer.media.picker.model.MediaPickerModel;

public interface MediaModelHolder {
    MediaPickerModel getModel();

    void setModel(MediaPickerModel mediaPickerModel);
}
