/*
 * Runs finishRecording with no error after every task posted before it on the same handler.
 */
package app.livingroom;

public final class CleanupTask implements Runnable {
   public final ChunkRecorder owner;

   public CleanupTask(ChunkRecorder outer) {
      this.owner = outer;
   }

   @Override
   public final void run() {
      ChunkRecorder.finishRecording(this.owner, (Exception)null);
   }
}
