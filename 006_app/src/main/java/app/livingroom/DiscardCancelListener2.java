/*
 * Handles cancellation of the discard dialog. It dismisses the dialog, then logs a
 * discard-cancelled event for the session on the gallery surface. The discard logger comes through
 * the injector of the listener's controller, and the selection is left as it was.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class DiscardCancelListener2 implements DialogInterface.OnCancelListener {
  public final MediaPickerListener2 controller;
  public final String sessionId;

  public DiscardCancelListener2(MediaPickerListener2 controller, String sessionId) {
    this.controller = controller;
    this.sessionId = sessionId;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    dialog.dismiss();
    DiscardLogger discardLogger = (DiscardLogger) ServiceLocator.get(3, 17729, this.controller.controller.injector);
    PostCaptureDiscardEvent eventType = PostCaptureDiscardEvent.discard_captured_media_cancelled;
    SourceSurface surface = SourceSurface.gallery;
    discardLogger.logEvent(this.sessionId, eventType, surface);
  }
}
