/*
 * Groups-tab feed loader. It builds its loader config from mobile-config values and a single
 * backing story pool, sends state/action pairs that have no transition to a network requester, and
 * records the refresh time after each completed network request. The config comes from a static
 * method because it is built inside the superclass constructor call, before any instance method
 * can run.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.api.feedtype.FeedType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class GroupsTabDataLoader extends FeedDataLoader {
  private final GroupsTabPrefs lastUpdateTracker;
  private final NetworkRequester requestFetcher;
  private final Clock5 clock;

  public GroupsTabDataLoader(Context context, CrfDataListener delegate, StateHolder2 stateHolder,
      CrfDebugLog logger, NetworkRequester requestFetcher,
      CrfFeedUnitCollection feedUnitCollection, MobileConfigHolder config,
      GroupsTabPrefs lastUpdateTracker, Clock5 clock, GatekeeperStore mobileConfig,
      CrfLogger myLogger, BackingStoryPool pool, ExperimentConfig10 mExperimentBundle) {
    super(context, delegate, feedUnitCollection, new FeedUnitKeys(config, mExperimentBundle),
        buildLoaderConfig(config, mobileConfig, pool), logger, stateHolder, myLogger);
    this.lastUpdateTracker = lastUpdateTracker;
    this.requestFetcher = requestFetcher;
    this.clock = clock;
  }

  /**
   * Builds and checks the config; the CrfLoaderConfig constructor throws IllegalStateException if
   * the default story count read below is zero.
   */
  public static CrfLoaderConfig buildLoaderConfig(MobileConfigHolder config, GatekeeperStore mobileConfig,
      BackingStoryPool pool) {
    List cachedFeedTypes = new ArrayList<>();
    cachedFeedTypes.add(FeedType.GROUPS_TAB);

    Map<FetchCause, Long> fetchTypeCounts = new HashMap<>();
    // Only REFRESH gets a count; the other causes have no entry in this map.
    fetchTypeCounts.put(FetchCause.REFRESH,
        ((MobileConfigReader) config.mobileConfig).getLong(571191999007442L));

    // Every fetch cause reads the same duration value
    Map<FetchCause, Integer> initialFetchTypeDurations = new HashMap<>();
    initialFetchTypeDurations
        .put(FetchCause.PREFETCH,
            (int) ((MobileConfigReader) config.mobileConfig).getLong(571191995861693L));
    initialFetchTypeDurations
        .put(FetchCause.PRELOAD,
            (int) ((MobileConfigReader) config.mobileConfig).getLong(571191995861693L));
    initialFetchTypeDurations
        .put(FetchCause.NORMAL_FETCH,
            (int) ((MobileConfigReader) config.mobileConfig).getLong(571191995861693L));
    initialFetchTypeDurations
        .put(FetchCause.REFRESH,
            (int) ((MobileConfigReader) config.mobileConfig).getLong(571191995861693L));

    // The builder's constructor reads the max pool size and preload flag from the mobileConfig
    // argument, while the values below come from config.mobileConfig.
    CrfLoaderConfigBuilderImpl builder = new CrfLoaderConfigBuilderImpl(mobileConfig);
    builder.productId = "groups_tab";
    builder.feedTypes = cachedFeedTypes;
    builder.defaultStoryCount =
        (int) ((MobileConfigReader) config.mobileConfig).getLong(571191998286540L);
    builder.prefetchLimit =
        (int) ((MobileConfigReader) config.mobileConfig).getLong(571191996058303L);
    builder.storyBatchSize =
        (int) ((MobileConfigReader) config.mobileConfig).getLong(571191996123840L);
    builder.fetchTypeDurations = initialFetchTypeDurations;
    // The counts map is wrapped read-only, while the durations map stays a mutable HashMap.
    builder.fetchTypeCounts = Collections.unmodifiableMap(fetchTypeCounts);
    // The config value is in hours
    builder.cacheDurationMs =
        3600000L * ((MobileConfigReader) config.mobileConfig).getLong(571191996385987L);
    builder.storageLimit =
        (int) ((MobileConfigReader) config.mobileConfig).getLong(571191995992766L);
    builder.preloadLimit =
        (int) ((MobileConfigReader) config.mobileConfig).getLong(571191996189377L);

    // Exactly one pool entry is built, with priority 1, so the sorted list below holds one
    // element.
    LinkedHashSet pools = new LinkedHashSet<>();
    StoryPoolBuilder poolBuilder = new StoryPoolBuilder();
    poolBuilder.enabled = true;
    poolBuilder.priority = 1;
    poolBuilder.storyPool = pool;
    // Priority was just set to 1, so the only check here that can throw is the null-pool check,
    // when the pool argument is null.
    if (poolBuilder.priority == -1) {
      throw new IllegalStateException("Pool priority needs to be defined");
    }
    if (poolBuilder.storyPool == null) {
      throw new IllegalStateException("mStoryPool cannot be null");
    }
    if (poolBuilder.poolPolicy == null) {
      poolBuilder.poolPolicy = new DefaultPoolPolicy();
    }
    pools.add(new StoryPoolEntry(poolBuilder));
    // The set is copied into a list so Collections.sort can order the entries by StoryPoolEntry's
    // natural ordering.
    ArrayList sortedPools = new ArrayList<>(pools);
    Collections.sort(sortedPools);
    builder.priorityPools = sortedPools;
    builder.enableNetworkPrefetch =
        ((MobileConfigReader) config.mobileConfig).getBoolean(282518656845339L);
    builder.feedName = config.getFeedName();
    builder.enableMultiPool =
        ((MobileConfigReader) config.mobileConfig).getBoolean(289717022565899L);
    return new CrfLoaderConfigImpl(builder);
  }

  /**
   * Sends the state and action text to the requester, tagged with the groups_tab product and the
   * configured feed name. StorageDataLoader passes true for the flag, while this class passes
   * false.
   */
  public final void onTransitionMissing(Object state, ValueProvider action) {
    requestFetcher.request(state.toString(), action.provideValue().toString(), false, "groups_tab",
        this.loaderConfig.feedName);
  }

  @Override
  public final void onNetworkRequestComplete(NetworkCompleteInfo info) {
    // The superclass runs first, so the refresh time is written only if that call returns without
    // throwing.
    super.onNetworkRequestComplete(info);
    lastUpdateTracker.setLastRefreshTime(clock.now());
  }
}
