package app.livingroom;

import java.util.List;

/**
 * Hands the media the store loaded to the picker view's grid.
 */
public final class MediaLoadedCallback {
    public final MediaPickerPreviewView pickerView;

    public MediaLoadedCallback(MediaPickerPreviewView pickerView) {
        this.pickerView = pickerView;
    }

    public final void onMediaLoaded(List media) {
        LoadingController loadingController = this.pickerView.mLoadingController;
        // The load started before the grid was made; the grid takes the media once it exists.
        if (loadingController != null) {
            loadingController.setMedia(media);
        }
    }
}
