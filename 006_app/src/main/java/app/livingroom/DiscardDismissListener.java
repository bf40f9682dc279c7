/*
 * Negative-button handler of the discard dialog: it dismisses the dialog and logs the same
 * discard-cancelled event as the cancel listener, so pressing the button and backing out are
 * recorded alike and the selection stays unchanged.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class DiscardDismissListener implements DialogInterface.OnClickListener {
  public final MediaPickerListener2 controller;
  public final String sessionId;

  public DiscardDismissListener(MediaPickerListener2 controller, String sessionId) {
    this.controller = controller;
    this.sessionId = sessionId;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    DiscardLogger discardLogger = (DiscardLogger) ServiceLocator.get(3, 17729, this.controller.controller.injector);
    PostCaptureDiscardEvent eventType = PostCaptureDiscardEvent.discard_captured_media_cancelled;
    SourceSurface surface = SourceSurface.gallery;
    discardLogger.logEvent(this.sessionId, eventType, surface);
  }
}
