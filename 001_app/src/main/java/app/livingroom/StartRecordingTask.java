package app.livingroom;

public final class StartRecordingTask implements Runnable {
   public final ChunkRecorder owner;
   public final MediaPipelineHost frameCallback;

   public StartRecordingTask(ChunkRecorder outer, MediaPipelineHost frameCallback) {
      this.owner = outer;
      this.frameCallback = frameCallback;
   }

   @Override
   public final void run() {
      // Runs on the recorder handler thread and passes it the encoder surface factory.
      this.frameCallback.startPipeline(this.owner.encoderSurfaceFactory, 1);
   }
}
