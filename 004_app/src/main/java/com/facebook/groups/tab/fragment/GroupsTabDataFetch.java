/*
 * Builds the Groups tab fetch and picks one of three shapes from flags read through
 * GroupsTabState. When the header flag is on, only the discover landing query runs, for the stored
 * query string. When the cache config is enabled and already loaded, it builds a cache-first feed
 * request, stores it in FeedRequestHolder and returns a sectioned fetch with header, empty top
 * stories, the CRF feed and an optional end-of-feed part. Otherwise it may first create and cache
 * a data loader under key 10, then builds the header, feed or CRF emitter, top-stories and
 * end-of-feed tasks from the category ids and the group-list flags.
 */
package com.facebook.groups.tab.fragment;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

import app.livingroom.BadgeSelectorResponse;
import app.livingroom.BdrProvider;
import app.livingroom.CachePolicy4;
import app.livingroom.Checks;
import app.livingroom.ConfigFetchExecutor;
import app.livingroom.ConfigFetchTask;
import app.livingroom.MobileConfigHolder;
import app.livingroom.CrfDebugLog;
import app.livingroom.CrfEmitter;
import app.livingroom.CrfEmitterConnection;
import app.livingroom.CrfLoaderConfig;
import app.livingroom.CrfLogger;
import app.livingroom.CrfUtils;
import app.livingroom.FeedCache;
import app.livingroom.FeedDataLoader;
import app.livingroom.FeedFetchParamsBuilder;
import app.livingroom.FeedRequest;
import app.livingroom.FeedRequestBuilder;
import app.livingroom.FeedRequestHolder;
import app.livingroom.FeedSnapshotStore;
import app.livingroom.FetchContext2;
import app.livingroom.FetchPolicyBuilder;
import app.livingroom.FetchQueryBase;
import app.livingroom.FetchRequestFactory;
import app.livingroom.FetchResultWrapper;
import app.livingroom.GatekeeperStore;
import app.livingroom.GroupsTabComponent;
import app.livingroom.GroupsTabDataLoader;
import app.livingroom.GroupsTabFeedQueries;
import app.livingroom.LastUpdateTracker;
import app.livingroom.GroupsTabSingleFieldFactory;
import app.livingroom.GroupsTabSixFieldFactory;
import app.livingroom.GroupsTabState;
import app.livingroom.LinkedGroupsModelWrapper;
import app.livingroom.ListUtils;
import app.livingroom.NetworkRequester;
import app.livingroom.NextPageChecker;
import app.livingroom.PlinkLandingQuery;
import app.livingroom.ScopeSnapshot;
import app.livingroom.SectionedFetch;
import app.livingroom.ServiceLocator;
import app.livingroom.FeedUnitKeys;
import app.livingroom.BackingStoryPool;
import app.livingroom.ExperimentConfig10;
import app.livingroom.UnitCacheWriter;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.annotations.Comparable;

import java.util.ArrayList;

public class GroupsTabDataFetch extends FetchQueryBase {

  /**
   * Set from props.topUnitType in create; it is passed to the plink landing query when the header
   * flag is on.
   */
  @Comparable(type = 13)
  public String query;

  /**
   * Set from props.hoistedStoryIds; when ListUtils.isEmpty reports it empty, buildRequest turns
   * off top-stories hoisting and the CRF emitter.
   */
  @Comparable(type = 5)
  public ArrayList categoryIds;

  private FetchContext2 loader;

  public ScopeSnapshot injector;

  /**
   * buildRequest resolves GroupsTabState through this snapshot of the application context's
   * ServiceLocator.
   */
  private GroupsTabDataFetch(final Context context) {
	  injector = new ScopeSnapshot(1, ServiceLocator.get(context));
  }

  public static GroupsTabDataFetch create(final Context context, final GroupsTabComponent props) {

	    final FetchContext2 loader = new FetchContext2(context, props);
	    final GroupsTabDataFetch c = new GroupsTabDataFetch(context.getApplicationContext());
	    c.loader = loader;
		// The field names differ from the props: categoryIds takes the hoisted story ids and query
		// takes the top unit type.
		c.categoryIds = props.hoistedStoryIds;
		c.query = props.topUnitType;
		return c;
  }

  @Override
  public final ConfigFetchTask buildRequest() {
	final FetchContext2 loader = this.loader;
	final ArrayList categoryIds = this.categoryIds;
	final String query = this.query;
	// Most flags, configs and services used below are read through this GroupsTabState or its
	// injector.
	final GroupsTabState module = (GroupsTabState) ServiceLocator.getInstance(0, 8824, this.injector);

    // Plink landing: only the discover landing query is fetched.
    if (module.getHeaderFlags().isHeaderEnabled()) {
      // The landing query is built from the loader's context and the stored query string, and it
      // is registered as DISCOVER_LANDING_QUERY.
      final ConfigFetchTask plinkFetch = ConfigFetchExecutor.executeNamed(
          loader,
          FetchRequestFactory.create(
              loader,
              ((PlinkLandingQuery) ServiceLocator.getInstance(19, 8788, module.injector))
                  .create(loader.context, query)),
          "DISCOVER_LANDING_QUERY");
      final GroupsTabSingleFieldFactory singleQueryLoader = new GroupsTabSingleFieldFactory();
      // This single task is wrapped with a one-field factory, and nothing after this return runs
      // in plink mode.
      return new FetchResultWrapper(plinkFetch, false, singleQueryLoader);
    }

    // These two flags choose the path: enabled but not loaded sets up the loader and then falls
    // through to the general path; enabled and loaded returns the CRF sectioned fetch; disabled
    // goes straight to the general path.
    final boolean isCacheEnabled = module.getConfigHolder().isCacheEnabled();
    final boolean isLoaded = module.getConfigHolder().isLoaded();

    if (isCacheEnabled && !isLoaded) {
      module.getCrfLogger().logEvent("CRF_MAYBE_INIT_DATA_LOADER");

      // Creates and caches the data loader only if none is cached yet.
      if (((FeedCache) ServiceLocator.getInstance(3, 8979, module.injector)).getLoader(10) == null) {
        module.getCrfLogger().logEvent("CRF_INIT_DATA_LOADER");
        // The fetch params combine the tab feed request with the BdrProvider value; the loaded
        // branch builds them the same way.
        final FeedFetchParamsBuilder fetchParams =
          ((APAProviderShape0S0000000) ServiceLocator.getInstance(5, 26905, module.injector))
            .createFeedFetchParams(
              GroupsTabFeedQueries.createTabFeedRequest(loader.context, module.getFeedParams()),
              ((BdrProvider) ServiceLocator.getInstance(17, 27230, module.injector)).get()
            );
        // The loader is assembled from the emitter connection, a feed handler built from those
        // params, the next-page checker and a loader config, plus the perf logger and the network
        // requester.
        final FeedDataLoader dataLoader =
            ((APAProviderShape0S0000000) ServiceLocator.getInstance(4, 27040, module.injector))
              .createFeedDataLoader(
                  (CrfEmitterConnection) ServiceLocator.getInstance(8, 9171, module.injector),
                  ((APAProviderShape0S0000000) ServiceLocator.getInstance(6, 26810, module.injector))
                      .createFeedHandler(
                          fetchParams,
                          (NextPageChecker) ServiceLocator.getInstance(7, 9008, module.injector),
                          GroupsTabDataLoader.buildLoaderConfig(
                              module.getConfigHolder(),
                              (GatekeeperStore) ServiceLocator.getInstance(13, 41425, module.injector),
                              (BackingStoryPool) ServiceLocator.getInstance(16, 27226, module.injector)
                          )
                      ),
                  module.getPerfLogger(),
                  (NetworkRequester) ServiceLocator.getInstance(18, 16602, module.injector));
        // init runs before the loader is cached under key 10, the same key checked above and read
        // again by the emitter path below.
        dataLoader.init();
        ((FeedCache) ServiceLocator.getInstance(3, 8979, module.injector)).cache.put(10, dataLoader);
      }
    } else if (isCacheEnabled && isLoaded) {
      // In the loaded case the request is rebuilt on each call, and nothing is cached under key 10
      // here.
      final FeedUnitKeys stepFactory = new FeedUnitKeys(
          module.getConfigHolder(),
          (ExperimentConfig10) ServiceLocator.getInstance(12, 8969, module.injector));
      final boolean pinnedEnabled = module.getFeedFlags().isPinnedEnabled();
      final boolean suggestedEnabled = module.getFeedFlags().isSuggestedEnabled();
      final boolean joinedEnabled = module.getFeedFlags().isJoinedEnabled();
      final FeedFetchParamsBuilder fetchParams =
          ((APAProviderShape0S0000000) ServiceLocator.getInstance(5, 26905, module.injector))
            .createFeedFetchParams(
              GroupsTabFeedQueries.createTabFeedRequest(loader.context, module.getFeedParams()),
              ((BdrProvider) ServiceLocator.getInstance(17, 27230, module.injector)).get()
            );

      // The header query lists pinned, suggested and joined groups as flagged, passes 4 when the
      // layout is expanded and 3 otherwise, and uses NETWORK_ONLY.
      final ConfigFetchTask header = ConfigFetchExecutor.executeNamed(
          loader,
          FetchRequestFactory.create(
            loader,
            GroupsTabFeedQueries.createHeaderGroupListRequest(
              loader.context,
              pinnedEnabled,
              suggestedEnabled,
              joinedEnabled,
              module.getFeedParams(),
              module.getFeedParams().getLayout().hasExpandedLayout() ?
                4 : 3,
              CachePolicy4.NETWORK_ONLY)),
          "HEADER_QUERY_KEY");

      // Top stories in this branch come from an empty BadgeSelectorResponse rather than a named
      // query.
      final BadgeSelectorResponse emptyResponse = BadgeSelectorResponse.empty();
      final ConfigFetchTask topStoriesFetch =
          ConfigFetchExecutor.execute(loader, new LinkedGroupsModelWrapper(emptyResponse));

      // The logger is null when the QE store disables CRF logging; it is assigned without the
      // Checks.checkNotNull used for loaderConfig, stepFactory, fetchParams, nextPageChecker and
      // queryName.
      final CrfLogger logger = module.getQeStore().isCrfLoggingDisabled() ? null : module.getCrfLogger();
      final MobileConfigHolder configHolder = module.getConfigHolder();
      final CrfLoaderConfig loaderConfig = GroupsTabDataLoader.buildLoaderConfig(
          configHolder,
          (GatekeeperStore) ServiceLocator.getInstance(13, 41425, module.injector),
          (BackingStoryPool) ServiceLocator.getInstance(16, 27226, module.injector));
      final NextPageChecker nextPageChecker = (NextPageChecker) ServiceLocator.getInstance(7, 9008, module.injector);
      final long cacheTtl = module.getQeStore().getCrfCacheTtl();
      final CachePolicy4 cachePolicy = CachePolicy4.CACHE_FIRST;
      final FeedSnapshotStore snapshotStore = (FeedSnapshotStore) ServiceLocator.getInstance(11, 9145, module.injector);
      final String queryName = (String) new GQSQStringShape0S0000000_0(453).queryName;

      final FeedRequestBuilder requestBuilder = new FeedRequestBuilder();
      requestBuilder.logger = logger;
      // Each checked field is verified before assignment, so a missing one fails while the request
      // is being built.
      Checks.checkNotNull(loaderConfig);
      requestBuilder.loaderConfig = loaderConfig;
      Checks.checkNotNull(stepFactory);
      requestBuilder.stepFactory = stepFactory;
      Checks.checkNotNull(fetchParams);
      requestBuilder.fetchParams = fetchParams;
      Checks.checkNotNull(nextPageChecker);
      requestBuilder.nextPageChecker = nextPageChecker;
      Checks.checkNotNull(queryName);
      requestBuilder.queryName = queryName;
      FeedRequestBuilder.SUPPORTED_CACHE_POLICIES.contains(cachePolicy);
      requestBuilder.cacheTtl = cacheTtl;
      requestBuilder.snapshotStore = snapshotStore;

      // The new request is also stored in FeedRequestHolder.currentRequest, where other code
      // holding that service can reach it.
      final FeedRequest feedRequest = new FeedRequest(loader, requestBuilder);
      ((FeedRequestHolder) ServiceLocator.getInstance(25, 9147, module.injector)).currentRequest.set(feedRequest);

      // The third slot, which holds the plain feed in the general path, is null here, and the CRF
      // request sits in the fifth slot, where the general path puts the emitter. The end-of-feed
      // task exists only when pagination reports an end of feed, and GroupsTabSixFieldFactory
      // takes the place of UnitCacheWriter.
      return SectionedFetch.create(
          loader,
          header,
          null,
          topStoriesFetch,
          ConfigFetchExecutor.executeNamed(loader, feedRequest, "CRF_QUERY_KEY"),
          module.getPagination().hasEndOfFeed() ?
              ConfigFetchExecutor.executeNamed(loader,
                FetchRequestFactory.create(loader, new FetchPolicyBuilder(null, null, null)),
                "END_OF_FEED_QUERY_KEY") : null,
          null,
          false,
          true,
          false,
          true,
          true,
          true,
          new GroupsTabSixFieldFactory());
    }

    // The general path is reached when caching is off or when the loader setup above has just run;
    // the category ids and the three group-list flags decide hoisting.
    final boolean categoryIdsEmpty = ListUtils.isEmpty(categoryIds);
    final boolean pinnedEnabled = module.getFeedFlags().isPinnedEnabled();
    final boolean suggestedEnabled = module.getFeedFlags().isSuggestedEnabled();
    final boolean joinedEnabled = module.getFeedFlags().isJoinedEnabled();
    final boolean useCrf = module.getConfigHolder().isCacheEnabled();
    // The cross-groups feed request is always built here, but it is executed only when useCrf is
    // false.
    final FetchPolicyBuilder request = GroupsTabFeedQueries.createCrossGroupsFeedRequest(
        loader.context,
        categoryIds,
        module.getFeedParams(),
        false);
    // cacheOnly is true only when hoisting is on, all three flags are off, category ids exist and
    // CRF is off; for example, hoisting on, all flags off, two ids and caching disabled give true.
    final boolean cacheOnly;
    if (module.getQeStore().isHoistingEnabled()
        && !pinnedEnabled
        && !suggestedEnabled
        && !joinedEnabled
        && !categoryIdsEmpty) {
      cacheOnly = !useCrf;
    } else {
      cacheOnly = false;
    }
    request.cacheOnly = cacheOnly;

    // The build argument is true only when the QE store does not skip prefetch and the gatekeeper
    // check returns false.
    final FetchRequestFactory feed = FetchRequestFactory.create(
        loader,
        request.build(!module.getQeStore().isSkipPrefetch() && !((GatekeeperStore) ServiceLocator.getInstance(
          0, 41425, module.getQeStore().injector))
            .isEnabled(289717021451777L)));

    // This tracker goes to the UnitCacheWriter at the end.
    final LastUpdateTracker prefs =
        ((LastUpdateTracker) ServiceLocator.getInstance(1, 8820, module.injector));

    // This is the same header query as in the loaded branch, with 4 for the expanded layout and 3
    // otherwise.
    final ConfigFetchTask header = ConfigFetchExecutor.executeNamed(
        loader,
        FetchRequestFactory.create(
          loader,
          GroupsTabFeedQueries.createHeaderGroupListRequest(
            loader.context,
            pinnedEnabled,
            suggestedEnabled,
            joinedEnabled,
            module.getFeedParams(),
            module.getFeedParams().getLayout().hasExpandedLayout() ?
              4 : 3,
            CachePolicy4.NETWORK_ONLY)),
        "HEADER_QUERY_KEY");

    // With CRF enabled the plain feed task is left null; the emitter below is created only when
    // category ids are present.
    final ConfigFetchTask feedFetchTask =
        useCrf ?
            null :
            ConfigFetchExecutor.executeNamed(loader, feed, "FEED_QUERY_KEY");

    final ConfigFetchTask topStoriesFetch;
    // A real top-stories query runs under exactly the conditions that set cacheOnly to true;
    // otherwise the task wraps an empty BadgeSelectorResponse.
    if (!useCrf
        && module.getQeStore().isHoistingEnabled()
        && !pinnedEnabled
        && !suggestedEnabled
        && !joinedEnabled
        && !categoryIdsEmpty) {
      topStoriesFetch = ConfigFetchExecutor.executeNamed(
          loader,
          FetchRequestFactory.create(
              loader,
              GroupsTabFeedQueries.createTopStoriesRequest(module.getFeedParams())),
          "TOP_STORIES_QUERY_KEY");
    } else {
      final BadgeSelectorResponse emptyResponse = BadgeSelectorResponse.empty();
      topStoriesFetch = ConfigFetchExecutor.execute(loader, new LinkedGroupsModelWrapper(emptyResponse));
    }

    final ConfigFetchTask emitterFetch;
    // The emitter is created only when CRF is on and category ids are present; it logs through the
    // logger of the data loader cached under key 10, which may be the one set up earlier in this
    // same call.
    if (useCrf && !categoryIdsEmpty) {
      CrfDebugLog.log(
          CrfUtils.getLoggerFor(((FeedCache) ServiceLocator.getInstance(3, 8979, module.injector)).getLoader(10)),
          "GroupsTabCrfEmitter",
          "Create Emitter");
      emitterFetch = ConfigFetchExecutor.executeNamed(loader, new CrfEmitter(loader), "CRF_QUERY_KEY");
    } else {
      emitterFetch = null;
    }

    // The slot layout matches the loaded branch, but here the third slot carries the plain feed,
    // the fifth carries the emitter, and UnitCacheWriter(prefs) builds the result; the end-of-feed
    // task still depends on pagination.
    return SectionedFetch.create(
        loader,
        header,
        feedFetchTask,
        topStoriesFetch,
        emitterFetch,
        module.getPagination().hasEndOfFeed() ?
            ConfigFetchExecutor.executeNamed(loader,
              FetchRequestFactory.create(loader, new FetchPolicyBuilder(null, null, null)),
              "END_OF_FEED_QUERY_KEY") : null,
        null,
        false,
        true,
        false,
        true,
        true,
        true,
        new UnitCacheWriter(prefs));
  }
}
