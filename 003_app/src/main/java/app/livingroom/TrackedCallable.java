/*
 * Wraps a callable so its key is removed from the registry's pending map once it finishes, whether
 * it returns or throws. The removal locks the registry, and the task's result or exception passes
 * through unchanged.
 */
package app.livingroom;

import java.util.concurrent.Callable;

public final class TrackedCallable implements Callable {
   public final Object key;
   public final PendingTaskRegistry registry;
   public final Callable task;

   public TrackedCallable(PendingTaskRegistry registry, Callable task, Object key) {
      this.registry = registry;
      this.task = task;
      this.key = key;
   }

   @Override
   public final Object call() throws Exception {
      try {
         return this.task.call();
      } finally {
         PendingTaskRegistry pending = this.registry;
         Object pendingKey = this.key;
         synchronized (pending) {
            pending.pendingKeys.remove(pendingKey);
         }
      }
   }
}
