/*
 * Positive-button handler of the discard dialog that MediaPickerListener2.onItemPressed opens for
 * camera-captured media. On click it toggles the item's selection at its grid position and logs
 * the deselection with the item index. It then logs a discard-confirmed event on the gallery
 * surface and asks the controller to update the media picker.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.ipc.media.MediaItem;

public final class DiscardConfirmListener implements DialogInterface.OnClickListener {
  public final MediaPickerListener2 listener;
  public final String sessionId;
  public final MediaItem mediaItem;
  public final int gridPosition;
  public final int itemIndex;

  public DiscardConfirmListener(MediaPickerListener2 listener, MediaItem mediaItem, int gridPosition, String sessionId, int itemIndex) {
    this.listener = listener;
    this.mediaItem = mediaItem;
    this.gridPosition = gridPosition;
    this.sessionId = sessionId;
    this.itemIndex = itemIndex;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    MediaPickerListener2.toggleSelection(this.listener, this.mediaItem, this.gridPosition);
    MediaPickerListener2.logDeselection(this.listener, this.sessionId, this.mediaItem.getId(), this.itemIndex);

    DiscardLogger discardLogger = (DiscardLogger) ServiceLocator.get(3, 17729, this.listener.controller.injector);
    PostCaptureDiscardEvent eventType = PostCaptureDiscardEvent.discard_captured_media_confirmed;
    SourceSurface surface = SourceSurface.gallery;
    discardLogger.logEvent(this.sessionId, eventType, surface);
    MultiSelectionCameraRollController controller = this.listener.controller;
    // Runs last, after the selection state and logs are written, so the picker is updated from the
    // changed selection.
    MultiSelectionCameraRollController.updateMediaPicker(controller);
  }
}
