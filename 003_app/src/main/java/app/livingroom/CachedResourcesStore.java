/*
 * Extends the base resource store so that stored and deleted resource files are mirrored in a
 * cached_resources table keyed by name, flavor and build number. The constructor opens the
 * writable database and builds the database API with a gatekeeper flag. If that throws
 * IllegalStateException, a DatabaseInitCallable is submitted to a background executor and
 * DatabaseInitCallback receives its outcome. Both overridden operations let the superclass do the
 * file work first, then call ensureInitialized, which throws while the database field is null.
 */
package app.livingroom;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Singleton;

@Singleton
public final class CachedResourcesStore extends ResourceStore {
   public static volatile CachedResourcesStore instance;
   public ScopeSnapshot scope;
   /**
    * Volatile so a write from another thread is visible to ensureInitialized; it stays null until
    * opening succeeds.
    */
   public volatile SQLiteDatabase database;
   public SqliteDatabaseApi databaseApi;

   public CachedResourcesStore(InjectorContext injectorContext, Context context) {
      super(context);
      this.scope = new ScopeSnapshot(6, injectorContext);
      this.database = null;
      BaseDatabaseOpener provider = (BaseDatabaseOpener) ServiceLocator.getInstance(0, 25007, this.scope);
      // Flag read from the gatekeeper store and passed to the database API factory; the same value
      // is captured for the fallback callback.
      boolean enabled = ((GatekeeperStore)ServiceLocator.getInstance(2, 41425, this.scope)).getBoolean(288608917987955L);

      try {
         this.database = ((BaseDatabaseOpener) ServiceLocator.getInstance(0, 25007, this.scope)).getWritableDatabase();
         this.databaseApi = ((DatabaseApiFactory) ServiceLocator.getInstance(1, 25035, this.scope)).create(provider, enabled);
      } catch (IllegalStateException e) {
         Logger2.logException("AutoUpdaterImpl", e, "OnDemandResourcesDB initialization error");
         FutureCallbacks.addCallback(((BackgroundExecutor2)ServiceLocator.getInstance(5, 33938, this.scope)).submit(new DatabaseInitCallable(this)), new DatabaseInitCallback(this, provider, enabled), DirectExecutor.INSTANCE);
      }

   }

   public static void ensureInitialized(CachedResourcesStore store) {
      if (store.database == null) {
         throw new DatabaseNotInitializedException("OnDemandResourcesDB is not initialized");
      }
   }

   @Override
   public final File storeResourceFile(DodResourceState resource, File directory) {
      // The superclass result gates the database write: a null file means nothing was stored, so
      // no row is inserted and null is returned.
      File stored = super.storeResourceFile(resource, directory);
      if (stored == null) {
         return null;
      }

      ensureInitialized(this);
      SqliteDatabaseApi api = this.databaseApi;
      DodMetadata metadata = resource.metadata;
      String name = metadata.name;
      String flavor = metadata.flavor;
      int buildNumber = metadata.otaBuildNumber;
      // Locks the PrefetchedMetadataQuery class object, the monitor its static synchronized
      // hasMetadata also holds, so this insert and that query never run at the same time.
      synchronized(PrefetchedMetadataQuery.class) {
         ContentValues values = new ContentValues();
         values.put(CachedResourcesColumns.NAME.toString(), name);
         values.put(CachedResourcesColumns.FLAVOR.toString(), flavor);
         values.put(CachedResourcesColumns.BUILD_NUMBER.toString(), buildNumber);
         // Adds one row per successful store with name, flavor and OTA build number; no earlier
         // row for the same key is removed first.
         api.insert("cached_resources", (String)null, values);
      }

      return stored;
   }

   @Override
   public final void deleteResources(String name, String flavor, int... buildNumbers) {
      // Files are removed by the superclass before the rows. ensureInitialized runs after that, so
      // an uninitialized database throws only once the files are already gone.
      super.deleteResources(name, flavor, buildNumbers);
      ensureInitialized(this);
      ArrayList buildNumberList = new ArrayList();
      int count = buildNumbers.length;
      int index = 0;

      // Boxes each varargs build number into a list for the IN clause; with no build numbers the
      // list is empty.
      while(index < count) {
         int buildNumber = buildNumbers[index];
         buildNumberList.add(buildNumber);
         ++index;
      }

      SqliteDatabaseApi api = this.databaseApi;
      // Rows have to match both name and flavor and have a build number in the list. For example,
      // deleteResources("fonts", "hd", 5, 7) removes only the rows for builds 5 and 7 of that
      // pair.
      WhereClause where = SqlQueryBuilder.and(new WhereClause[]{SqlQueryBuilder.equalTo(CachedResourcesColumns.NAME.name, name), SqlQueryBuilder.equalTo(CachedResourcesColumns.FLAVOR.name, flavor), new InClause(CachedResourcesColumns.BUILD_NUMBER.name, buildNumberList, true)});
      where.getSelection();
      api.deleteRows("cached_resources", where.getSelection(), where.getSelectionArgs());
   }
}
