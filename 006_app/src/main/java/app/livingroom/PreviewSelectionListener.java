package app.livingroom;

import com.facebook.ipc.media.MediaItem;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Hands each item picked in the preview's grid to the preview view, which adds it to the composer
 * selection or, if already selected, focuses or removes it.
 */
public final class PreviewSelectionListener implements SelectionListener {
    public final MediaPickerPreviewView view;

    public PreviewSelectionListener(MediaPickerPreviewView view) {
        this.view = view;
    }

    @Override
    public final void onSelectionChanged(List selectedItems) {
        for (Object item : selectedItems) {
            MediaItem mediaItem = (MediaItem) item;
            ImmutableList selectedMedias = ((ComposerService) Injector.getInstance(0, 17712, this.view.delegate.injector)).model.selectedMedias;
            this.view.onMediaItemClicked(mediaItem, ComposerMediaIndex.indexOfMedia(mediaItem, selectedMedias), 0);
        }
    }
}
