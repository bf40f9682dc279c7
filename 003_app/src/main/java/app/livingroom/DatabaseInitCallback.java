package app.livingroom;

import android.database.sqlite.SQLiteDatabase;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Takes the database opened by DatabaseInitCallable into the store, with its database API made
 * from the same opener and flag.
 */
public final class DatabaseInitCallback implements FutureCallback {
   public final CachedResourcesStore store;
   public final BaseDatabaseOpener opener;
   public final boolean enabled;

   public DatabaseInitCallback(CachedResourcesStore store, BaseDatabaseOpener opener, boolean enabled) {
      this.store = store;
      this.opener = opener;
      this.enabled = enabled;
   }

   @Override
   public final void onSuccess(Object result) {
      CachedResourcesStore store = this.store;
      store.databaseApi = ((DatabaseApiFactory) ServiceLocator.getInstance(1, 25035, store.scope)).create(this.opener, this.enabled);
      // database is set last: ensureInitialized lets writes through once it is non-null.
      store.database = (SQLiteDatabase) result;
   }

   @Override
   public final void onFailure(Throwable error) {
      Logger2.logException("AutoUpdaterImpl", error, "OnDemandResourcesDB initialization retry failed");
   }
}
