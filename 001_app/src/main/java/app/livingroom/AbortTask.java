/*
 * Runs on the recorder's handler thread after obtainBuffer is interrupted, and ends the recording
 * with that interruption as its error.
 */
package app.livingroom;

public final class AbortTask implements Runnable {
   public final ChunkRecorder owner;
   public final Exception error;

   public AbortTask(ChunkRecorder outer, Exception error) {
      this.owner = outer;
      this.error = error;
   }

   @Override
   public final void run() {
      ChunkRecorder.finishRecording(this.owner, this.error);
   }
}
