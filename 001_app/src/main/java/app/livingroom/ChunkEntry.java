/*
 * One captured frame waiting in a chunk: its buffer, its capture time and the gap since the
 * previous captured frame.
 */
package app.livingroom;

public final class ChunkEntry {
   public final FrameBuffer frameBuffer;
   public final long presentationTime;
   public final long duration;

   public ChunkEntry(FrameBuffer frameBuffer, long presentationTime, long duration) {
      this.frameBuffer = frameBuffer;
      this.presentationTime = presentationTime;
      this.duration = duration;
   }
}
