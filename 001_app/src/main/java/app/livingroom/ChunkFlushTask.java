/*
 * Runs on the recorder's handler thread to turn the frames gathered so far into chunk files. It
 * swaps out the pending list under frameLock, so capture goes on filling a fresh list. In state 2
 * or 3 it encodes the chunk forward, reversed or both; in any other state it only returns the
 * buffers to the pool.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.List;

public final class ChunkFlushTask implements Runnable {
   public final ChunkRecorder owner;
   public final int index;

   public ChunkFlushTask(ChunkRecorder outer, int idx) {
      this.owner = outer;
      this.index = idx;
   }

   @Override
   public final void run() {
      ChunkRecorder recorder = this.owner;
      List<ChunkEntry> frames;
      synchronized(recorder.frameLock) {
         frames = recorder.pendingFrames;
         recorder.pendingFrames = new ArrayList<>();
      }

      if (!frames.isEmpty()) {
         if (recorder.lastChunkTime != -1L) {
            // The gap from the previous chunk's last frame to this chunk's first frame later
            // spaces the files in the join; the first chunk adds none.
            recorder.chunkDurations.add(frames.get(0).presentationTime - recorder.lastChunkTime);
         }

         recorder.lastChunkTime = (frames.get(frames.size() - 1)).presentationTime;
      }

      if (!frames.isEmpty()) {
         ChunkRecorder current = this.owner;
         if ((current.state == 2) || (current.state == 3)) {
            if (current.useFront) {
               // The forward pass keeps the buffers when a reversed pass follows, because that
               // pass reads the same list.
               ChunkRecorder.encodeChunk(current, frames, this.index, false, !current.useBack);
            }

            current = this.owner;
            if ((current.state == 2) || (current.state == 3)) {
               if (current.useBack) {
                  ChunkRecorder.encodeChunk(current, frames, -this.index, true, true);
               }
               return;  // Don't flush when recording is active
            }
         }

         // Flush only when not recording or on failure
         ChunkRecorder.flushChunks(current, frames);
      }
   }
}
