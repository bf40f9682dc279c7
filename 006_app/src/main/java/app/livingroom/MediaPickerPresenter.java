/*
 * Keeps the picker's model on a PickerHost and launches the camera-roll mode when done is clicked.
 * getModel and setModel read and write host.model directly, and onItemSelected records the latest
 * selected index. onDoneClicked takes the first media item, resets the host model to a fresh one,
 * then launches with that item and the recorded index; every other observer callback is empty.
 */
package app.livingroom;

import com.facebook.composer.media.picker.model.MediaPickerModel;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;

public final class MediaPickerPresenter implements MediaModelHolder, MediaPickerObserver {
    /**
     * Starts at 0 and holds the third argument of the latest onItemSelected call; onDoneClicked
     * passes it to the launcher.
     */
    private int selectedIndex;

    public final PickerHost host;

    public MediaPickerPresenter(PickerHost pickerHost) {
        this.host = pickerHost;
    }

    @Override
    public final void onPageChanged() {}

    @Override
    public final void onPageReset() {}

    @Override
    public final MediaPickerModel getModel() {
        return this.host.model;
    }

    @Override
    public final void onLoadingStarted() {}

    @Override
    public final void onLoadingFinished() {}

    @Override
    public final void onSourceChanged(String str, SharedCursorReference sharedCursorReference) {}

    @Override
    public final void onRefresh() {}

    @Override
    public final void onScrolled(int i, int i2) {}

    @Override
    public final void onResumed() {}

    @Override
    public final void onItemSelected(MediaItem mediaItem, int i, int i2) {
        this.selectedIndex = i2;
    }

    @Override
    public final void onDoneClicked() {
        // The item is read before setModel replaces the model, so the launcher gets the first item
        // of the old model.
        MediaPickerModel model = getModel();
        MediaItem mediaItem = (MediaItem) model.getMedia().get(0);
        MediaPickerModelBuilder builder = new MediaPickerModelBuilder();
        // The replacement model comes from a fresh builder with nothing set on it.
        setModel(new MediaPickerModel(builder));
        this.host.launcher.launch(InspirationMode.CAMERA_ROLL, mediaItem, this.selectedIndex, null, null);
    }

    @Override
    public final void onItemBound(int i, int i2, int i3, LocalMediaData localMediaData) {}

    @Override
    public final void setModel(MediaPickerModel mediaPickerModel) {
        this.host.model = mediaPickerModel;
    }
}
