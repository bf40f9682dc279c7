/*
 * Keeps client edge metadata in memory and mirrors it to shared preferences. On construction it
 * registers with the mutation coordinator and the cache registry. Stored data is loaded lazily by
 * init on the first call to ensureInitialized. Writes go through persistData, which counts calls
 * and, past a gatekeeper threshold or on strategy 1, schedules a ClientCacheSerializer on an
 * executor. The initialized, writeCount and serializing fields are shared with that serializer and
 * with the feed runnables that insert and remove entries. clearUserData wipes both copies so the
 * next access starts empty.
 */
package app.livingroom;

import com.facebook.feed.freshfeed.skipmaterialization.ClientEdgeMetaData;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** In memory cache of client edge metadata, persisted to shared preferences. */
@Singleton
public final class ClientCachedEdgeManager implements UserDataClearable {
  public static volatile ClientCachedEdgeManager instance;

  /**
   * Set once init has run, even if parsing failed; cleared by clearUserData so the next access
   * reloads.
   */
  private AtomicBoolean initialized = new AtomicBoolean(false);

  /**
   * Number of persistData calls since the serializer last ran; compared against the gatekeeper
   * threshold and reset to 0 by ClientCacheSerializer.
   */
  public volatile int writeCount = 0;

  /**
   * True while a ClientCacheSerializer is running; tested and set under this object's lock.
   */
  public AtomicBoolean serializing = new AtomicBoolean(false);

  public ScopeSnapshot injector;
  public ClientEdgeStore store;

  public ClientCachedEdgeManager(InjectorContext injector) {
    super();
    this.injector = new ScopeSnapshot(10, injector);
    this.store = new ClientEdgeStore();
    FeedDBMutationCoordinator coordinator = ((FeedDBMutationCoordinator) ServiceLocator.getService(8, 33424, this.injector));
    synchronized (coordinator) {
      // The coordinator list is appended without a duplicate check; every manager in it receives
      // feed inserts, removals and clears.
      coordinator.managers.add(this);
    }
    ClientCacheRegistry clientCacheRegistry = ((ClientCacheRegistry) ServiceLocator.getService(9, 8239, this.injector));
    // Add this instance to the list of registered instances
    synchronized (clientCacheRegistry) {
      // The registry keeps at most one entry per manager.
      if (!clientCacheRegistry.managers.contains(this)) {
        clientCacheRegistry.managers.add(this);
      }
    }
  }

  /**
   * Cheap check without locking. init is synchronized and checks the flag again, so concurrent
   * first callers load the data only once.
   */
  public static void ensureInitialized(ClientCachedEdgeManager dd) {
    if (!dd.initialized.get()) {
      dd.init();
    }
  }

  public static final void persistData(ClientCachedEdgeManager clientCachedEdgeManager, int cacheStrategy) {
    TraceSection.begin("ClientCachedEdgeManager.saveClientCacheData");
    try {
      ensureInitialized(clientCachedEdgeManager);
      // A write is scheduled when the gatekeeper's integer threshold is at most the running count,
      // or when cacheStrategy is 1. Example: with a threshold of 5, the fifth call since the last
      // serialization schedules one. Later calls, until the serializer resets the count, schedule
      // too. A threshold of 0 or less schedules on every call.
      clientCachedEdgeManager.writeCount++;
      if (((int)
          ((ExperimentConfig)
                  ((ExperimentHolder) ServiceLocator.getService(
                    1, 27448, clientCachedEdgeManager.injector))
                      .gatekeeper)
              .getIntValue(570590700243499L))
          <= clientCachedEdgeManager.writeCount
          || cacheStrategy == 1) {
        // A rejected task, or any other Exception in this method, is dropped, so persistence is
        // best effort and the caller never sees a failure.
        try {
          final ExecutorService executorService =
              (ExecutorService) ServiceLocator.getService(7, 33947, clientCachedEdgeManager.injector);
          executorService.execute(new NamedFutureTask("persistToDataStore", new ClientCacheSerializer(clientCachedEdgeManager)));
        } catch (RejectedExecutionException rejectedExecutionException) {
        }
      }
    } catch (Exception ignored) {
    } finally {
      TraceSection.end();
    }
  }

  public final ImmutableList getAllClientCacheData() {
    TraceSection.begin("ClientCachedEdgeManager.getAllClientCacheData");
    try {
      // Loads stored data first, so the first call may read and parse shared preferences on the
      // calling thread.
      ensureInitialized(this);
      return this.store.getAll();
    } finally {
      TraceSection.end();
    }
  }

  // Helper to clear the data
  public final void clearData() {
    // Clears memory and the stored string but leaves the initialized flag set, so no reload
    // follows.
    this.store.cachedResults.clear();
    ClientCachePrefs prefsHolder = ((ClientCachePrefs)
        ServiceLocator.getService(0, 33423, injector));
    PrefsEditor editor = prefsHolder.prefs.edit();
    editor.remove(PrefKeys3.CACHE_KEY);
    editor.commit();
  }

  @Override
  public final void clearUserData() {
    clearData();
    // Resetting the flag makes the next access run init again; with the key removed, it finds
    // nothing and starts empty.
    initialized.set(false);
  }

  // init the instance with existing data
  public final synchronized void init() {
    String cacheString;

    TraceSection.begin("ClientCachedEdgeManager.init");
    try {
      // Checked again inside the synchronized method so that only the first of several waiting
      // callers loads the data.
      if (!initialized.get()) {
        ClientCachePrefs sharedPreferencesV2 = ((ClientCachePrefs)
            ServiceLocator.getService(0, 33423, this.injector));
        cacheString = sharedPreferencesV2.prefs.BIS(PrefKeys3.CACHE_KEY, null);
        TraceSection.begin("ClientCacheUtil.deserialize");
        List<ClientEdgeMetaData> deserializedList = null;
        try {
          if (!StringUtil.isNullOrEmpty(cacheString)) {
            try {
              JSONArray jsonArray = new JSONArray(cacheString);
              List<ClientEdgeMetaData> middlelayer = new ArrayList(jsonArray.length());
              for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                // Missing keys become null strings or 0L times, the reverse of how the serializer
                // leaves them out.
                ClientEdgeMetaData edgeMetaData =
                    new ClientEdgeMetaData(
                        !jsonObject.has("id") ? null : jsonObject.getString("id"),
                        !jsonObject.has("t") ? 0L : jsonObject.getLong("t"),
                        !jsonObject.has("fa") ? 0L : jsonObject.getLong("fa"),
                        !jsonObject.has("f") ? null : jsonObject.getString("f"));
                edgeMetaData.mAdId = !jsonObject.has("aid") ? null : jsonObject.getString("aid");
                middlelayer.add(edgeMetaData);
              }
              middlelayer.size();
              deserializedList = middlelayer;
            } catch (JSONException | OutOfMemoryError e) {
              LogUtil.logError("ClientCacheUtil", "Exception while DeSerializing CLientCache Data %s", e);
            }
          }
        } finally {
          TraceSection.end();
        }
        if (!ListUtils.isEmpty(deserializedList)) {
          // The store is filled before the load runnable is scheduled and before initialized is
          // set, so the data is in place once the flag turns true.
          this.store.insertAll(deserializedList);
          try {
            ExecutorService executorService = (ExecutorService)
                ServiceLocator.getService(7, 33947, this.injector);
            executorService.execute(new ClientCacheLoadRunnable(this, deserializedList));
          } catch (RejectedExecutionException ignored) {
          }
        }
        initialized.set(true);
      }
    } finally {
      TraceSection.end();
    }
  }

  public final void filterVerifiedFileData(ImmutableList<ClientEdgeMetaData> edgeMetaDataList) {
    TraceSection.begin("ClientCachedEdgeManager.filterVerifiedFileData");
    try {
      if (!ListUtils.isEmpty(edgeMetaDataList)) {
        // File checks run only off the main thread; on the main thread the list is left untouched.
        boolean notMainThread = !((ThreadChecker)
            ServiceLocator.getService(5, 17994, this.injector))
            .isMainThread();
        if (notMainThread) {
          ImmutableList.Builder keysBuilder = ImmutableList.builder();
          ImmutableList.Builder dataBuilder = ImmutableList.builder();
          Iterator<ClientEdgeMetaData> it = edgeMetaDataList.iterator();
          // An entry with no file path, or whose file no longer exists, has its dedup key
          // collected for removal. Example: entries A with an empty path, B with an existing file
          // and C with a missing file lead to A and C being removed.
          while (it.hasNext()) {
            ClientEdgeMetaData clientEdgeMetaData = it.next();
            if (StringUtil.isNullOrEmpty(clientEdgeMetaData.mFilePath)) {
              keysBuilder.add(clientEdgeMetaData.mDedupKey);
            } else if (new File(clientEdgeMetaData.mFilePath).exists()) {
              dataBuilder.add(clientEdgeMetaData);
            } else {
              keysBuilder.add(clientEdgeMetaData.mDedupKey);
            }
          }
          ImmutableList keys = keysBuilder.build();
          keys.size();
          // Strategy 2 persists only if at least one key was actually in the store; an empty key
          // list makes removeData return early.
          removeData(keys, 2);
          dataBuilder.build();
        }
      }
    } finally {
      TraceSection.end();
    }
  }

  public final void removeData(ImmutableList<String> dedupKeyList, int removeStrategy) {
    TraceSection.begin("ClientCachedEdgeManager.removeData");
    try {
      ensureInitialized(this);
      if (!ListUtils.isEmpty(dedupKeyList)) {
        synchronized (this) {
          ClientEdgeStore edgeStore = this.store;
          Iterator iterator = ((List) dedupKeyList).iterator();
          boolean isModified = false;
          while (iterator.hasNext()) {
            String dedupKey = (String) iterator.next();
            // Entries are removed by dedup key; a non-null return means the entry existed and the
            // cache changed.
            if (edgeStore.cachedResults.remove(dedupKey) != null) {
              isModified = true;
            }
          }
          // && binds tighter than ||. Strategy 1 always persists, and persistData then schedules
          // at once. Strategy 3 never persists. Any other strategy persists only when something
          // was removed.
          if (isModified && removeStrategy != 3 || removeStrategy == 1) {
            persistData(this, removeStrategy);
          }
        }
      }
    } finally {
      TraceSection.end();
    }
  }
}
