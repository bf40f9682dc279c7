/*
 * The first task posted to the recorder's handler; it passes the encoder surface factory and the
 * value 1 to the render listener.
 */
package app.livingroom;

public final class StartRecordingTask implements Runnable {
   public final ChunkRecorder owner;
   public final RenderListener frameCallback;

   public StartRecordingTask(ChunkRecorder outer, RenderListener frameCallback) {
      this.owner = outer;
      this.frameCallback = frameCallback;
   }

   @Override
   public final void run() {
      this.frameCallback.onFrameEvent(this.owner.encoderSurfaceFactory, 1);
   }
}
