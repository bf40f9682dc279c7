/*
 * Per-user store of day buckets of stories. The launcher sets mBucketId. logLoadEvent then either
 * republishes what mBuckets already holds or starts a fetch, handing a StoryBucketParser to both
 * the request and its callback; that parser fills mBuckets and publishes through mCallbacks. The
 * fetch helper is created on first use and reused after that. The methods here and the parser
 * touch the bucket id, the map and the helper while holding the store's monitor.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;
import com.google.common.collect.ImmutableList;

import java.util.SortedMap;
import java.util.TreeMap;

@UserScoped
public final class StoryBucketStore implements StoryLoadTrace {
  /** The scope the service provider keeps this binding's instances in. */
  public static UserScope sScope;

  public static UserScopedInjection sCache;
  /**
   * Normalized day string set by the launcher; it is the starting day for bucketing and, through
   * DateFormats.dateKey, the key tested before any fetch.
   */
  public String mBucketId;
  private BucketSource mFetchHelper;
  /**
   * Buckets keyed by id in sorted order; nothing here removes entries, so buckets pile up across
   * loads and a bucket with the same id replaces the old one.
   */
  public final SortedMap mBuckets = new TreeMap<>();
  public final BucketSourceBase mCallbacks = new BucketSourceBase();
  public final StatusTracker mStatusTracker = new StatusTracker();
  public ScopeSnapshot mComponentContext;

  public StoryBucketStore(InjectorContext injector) {
    this.mComponentContext = new ScopeSnapshot(5, injector);
    this.mStatusTracker.setPhase(25);
  }

  public static BucketSource getFetchHelper(StoryBucketStore storyBucketStore) {
    BucketSource bucketSource;
    synchronized (storyBucketStore) {
      bucketSource = storyBucketStore.mFetchHelper;
      // The check and the assignment happen under one lock, so concurrent first calls end up with
      // the same helper.
      if (bucketSource == null) {
        bucketSource = (ArchiveFetchHelperImpl) ServiceLocator.getInstance(27392, storyBucketStore.mComponentContext);
        storyBucketStore.mFetchHelper = bucketSource;
      }
    }
    return bucketSource;
  }

  @Override // app.livingroom.StoryLoadTrace
  public final void addListener(TrayBucketListener trayBucketListener) {
    this.mCallbacks.addListener(trayBucketListener);
  }

  @Override // app.livingroom.StoryLoadTrace
  public final long getLoadStartTime() {
    // The launcher copies this into the graphql_fetch_complete_time_ms intent extra, so for this
    // source that extra is -1.
    return -1;
  }

  @Override // app.livingroom.StoryLoadTrace
  public final boolean isSessionActive() {
    return false;
  }

  public final boolean isTrackingEnabled() {
    return false;
  }

  @Override // app.livingroom.StoryLoadTrace
  public final void logLoadEvent(FetchOptions fetchOptions) {
    this.mStatusTracker.record(fetchOptions.queryId, fetchOptions.queryName, "refresh");
    synchronized (this) {
      // multipleBuckets is false here, so a fetched load stores only its first bucket.
      StoryBucketParser storyBucketParser = new StoryBucketParser(this, false);
      ((StoryLoadTracker) ServiceLocator.getService(4, 33847, this.mComponentContext)).markTracePoint("data_fetch_start");
      // The cache test compares the day key of mBucketId with the ids held in mBuckets.
      if (this.mBuckets.containsKey(DateFormats.dateKey(this.mBucketId))) {
        // Already cached: publish the stored buckets without fetching.
        synchronized (storyBucketParser.store) {
          // The inner synchronized block locks this same store, so re-entering it does not block.
          FetchParamsBuilder paramsBuilder = new FetchParamsBuilder();
          paramsBuilder.setDataSource("memory");
          paramsBuilder.fetchSurface = storyBucketParser.store.mStatusTracker.getStatus();
          FetchParams fetchParams = new FetchParams(paramsBuilder);
          ((StoryLoadTracker) ServiceLocator.getService(4, 33847, storyBucketParser.store.mComponentContext)).markTracePoint("data_received");
          StoryBucketStore bucketStore = storyBucketParser.store;
          ImmutableList.Builder builder = new ImmutableList.Builder();
          builder.addAll(bucketStore.mBuckets.values());
          ImmutableList buckets = builder.build();
          bucketStore.mCallbacks.publishResult(fetchParams, buckets);
        }
      } else {
        BucketSource fetchHelper = getFetchHelper(this);
        String str = this.mBucketId;
        GraphQLRequest fetchBuckets = fetchHelper.buildRequest(str, null, storyBucketParser, false, 0);
        // A null request is reported as "invalid query" through the parser, so listeners still get
        // an error event.
        if (fetchBuckets == null) {
          storyBucketParser.reportFailure(new Throwable("invalid query"));
        } else {
          // The fetch key joins a fixed helper label with the bucket id, and the callback holds
          // the same parser that was given to buildRequest.
          fetchHelper.dataStore.fetch(StringFormatter.formatKey("ArchiveStoryBucketGraphQLHelper", str), fetchBuckets, new GraphResultCallback(fetchHelper, storyBucketParser), fetchHelper.executorService);
        }
      }
    }
  }

  @Override // app.livingroom.StoryLoadTrace
  public final void setLoadPhase(int i) {
    this.mStatusTracker.setPhase(i);
  }
}
