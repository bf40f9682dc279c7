/*
 * Receives camera capture events for the live controller and acts on three of them; the rest are
 * empty. onCaptureComplete sets the composer's lifecycle state to INITIALIZED. onReady posts a
 * camera-ready runnable on the handler from the service locator, switches the camera to the back
 * lens and logs which lens is now active. onFailure logs the cause and shows a preview state. It
 * then moves the broadcast state manager to FAILED with analytics data derived from the cause.
 */
package app.livingroom;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;

import com.facebook.video.common.livestreaming.LiveStreamingError;
import com.google.common.base.Preconditions;

public final class CameraCaptureCallback implements CaptureEventListener {
  public final void onVideoSaved(Uri uri) {}
  public final void onCaptureComplete() {
        ((ComposerLogSink) owner.stateHandler
              .composer.lifecycleCallback)
            .setState(CaptureState.INITIALIZED);
  }

  public final void onPreviewPrepared(boolean preparedSuccessful) {}
  public final void onRecordingStateChanged(boolean isRecording) {}
  public final void onRecordingStarted() {}
  public final void onVideoFinished() {}
  public final void onProgress(double progress) {}
  public final void onVideoReady() {}
  public final void onCaptureError(Throwable exception) {}
  public final void onRecordingStopped() {}

  public CameraCaptureCallback(LiveController owner) {
    this.owner = owner;
  }

  public final LiveController owner;

  public final void onPhotoTaken(Bitmap bitmap) {}

  public final void onReady() {
    BroadcastStateHandler viewHost = owner.stateHandler;
    // checkNotNull throws if the controller has no state handler when the camera reports ready.
    Preconditions.checkNotNull(viewHost);
    Handler mainHandler = (Handler) ServiceLocator.getService(5, 33956, viewHost.composer.injectionContext);
    mainHandler.post(new CameraReadyRunnable(viewHost));
    viewHost.composer.host.getCamera().setFrontFacing(false);

    LiveBroadcastComposer composer = viewHost.composer;
    BroadcastAnalyticsLogger analyticsLogger =
        (BroadcastAnalyticsLogger) ServiceLocator.getService(12, 25979, composer.injectionContext);
    // The logged lens name is read back from the camera after the switch rather than assumed. The
    // event is named cameraFlipped.
    analyticsLogger.logEvent(null,
        composer.host.getCamera().isFrontFacing() ? "frontCamera" : "backCamera", "cameraFlipped", null);
  }

  public final void onFlashChanged(boolean isFlashOn){

  }

  public final void onFailure(Throwable cause) {
    BroadcastStateHandler viewHost = owner.stateHandler;
    Preconditions.checkNotNull(viewHost);
    String tag = LiveBroadcastComposer.TAG;
    Logger2.logError(tag, cause, "inspiration camera capture failed");

    BroadcastPreviewController previewController = viewHost.composer.previewController;
    // The preview state pairs a fixed type with a null API error. The failure's details go only to
    // the log and to the state manager below.
    Integer visibility = IntConstants.TWENTY_THREE;
    FormDialogOptions previewState = new FormDialogOptions();
    previewState.type = visibility;
    previewState.apiError = null;
    previewController.show(previewState);

    ((FacecastBroadcastStateManager) ServiceLocator.getService(6, 25684, viewHost.composer.injectionContext)).setState(AnalyticsEventType.FAILED,
        "capture helper failed",
        LiveStreamingError.getAnalyticData(new LiveStreamingError(cause.getClass().getCanonicalName(), cause)),
        "failed.camera_core");
  }
}
