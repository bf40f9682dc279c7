/*
 * Bundles what the recorder's result tasks use: the controller they reset, the session holding the
 * listener, the coordinator for recording events, and the frame sink.
 */
package app.livingroom;

public final class RecorderComponents {
   public final PostCaptureController stateManager;
   public final TranscodeConfig session;
   public final CaptureCoordinatorBase timer;
   public final ResizableVideoInput frameSink;

   public RecorderComponents(PostCaptureController stateManager, TranscodeConfig session, CaptureCoordinatorBase timer, ResizableVideoInput frameSink) {
      this.stateManager = stateManager;
      this.session = session;
      this.timer = timer;
      this.frameSink = frameSink;
   }
}
