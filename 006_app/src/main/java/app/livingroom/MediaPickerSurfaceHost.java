package app.livingroom;

import android.app.Activity;
import android.content.Context;

import com.facebook.composer.media.picker.model.MediaPickerModel;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.simplepicker.SimplePickerLauncherConfiguration;

/**
 * The screen that hosts the media picker's surface: told what the viewer does in it, and asked
 * what it was launched with and what is picked.
 */
public interface MediaPickerSurfaceHost {
    Context getContext();

    Activity getHostActivity();

    SimplePickerLauncherConfiguration getLauncherConfig();

    /** The media picked so far. */
    MediaPickerModel getPickerModel();

    /** The tag the surface is logged under. */
    String getSurfaceTag();

    void onUiCancel();

    void onSystemCancel();

    void onDataRefreshed();

    void onSelectionCleared();

    void onCursorLoaded(String sessionId, SharedCursorReference cursorData);

    void onCameraClicked();

    void onScrollStateChanged(int newState, int oldState);

    void onSelectionLimitReached();

    void onMediaItemDeselected(MediaItem mediaItem, int itemIndex, int selectionLimitWhenDeselected);

    void onDoneClicked();

    void onLocalMediaUpdated(int index, int lastIndex, int numAdded, LocalMediaData localMediaData);
}
