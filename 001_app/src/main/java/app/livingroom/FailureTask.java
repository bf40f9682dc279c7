/*
 * Posted when finishRecording receives an error, such as an encoder setup failure or an
 * interrupted buffer wait. The listener, if set, gets the error, then the frame sink gets
 * setReverseEnabled(true) and the controller is reset.
 */
package app.livingroom;

public final class FailureTask implements Runnable {
   public final ChunkRecorder owner;
   public final Exception error;

   public FailureTask(ChunkRecorder outer, Exception error) {
      this.owner = outer;
      this.error = error;
   }

   @Override
   public final void run() {
      RecorderComponents components = this.owner.components;
      Exception exception = this.error;
      RecorderCallback callback = components.session.listener;
      if (callback != null) {
         callback.onError(exception);
      }

      components.frameSink.setReverseEnabled(true);

      PostCaptureController.resetState(components.stateManager);
   }
}
