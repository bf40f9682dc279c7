/*
 * Applies the picker grid's events to the fragment, whose pickerModel, launcherConfig and
 * controller it reads and replaces. onSelectionChanged works each tap into a copy of the selected
 * media, stores a new model built from it, and refreshes the controller before it can finish
 * picking. Header actions map to done, cancel and camera. A new cursor is stored on the controller
 * before the fragment hears of it. The other nine callbacks do nothing.
 */
package app.livingroom;

import com.facebook.composer.media.picker.model.MediaPickerModel;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.simplepicker.SimplePickerConfiguration;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * What the picker's grid tells the picker: a tapped media item is picked or let go (in a single
 * selection it replaces the one picked), the header's done, cancel and camera actions, and each new
 * cursor over the device's media.
 */
public final class MediaPickerControllerCallbacks implements MediaPickerGridCallbacks {
    public final MediaPickerFragment fragment;

    public MediaPickerControllerCallbacks(MediaPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelectionChanged(List tappedItems) {
        MediaPickerFragment fragment = this.fragment;
        SimplePickerConfiguration configuration = fragment.launcherConfig.pickerConfiguration;
        // With no configuration the picker acts as single select with a limit of 0, which means no
        // limit.
        boolean multiSelect = configuration != null && configuration.multiSelectEnabled;
        int maxSelectionCount = configuration == null ? 0 : configuration.maxSelectionCount;
        // Taps are applied to a mutable copy, so pickerModel is replaced only once, after all taps
        // in the batch.
        List<MediaItem> selected = new ArrayList<>(fragment.pickerModel.getMedia());
        for (Object tapped : tappedItems) {
            MediaItem mediaItem = (MediaItem) tapped;
            int index = selected.indexOf(mediaItem);
            // A tapped item that is already picked is removed. For example, with [A, B, C] picked,
            // tapping B leaves [A, C] and reports B with index 1.
            if (index >= 0) {
                selected.remove(index);
                fragment.onMediaItemDeselected(mediaItem, index, maxSelectionCount);
            } else if (!multiSelect) {
                // In single select the tap replaces whatever was picked.
                selected.clear();
                selected.add(mediaItem);
            } else if (maxSelectionCount > 0 && selected.size() >= maxSelectionCount) {
                fragment.onSelectionLimitReached();
            } else {
                selected.add(mediaItem);
            }
        }
        // The builder starts from the old model, so originalMedia carries over and only the
        // selection changes.
        MediaPickerModelBuilder modelBuilder = new MediaPickerModelBuilder(fragment.pickerModel);
        modelBuilder.setSelectedMedia(ImmutableList.copyOf(selected));
        fragment.pickerModel = new MediaPickerModel(modelBuilder);
        if (selected.isEmpty()) {
            fragment.onSelectionCleared();
        }
        // Runs after pickerModel is replaced, so the grid is rebuilt against the new selection.
        fragment.controller.refresh();
        // closeOnSelect ends picking as soon as a single select tap leaves one item picked.
        if (!multiSelect && !selected.isEmpty() && configuration != null && configuration.closeOnSelect) {
            fragment.onDoneClicked();
        }
    }

    /** "done" ends the picking, "cancel" closes the picker and "camera" opens the camera. */
    @Override
    public final void onHeaderAction(String action) {
        if ("done".equals(action)) {
            this.fragment.onDoneClicked();
        } else if ("cancel".equals(action)) {
            this.fragment.onUiCancel();
        } else if ("camera".equals(action)) {
            this.fragment.onCameraClicked();
        }
    }

    @Override
    public final void onSourceChanged(String source, SharedCursorReference sharedCursorReference) {
        // A null cursor is ignored. cursorData is set before onCursorLoaded, so the fragment's
        // handler already sees the new cursor on the controller.
        if (sharedCursorReference != null) {
            this.fragment.controller.cursorData = sharedCursorReference;
            this.fragment.onCursorLoaded(this.fragment.sessionId, sharedCursorReference);
        }
    }

    @Override
    public final void onLoadingFinished() {
        this.fragment.onDataRefreshed();
    }

    /**
     * This callback and all those below are empty.
     */
    @Override
    public final void onAttached() {
    }

    @Override
    public final void onItemBound(int itemOffset, int positionInPage, int page, LocalMediaData localMediaData) {
    }

    @Override
    public final void onVisibilityChanged(int visibility) {
    }

    @Override
    public final void onScrolled(int firstVisible, int lastVisible) {
    }

    @Override
    public final void setCurrentIndex(int i) {
    }

    @Override
    public final void setEnabled(boolean z) {
    }

    @Override
    public final void showEmptyState() {
    }

    @Override
    public final void onLoadingStarted() {
    }

    @Override
    public final void onMediaClicked(LocalMediaData localMediaData, int i) {
    }
}
