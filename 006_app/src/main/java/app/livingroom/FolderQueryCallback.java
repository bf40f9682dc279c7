/*
 * A FolderLoadCallback subtype that adds no state or behaviour. Its constructor passes all twelve
 * arguments straight through in the same order, so the folders it receives reach
 * showFolderSelector exactly as the base would send them.
 */
package app.livingroom;

import android.view.View;

import com.facebook.litho.ComponentContext;

/** The folder callback of a collapsible header, whose folders come from a filtered query. */
public final class FolderQueryCallback extends FolderLoadCallback {
    public FolderQueryCallback(boolean hideFolderSelector, FolderState folderListState, boolean folderPickerShown, ComponentContext componentContext, String logSource, CameraRollLogger folderSelectionLogger, String folderName, boolean isChevronExpanded, View anchorView, FolderPickerListener listener, CameraRollCache selectionLogger, boolean filterEnabled) {
        super(hideFolderSelector, folderListState, folderPickerShown, componentContext, logSource, folderSelectionLogger, folderName, isChevronExpanded, anchorView, listener, selectionLogger, filterEnabled);
    }
}
