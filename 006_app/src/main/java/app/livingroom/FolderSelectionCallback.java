/*
 * Handles the folder list's three outcomes for a media picker header: a folder pick, a cancel and
 * a confirm. showFolderSelector builds one with the context, loggers and per-folder lists it
 * captures, and stores it on the folder list state. A pick looks up that folder's list and passes
 * it to the header's folder-change path. Cancel and confirm each queue a chevron state update,
 * then send a FolderConfirmEvent through the header's chevron handler.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.Map;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

public final class FolderSelectionCallback implements FolderSelectionListener {
  public final Map folderItems;
  public final boolean logEnabled;
  public final CameraRollCache selectionLogger;
  public final ComponentContext context;
  public final String sourceName;
  public final CameraRollLogger logger;
  public final FolderState folderListState;
  public final String selectedFolderName;

  public FolderSelectionCallback(Map map, boolean logEnabled, CameraRollCache selectionLogger, ComponentContext context, String sourceName, CameraRollLogger logger, FolderState folderListState, String selectedFolderName) {
    this.folderItems = map;
    this.logEnabled = logEnabled;
    this.selectionLogger = selectionLogger;
    this.context = context;
    this.sourceName = sourceName;
    this.logger = logger;
    this.folderListState = folderListState;
    this.selectedFolderName = selectedFolderName;
  }

  @Override
  public final void onItemSelected(FolderItem selectedFolder) {
    ImmutableList photos = null;
    Map items = this.folderItems;

    // Photos stays null when no map was given or when the folder name is not a key, and that null
    // goes on to both the logger and the header.
    if (items != null && items.containsKey(selectedFolder.name)) {
      photos = (ImmutableList) this.folderItems.get(selectedFolder.name);
    }

    // The selection is logged only when logging was turned on at construction; the header is
    // updated either way.
    if (this.logEnabled) {
      this.selectionLogger.logSelection(selectedFolder.name, this.context, this.sourceName, photos);
    }

    MediaPickerHeaderComponent.onFolderSelected(context, selectedFolder.name, sourceName, logger, photos);
  }

  @Override
  public final void onCancelled() {
    MediaPickerHeaderComponent.onChevronStateChanged(context, true);
    Component scope = context.getComponentScope();
    EventHandler chevronHandler;
    // When the context has a scope, it is cast to the header, so it must be one; with no scope or
    // no handler, nothing is dispatched.
    if (scope == null) {
      chevronHandler = null;
    } else {
      chevronHandler = ((MediaPickerHeaderComponent) scope).chevronHandler;
    }
    if (chevronHandler != null) {
      FolderConfirmEvent event = new FolderConfirmEvent();
      event.confirmed = false;
      chevronHandler.component.getEventDispatcher().dispatchEvent(chevronHandler, event);
    }
  }

  @Override
  public final void onConfirmed() {
    // The confirmed name is the one captured when the callback was built, not a name picked
    // afterwards.
    this.folderListState.selectedFolderName = this.selectedFolderName;
    MediaPickerHeaderComponent.onChevronStateChanged(this.context, false);
    Component scope = this.context.getComponentScope();
    EventHandler chevronHandler;
    if (scope == null) {
      chevronHandler = null;
    } else {
      chevronHandler = ((MediaPickerHeaderComponent) scope).chevronHandler;
    }
    if (chevronHandler != null) {
      FolderConfirmEvent event = new FolderConfirmEvent();
      event.confirmed = true;
      chevronHandler.component.getEventDispatcher().dispatchEvent(chevronHandler, event);
    }
  }
}
