/*
 * Posted after the chunk files are joined without error. It gives the session listener, if set,
 * the output file as a file Uri, then sends a recording event with the coordinator and resets the
 * controller's state.
 */
package app.livingroom;

import android.net.Uri;

import java.io.File;

public final class ResultTask implements Runnable {
   public final ChunkRecorder owner;

   public ResultTask(ChunkRecorder outer) {
      this.owner = outer;
   }

   @Override
   public final void run() {
      ChunkRecorder recorder = this.owner;
      RecorderComponents components = recorder.components;
      File outputFile = recorder.outputFile;
      RecorderCallback callback = components.session.listener;
      if (callback != null) {
         callback.onSuccess(Uri.fromFile(outputFile));
      }

      PostCaptureController.sendRecordingEvent(components.stateManager, false, components.timer);
      PostCaptureController.resetState(components.stateManager);
   }
}
