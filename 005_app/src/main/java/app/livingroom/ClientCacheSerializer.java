/*
 * Writes a snapshot of a ClientCachedEdgeManager's store to shared preferences, as a JSON array
 * under PrefKeys3.CACHE_KEY. This is the same string the manager's init parses back. It runs as a
 * task scheduled by persistData and works with the manager through its serializing flag and
 * writeCount.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import com.facebook.feed.freshfeed.skipmaterialization.ClientEdgeMetaData;

import java.util.Iterator;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/* Callable that serializes all the cached data and writes it to shared preferences */
public final class ClientCacheSerializer implements Callable<Void> {
  public final ClientCachedEdgeManager manager;

  public ClientCacheSerializer(ClientCachedEdgeManager clientCachedEdgeManager) {
    this.manager = clientCachedEdgeManager;
  }

  @Override
  public Void call() {
    ClientCachedEdgeManager.ensureInitialized(manager);
    // Testing and setting the flag under the manager's lock lets only one serialization run at a
    // time; an overlapping call returns at once without writing.
    synchronized (manager) {
      if (manager.serializing.get()) {
        return null;
      }
      manager.serializing.set(true);
    }
    // Off the main thread, the feed store is flushed before the snapshot is taken.
    if (!((ThreadChecker) ServiceLocator.getService(5, 17994, manager.injector))
        .isMainThread()) {
      ((FeedStoreFlusher) ServiceLocator.getService(4, 33286, manager.injector)).flush();
    }
    ImmutableList<ClientEdgeMetaData> clientEdgeMetaDatas = manager.store.getAll();
    TraceSection.begin("ClientCacheUtil.serialize");
    String str = null;
    try {
      JSONArray jsonArray = new JSONArray();
      Iterator<ClientEdgeMetaData> it = clientEdgeMetaDatas.iterator();
      while (it.hasNext()) {
        ClientEdgeMetaData next = it.next();
        JSONObject jsonObject = new JSONObject();
        // Keys match those read in init. Null strings and non-positive times are left out, so an
        // entry with only a dedup key is written as {"id":"k"} and reads back with time 0.
        if (next.mDedupKey != null) {
          jsonObject.put("id", next.mDedupKey);
        }
        if (next.mStoryRankingTime > 0) {
          jsonObject.put("t", next.mStoryRankingTime);
        }
        if (next.mFilePath != null) {
          jsonObject.put("f", next.mFilePath);
        }
        if (next.mAdId != null) {
          jsonObject.put("aid", next.mAdId);
        }
        if (next.mFetchedAt > 0) {
          jsonObject.put("fa", next.mFetchedAt);
        }
        jsonArray.put(jsonObject);
      }
      str = jsonArray.toString();
    } catch (JSONException | OutOfMemoryError e) {
      LogUtil.logError("ClientCacheUtil", "Exception while Serializaing CLientCache Data %s", e);
    } finally {
      TraceSection.end();
    }
    if (str != null) {
      String cacheString2 = str;
      ClientCachePrefs prefsHolder = ((ClientCachePrefs) ServiceLocator.getService(0, 33423, manager.injector));
      PrefsEditor editor = prefsHolder.prefs.edit();
      editor.putString(PrefKeys3.CACHE_KEY, cacheString2);
      editor.commit();
    }
    // The counter and flag are reset even when nothing was written, so counting toward the next
    // write starts again from zero.
    manager.writeCount = 0;
    manager.serializing.set(false);
    return null;
  }
}
