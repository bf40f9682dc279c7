/*
 * Lifecycle and model contract for a media picker controller: start, stop, destroy, and reading or
 * replacing its MediaPickerModel.
 */
package app.livingroom;

import com.facebook.composer.media.picker.model.MediaPickerModel;

public interface MediaPickerController {
    MediaPickerModel getModel();

    void onDestroy();

    void onStart();

    void onStop();

    void setModel(MediaPickerModel mediaPickerModel);
}
