/*
 * Executor plus a map of pending task keys; the HashMap is guarded by the registry's own monitor,
 * as TrackedCallable does.
 */
package app.livingroom;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class PendingTaskRegistry {
   public final ExecutorService executor;
   public final Map pendingKeys = new HashMap();

   public PendingTaskRegistry(ExecutorService executor) {
      this.executor = executor;
   }
}
