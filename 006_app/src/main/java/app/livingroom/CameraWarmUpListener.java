/*
 * Relays the outcome of a camera warm-up to CameraLaunchLogger. Success marks CAMERA_WARMUP_END,
 * while an error (as its toString text) or an interruption ends the launch marker as a failure
 * through reportInitializationFailure. A null logger turns every callback into a no-op.
 */
package app.livingroom;

public final class CameraWarmUpListener implements CaptureCallback {
   public final CameraLaunchLogger logger;

   public CameraWarmUpListener(CameraLaunchLogger logger) {
      this.logger = logger;
   }

   public final void onError(Throwable error) {
      CameraLaunchLogger logger = this.logger;
      if (logger != null) {
         logger.reportInitializationFailure(error.toString());
      }

   }

   public final void onInterrupted() {
      CameraLaunchLogger logger = this.logger;
      if (logger != null) {
         logger.reportInitializationFailure("camera_warm_up_interrupted");
      }

   }

   public final void onSuccess() {
      CameraLaunchLogger logger = this.logger;
      if (logger != null) {
         CameraLaunchLogger.pointMarker(logger, "CAMERA_WARMUP_END");
      }

   }
}
