/*
 * Captures the media picker header's state at the moment a folder read starts. When the read
 * reports back, it forwards that state, together with the loaded folders and their per-name map,
 * to the header's showFolderSelector. Every field is final, so a header change made while the read
 * runs is not seen. Any FolderListListener source can deliver to it, such as
 * FolderQueryResultHandler.
 */
package app.livingroom;

import android.view.View;

import com.facebook.litho.ComponentContext;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * Takes the folders read for the media picker header and shows the folder selector with them,
 * as the header was when the read began (MediaPickerHeaderComponent.showFolderSelector).
 */
public class FolderLoadCallback implements FolderListListener {
    public final boolean hideFolderSelector;
    public final FolderState folderListState;
    public final boolean folderPickerShown;
    public final ComponentContext componentContext;
    public final String logSource;
    public final CameraRollLogger folderSelectionLogger;
    public final String folderName;
    public final boolean isChevronExpanded;
    public final View anchorView;
    public final FolderPickerListener listener;
    public final CameraRollCache selectionLogger;
    public final boolean filterEnabled;

    /**
     * Every value is stored as given, with no null checks or copies; the View and the
     * ComponentContext stay referenced for as long as this callback is.
     */
    public FolderLoadCallback(boolean hideFolderSelector, FolderState folderListState, boolean folderPickerShown, ComponentContext componentContext, String logSource, CameraRollLogger folderSelectionLogger, String folderName, boolean isChevronExpanded, View anchorView, FolderPickerListener listener, CameraRollCache selectionLogger, boolean filterEnabled) {
        this.hideFolderSelector = hideFolderSelector;
        this.folderListState = folderListState;
        this.folderPickerShown = folderPickerShown;
        this.componentContext = componentContext;
        this.logSource = logSource;
        this.folderSelectionLogger = folderSelectionLogger;
        this.folderName = folderName;
        this.isChevronExpanded = isChevronExpanded;
        this.anchorView = anchorView;
        this.listener = listener;
        this.selectionLogger = selectionLogger;
        this.filterEnabled = filterEnabled;
    }

    /** folders are FolderItems; itemMap holds each folder's media by its name. */
    @Override
    public void onFoldersLoaded(ImmutableList folders, ImmutableMap itemMap) {
        // The argument order differs from the constructor's: folders go third and itemMap twelfth,
        // between listener and selectionLogger. Keep this call in step with showFolderSelector's
        // parameters when either one changes.
        MediaPickerHeaderComponent.showFolderSelector(hideFolderSelector, folderListState, folders, folderPickerShown, componentContext, logSource, folderSelectionLogger, folderName, isChevronExpanded, anchorView, listener, itemMap, selectionLogger, filterEnabled);
    }
}
