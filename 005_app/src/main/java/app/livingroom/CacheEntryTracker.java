/*
 * Samples one cache entry per tier and follows it in shared preferences until it is evicted or its
 * record grows stale. A write with a resource ID starts tracking about one time in a hundred.
 * While a record is active, each write adds to the written totals and each eviction of another
 * resource adds to the evicted totals. At most one write and one such eviction are kept with
 * caller details, each drawn about one time in 3000. Evicting the tracked resource, or writing
 * more than five days after the tracked write, clears the record. All keys hang under
 * trackingState, so instances of one tier share one record.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Preconditions;

import java.util.Random;
import java.util.concurrent.TimeUnit;

// Tracks the lifetime of selected cache entries
public final class CacheEntryTracker implements CacheEventListener {
  /**
   * Equals 432,000,000 ms; onWrite discards a record whose write time lies more than this far
   * behind the clock.
   */
  public static final long CACHE_ENTRY_MAX_AGE_MS = TimeUnit.DAYS.toMillis(5L); // 5 days

  public final FbSharedPreferences prefs;
  public final Clock5 clock;
  public final Random random;

  /**
   * Parent of every other key, built as cache_entry_lifetime plus a tier suffix, then
   * tracking_state; removing its children in clearTrackingState erases the whole record in one
   * commit.
   */
  private final PrefKey2 trackingState;

  /**
   * Whether prefs.BQU holds for this key decides whether a record is active, and most checkState
   * calls in this class assert on it.
   */
  public final PrefKey2 resourceId;


  private final PrefKey2 callingClass;
  private final PrefKey2 analyticsTag;
  private final PrefKey2 sizeBytes;
  private final PrefKey2 writeUnixTime;

  public final PrefKey2 evictionUnixTime;
  public final PrefKey2 evictionReason;
  public final PrefKey2 evictedCount;
  public final PrefKey2 evictedSize;
  public final PrefKey2 writtenCount;
  public final PrefKey2 writtenSize;

  public final PrefKey2 randomWriteCallingClass;
  public final PrefKey2 randomWriteAnalyticsTag;
  public final PrefKey2 randomWriteSizeBytes;

  public final PrefKey2 randomEvictCallingClass;
  public final PrefKey2 randomEvictAnalyticsTag;
  public final PrefKey2 randomEvictSizeBytes;

  /**
   * Takes the caller context from the tag value of a TaggedCacheKey; any other key, or a tag value
   * that is not a CallerContext, falls back to CallerContext.A06.
   */
  private static CallerContext callerContextOf(CacheEvent event) {
    CacheKey key = event.cacheKey;

    if (key instanceof TaggedCacheKey) {
      Object value = ((TaggedCacheKey) key).value;
      if (value instanceof CallerContext) {
        return (CallerContext) value;
      }
    }

    return CallerContext.A06;
  }

  public CacheEntryTracker(CacheTier cacheTier, FbSharedPreferences prefs, Clock5 clock, Random random) {
    this.prefs = prefs;
    this.clock = clock;
    this.random = random;

    String suffix = "";

    // Only the SMALL tier gets the _small suffix, so its record sits under
    // cache_entry_lifetime_small apart from every other tier, which all share
    // cache_entry_lifetime.
    if (cacheTier == CacheTier.SMALL) {
      suffix = "_small";
    }

    this.trackingState = (PrefKey2) ((PrefKey2) CacheRoot.ROOT.extend(StringUtil2.concat("cache_entry_lifetime", suffix))).extend("tracking_state");

    this.resourceId = (PrefKey2) trackingState.extend("resource_id");

    this.callingClass = (PrefKey2) trackingState.extend("calling_class");
    this.analyticsTag = (PrefKey2) trackingState.extend("analytics_tag");
    this.sizeBytes = (PrefKey2) trackingState.extend("size_bytes");
    this.writeUnixTime = (PrefKey2) trackingState.extend("write_unix_time");
    this.evictionUnixTime = (PrefKey2) trackingState.extend("eviction_unix_time");
    this.evictionReason = (PrefKey2) trackingState.extend("eviction_reason");
    this.evictedCount = (PrefKey2) trackingState.extend("evicted_count");
    this.evictedSize = (PrefKey2) trackingState.extend("evicted_size");
    this.writtenCount = (PrefKey2) trackingState.extend("written_count");
    this.writtenSize = (PrefKey2) trackingState.extend("written_size");

    this.randomWriteCallingClass = (PrefKey2) trackingState.extend("random_write_calling_class");
    this.randomWriteAnalyticsTag = (PrefKey2) trackingState.extend("random_write_analytics_tag");
    this.randomWriteSizeBytes = (PrefKey2) trackingState.extend("random_write_size_bytes");

    this.randomEvictCallingClass = (PrefKey2) trackingState.extend("random_evict_calling_class");
    this.randomEvictAnalyticsTag = (PrefKey2) trackingState.extend("random_evict_analytics_tag");
    this.randomEvictSizeBytes = (PrefKey2) trackingState.extend("random_evict_size_bytes");
  }

  /**
   * The removal is committed before the check, so a following startTracking, which requires no
   * active record, passes its own precondition.
   */
  private void clearTrackingState() {
    PrefsEditor editor = prefs.edit();
    editor.removeChildren(trackingState);
    editor.commit();

    Preconditions.checkState(!prefs.BQU(resourceId));
  }

  private void startTracking(CacheEvent event) {
    Preconditions.checkState(!prefs.BQU(resourceId));

    // nextInt also returns negative values, but a negative multiple of 100 leaves remainder 0 too,
    // so about one call in a hundred starts a record; the rest leave tracking idle until a later
    // write tries again.
    if (random.nextInt() % 100 == 0) {
      CallerContext callerContext = callerContextOf(event);

      PrefsEditor editor = prefs.edit();
      editor.putString(resourceId, event.resourceId);
      editor.putString(callingClass, callerContext.A01);
      editor.putString(analyticsTag, callerContext.A0G());
      editor.putLong(writeUnixTime, clock.now());
      editor.putLong(sizeBytes, event.sizeBytes);
      editor.commit();

      Preconditions.checkState(prefs.BQU(resourceId));
    }
  }

  @Override
  public void onWrite(CacheEvent event) {
    // Events without a resource ID neither start a record nor add to its totals.
    if (event.resourceId == null) {
      return; // Tracking needs a resource ID.
    }

    if (!prefs.BQU(resourceId)) {
      startTracking(event);
    } else {
      // Uses 0 as the fallback write time. A record written on day 0 and a write on day 6 are six
      // days apart, over the five-day limit, so the record is dropped; a new one starts only if
      // this write wins the one-in-a-hundred draw.
      if (clock.now() - prefs.B6s(writeUnixTime, 0L) > CACHE_ENTRY_MAX_AGE_MS) {
        clearTrackingState();
        startTracking(event);
        // Returning here keeps the triggering write out of the written totals.
        return;
      }

      Preconditions.checkState(prefs.BQU(resourceId));

      PrefsEditor editor = prefs.edit();
      // The resource ID is not compared here, so writes of the tracked resource count too; for
      // example, writes of 40 and 60 bytes give writtenCount 2 and writtenSize 100.
      editor.putLong(writtenCount, 1 + prefs.B6s(writtenCount, 0L));
      editor.putLong(writtenSize, event.sizeBytes + prefs.B6s(writtenSize, 0L));
      editor.commit();

      // Only one random write sample is kept per record; once its size key is set, later writes
      // skip the draw.
      if (!prefs.BQU(randomWriteSizeBytes)) {
        Preconditions.checkState(prefs.BQU(resourceId));

        if (random.nextInt() % 3000 == 0) {
          CallerContext callerContext = callerContextOf(event);

          editor = prefs.edit();
          editor.putString(randomWriteCallingClass, callerContext.A01);
          editor.putString(randomWriteAnalyticsTag, callerContext.A0G());
          editor.putLong(randomWriteSizeBytes, event.sizeBytes);
          editor.commit();

          Preconditions.checkState(prefs.BQU(randomWriteSizeBytes));
        }
      }
    }
  }

  @Override
  public void onHit(CacheEvent event) {
    // No action
  }

  @Override
  public void onStart() {
    // No action
  }

  @Override
  public void onFetchSuccess(CacheEvent event) {
    // No action
  }

  @Override
  public void onFetchFailure(CacheEvent event) {
    // No action
  }

  @Override
  public void onFetchCancel(CacheEvent event) {
    // No action
  }

  @Override
  public void onEvict(CacheEvent event) {
    if (prefs.BQU(resourceId)) {
      String storedResourceId = prefs.BIS(resourceId, "");
      // Any other resource, including an event whose resource ID is null, adds to the evicted
      // totals instead of ending the record.
      if (!storedResourceId.equals(event.resourceId)) {
        Preconditions.checkState(prefs.BQU(resourceId));

        PrefsEditor editor = prefs.edit();
        editor.putLong(evictedCount, 1 + prefs.B6s(evictedCount, 0L));
        editor.putLong(evictedSize, event.sizeBytes + prefs.B6s(evictedSize, 0L));
        editor.commit();

        if (prefs.BQU(randomEvictSizeBytes)) {
          return;
        }

        Preconditions.checkState(prefs.BQU(resourceId));

        if (random.nextInt() % 3000 == 0) {
          CallerContext callerContext = callerContextOf(event);

          editor = prefs.edit();
          editor.putString(randomEvictCallingClass, callerContext.A01);
          editor.putString(randomEvictAnalyticsTag, callerContext.A0G());
          editor.putLong(randomEvictSizeBytes, event.sizeBytes);
          editor.commit();

          Preconditions.checkState(prefs.BQU(randomEvictSizeBytes));
        }

        return;
      }

      // The tracked resource itself was evicted: its reason string and time are written, then
      // clearTrackingState removes every key under trackingState and tracking goes idle.
      Integer evictionReason = event.evictionReason;
      Preconditions.checkState(prefs.BQU(resourceId));

      PrefsEditor editor = prefs.edit();
      editor.putString(this.evictionReason, EvictionReasons.asString(evictionReason));
      editor.putLong(this.evictionUnixTime, clock.now());
      editor.commit();

      clearTrackingState();
    }
  }

  @Override
  public void onRemove(CacheEvent event) {
    // No action
  }
}
