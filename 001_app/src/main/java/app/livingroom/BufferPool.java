/*
 * Holds the recorder's reusable frame buffers. ChunkRecorder.obtainBuffer creates up to
 * poolCapacity buffers of the pool's size and then waits on poolLock. recycle pushes a returned
 * buffer and wakes those waiters, so capture resumes once a chunk gives its buffers back.
 */
package app.livingroom;

import java.util.Stack;

public final class BufferPool {
   public final ChunkRecorder owner;
   public final Object poolLock = new Object();
   public final int poolCapacity;
   public final int poolWidth;
   public final int poolHeight;
   public int allocatedCount = 0;
   public final Stack freeBuffers;

   public BufferPool(ChunkRecorder outer, int capacity, int width, int height) {
      this.owner = outer;
      this.poolCapacity = capacity;
      this.poolWidth = width;
      this.poolHeight = height;
      this.freeBuffers = new Stack<>();
   }

   public final void recycle(FrameBuffer buffer) {
      synchronized(this.poolLock) {
         this.freeBuffers.push(buffer);
         this.poolLock.notifyAll();
      }
   }
}
