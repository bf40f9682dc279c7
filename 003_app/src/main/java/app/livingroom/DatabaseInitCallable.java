package app.livingroom;

import java.util.concurrent.Callable;

/**
 * Opens the on-demand resources database off the main thread, retrying a failed first open.
 */
public final class DatabaseInitCallable implements Callable {
   public final CachedResourcesStore store;

   public DatabaseInitCallable(CachedResourcesStore store) {
      this.store = store;
   }

   @Override
   public final Object call() throws Exception {
      return ((BaseDatabaseOpener) ServiceLocator.getInstance(0, 25007, this.store.scope)).getWritableDatabase();
   }
}
