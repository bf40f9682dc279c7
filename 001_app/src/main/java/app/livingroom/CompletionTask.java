/*
 * Posted by finishRecording after an abort (state 5) with no error; tells the session listener, if
 * one is set, that recording finished.
 */
package app.livingroom;

public final class CompletionTask implements Runnable {
   public final ChunkRecorder owner;

   public CompletionTask(ChunkRecorder outer) {
      this.owner = outer;
   }

   @Override
   public final void run() {
      RecorderCallback callback = this.owner.components.session.listener;
      if (callback != null) {
         callback.onFinished();
      }

   }
}
