/*
 * Adapts a CloseableReference to java.io.Closeable, so it fits try-with-resources; close forwards
 * straight to the held reference.
 */
package app.livingroom;

import java.io.Closeable;

public final class CloseableHolder implements Closeable {
   private CloseableReference reference;

   public CloseableHolder(CloseableReference reference) {
      this.reference = reference;
   }

   @Override
   public final void close() {
      this.reference.close();
   }
}
