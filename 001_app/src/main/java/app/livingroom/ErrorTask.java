/*
 * Posted when joining the chunk files fails. It passes the error to the session listener if one is
 * set, calls setReverseEnabled(true) on the frame sink, and resets the capture controller's state.
 */
package app.livingroom;

public final class ErrorTask implements Runnable {
   public final ChunkRecorder owner;
   public final Exception error;

   public ErrorTask(ChunkRecorder outer, Exception error) {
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
