/*
 * Keeps named long counters in a concurrent map that increment and setCount update without locks.
 * Counters either go into an analytics event through flushTo, or are saved as JSON in preferences
 * once enough time has passed since the last save. Each update calls persistIfDue, which writes
 * data and timestamp together and then clears the counters. The subclass type picks the key name
 * and decides how clearing behaves.
 */
package app.livingroom;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Map;
import java.util.concurrent.ConcurrentMap;

/**
 * Base class for a store of named counters that are periodically persisted to preferences.
 */
public abstract class CounterStore {
  private final CounterStoreParams params;
  /**
   * Counter values by name; entries holding 0 stay in the map but are left out of JSON output.
   */
  public final ConcurrentMap<String, Long> counts;

  public CounterStore(CounterStoreParams params) {
    this.counts = ConcurrentMaps.newConcurrentMap();
    this.params = params;
  }

  /**
   * With null params nothing is ever persisted; synchronized, so concurrent checks run one after
   * another.
   */
  private synchronized void persistIfDue() {
    if (params == null) {
      return;
    }
    String storeName = getStoreName();
    boolean needsPersist = false;
    if (params.prefs.isInitialized()) {
      long now = params.clock.now();
      params.provider.get();
      // A missing timestamp reads as 0, so a store never persisted gets an age equal to the
      // current time, e.g. now 5000 gives age 5000.
      long lastPersistAge = now - params.prefs.getLong(
          (PrefKey) ((PrefKey) CounterPreferenceKeys.forStore(params.name, storeName))
              .extend(CounterPreferenceKeys.TIMESTAMP), 0L);
      // Age must strictly exceed the threshold: with threshold 1000, an age of exactly 1000 does
      // not persist.
      if (lastPersistAge > (Long) params.threshold.get()) {
        params.provider.get();
        // Skip while a previously persisted snapshot is still stored
        needsPersist = !params.prefs.contains(
            (PrefKey) ((PrefKey) CounterPreferenceKeys.forStore(params.name, storeName))
                .extend(CounterPreferenceKeys.DATA));
      }
    }
    if (needsPersist) {
      String data = toJson().toString();
      PrefsEditor editor = params.prefs.edit();
      params.provider.get();
      editor.putString(
          (PrefKey) ((PrefKey) CounterPreferenceKeys.forStore(params.name, storeName))
              .extend(CounterPreferenceKeys.DATA), data);
      params.provider.get();
      editor.putLong(
          (PrefKey) ((PrefKey) CounterPreferenceKeys.forStore(params.name, storeName))
              .extend(CounterPreferenceKeys.TIMESTAMP), params.clock.now());
      editor.commit();
      // Clearing happens only after the commit, so the cleared values remain in the stored
      // snapshot.
      clearCounters();
    }
  }

  public final JsonNode toJson() {
    JsonNodeFactory factory = JsonNodeFactory.instance;
    ObjectNode obj = new ObjectNode(factory);
    for (Map.Entry<String, Long> mapEntry : counts.entrySet()) {
      // Zero counters are skipped: counts {a=0, b=4} give {"b":4}.
      if (mapEntry.getValue() != 0) {
        obj.put(mapEntry.getKey(), mapEntry.getValue());
      }
    }
    return obj;
  }

  public final void clearCounters() {
    // Cache stores keep only nonzero entries whose key contains the StringTable.get(2) string;
    // every other store drops all counters.
    if (this instanceof CacheCounterStore) {
      CacheCounterStore manager = (CacheCounterStore) this;
      for (Map.Entry<String, Long> mapEntry : manager.counts.entrySet()) {
        if (!mapEntry.getKey().contains(StringTable.get(2)) || mapEntry.getValue() == 0) {
          manager.counts.remove(mapEntry.getKey());
        }
      }
    } else {
      synchronized (this) {
        counts.clear();
      }
    }
  }

  public final void increment(String eventName, long count) {
    while (true) {
      // Compare-and-set retry loop: if another thread inserts or changes the entry between read
      // and write, it tries again, so no update is lost. Example: value 5 plus 3 runs replace(5,
      // 8).
      Long temp = counts.get(eventName);
      if (temp == null) {
        // Try to add a first-use entry
        if (counts.putIfAbsent(eventName, count) == null) {
          break;
        }
        // else try to update an existing entry
      } else {
        if (counts.replace(eventName, temp, temp+count)) {
          break;
        }
      }
    }
    persistIfDue();
  }

  public final void setCount(String key, long value) {
    while (true) {
      Long temp = counts.get(key);
      if (temp == null) {
        // Try to add a first-use entry
        if (counts.putIfAbsent(key, value) == null) {
          break;
        }
        // else try to update an existing entry
      } else {
        if (counts.replace(key, temp, value)) {
          break;
        }
      }
    }
    persistIfDue();
  }

  public synchronized void flushTo(AnalyticsEvent2 event) {
    JsonNode data = toJson();
    // A store with no nonzero counters adds nothing to the event but is still cleared.
    if (data.size() > 0) {
      event.put(getStoreName(), data);
    }
    clearCounters();
  }

  /**
   * The first matching type wins; NamedCounterStore uses its own name field, and any other type
   * falls back to the last name.
   */
  public String getStoreName() {
    return this instanceof DataUsageStats ? "video_cachecounters"
        : this instanceof WebRequestCounterStore ? "web_request_counters"
            : this instanceof NamedCounterStore ? ((NamedCounterStore) this).name
                : this instanceof CacheCounterStore ? "cache_counters"
                    : this instanceof MemoryCounterStore ? "memory_analytic_counters"
                        : this instanceof NetworkCounterStore ? "network_usage_counters"
                            : "analytic_counters";
  }
}
