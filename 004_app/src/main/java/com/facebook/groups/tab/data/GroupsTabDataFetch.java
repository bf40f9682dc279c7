/*
 * Assembles the groups-tab fetch as a set of named ConfigFetchTasks chosen from props and service
 * flags. create copies the hoisted story ids and top unit type from the props and stores a
 * FetchContext2. buildRequest reads every other input through the injector's ServiceLocator. When
 * the CRF cache is enabled but not yet loaded, buildRequest first creates a feed data loader and
 * caches it under key 10, then continues down the plain feed route. The landing and loaded-CRF
 * routes return before reaching that route.
 */
package com.facebook.groups.tab.data;

import app.livingroom.BadgeSelectorResponse;
import app.livingroom.CachePolicy4;
import app.livingroom.CrfDebugLog;
import app.livingroom.CrfEmitter;
import app.livingroom.CrfLoaderConfig;
import app.livingroom.CrfLogger;
import app.livingroom.CrfUtils;
import app.livingroom.ConfigFetchExecutor;
import app.livingroom.ConfigFetchTask;
import app.livingroom.MobileConfigHolder;
import app.livingroom.CrfEmitterConnection;
import app.livingroom.FetchPolicyBuilder;
import app.livingroom.Checks;
import app.livingroom.FeedCache;
import app.livingroom.FeedDataLoader;
import app.livingroom.FeedFetchParamsBuilder;
import app.livingroom.FeedSnapshotStore;
import app.livingroom.FeedRequestBuilder;
import app.livingroom.FeedRequestHolder;
import app.livingroom.FeedRequest;
import app.livingroom.FeedUnitKeys;
import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.FetchRequestFactory;
import app.livingroom.FetchResultWrapper;
import app.livingroom.BdrProvider;
import app.livingroom.GatekeeperStore;
import app.livingroom.GraphQLQuery2;
import app.livingroom.GroupsTabState;
import app.livingroom.GroupsTabDataLoader;
import app.livingroom.GroupsTabFeedQueries;
import app.livingroom.GroupsTabLegacyComponent;
import app.livingroom.LastUpdateTracker;
import app.livingroom.GroupsTabSixFieldFactory;
import app.livingroom.LinkedGroupsModelWrapper;
import app.livingroom.NetworkRequester;
import app.livingroom.NextPageChecker;
import app.livingroom.GroupsTabSingleFieldFactory;
import app.livingroom.PlinkLandingQuery;
import app.livingroom.ScopeSnapshot;
import app.livingroom.SectionedFetch;
import app.livingroom.ServiceLocator;
import app.livingroom.BackingStoryPool;
import app.livingroom.ExperimentConfig10;
import app.livingroom.UnitCacheWriterFactory;
import app.livingroom.ListUtils;

import android.content.Context;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.inject.APAProviderShape0S0000000;

import java.util.ArrayList;

/**
 * Builds the fetch for the groups tab. Which sections are requested depends on the landing-page
 * flag and on whether the CRF cache is enabled and loaded.
 */
public class GroupsTabDataFetch extends FetchQueryBase {
	/**
	 * source holds the props' topUnitType and is passed only to the landing query factory on the
	 * header-enabled route.
	 */
	@com.facebook.litho.annotations.Comparable(type = 13)
	public String source;
	/**
	 * interestIds holds the props' hoistedStoryIds. On the feed route it goes into the
	 * cross-groups request, and whether it is empty decides cacheOnly and whether a top-stories
	 * query is issued.
	 */
	@com.facebook.litho.annotations.Comparable(type = 5)
	public ArrayList interestIds;
	/**
	 * Set only by create, which is the only way to get an instance because the constructor is
	 * private. Every task built in buildRequest is bound to this context.
	 */
	private FetchContext2 dataFetchContext;
	public ScopeSnapshot injector;

	/**
	 * The injector snapshot comes from the ServiceLocator of the context passed in. create
	 * supplies the application context here, while the FetchContext2 keeps the caller's context.
	 */
	private GroupsTabDataFetch(Context context) {
		ServiceLocator glf = ServiceLocator.get(context);
		this.injector = new ScopeSnapshot(1, glf);
	}

	public static GroupsTabDataFetch create(
			Context context, GroupsTabLegacyComponent props) {
		FetchContext2 fetchContext = new FetchContext2(context, props);
		GroupsTabDataFetch fetch = new GroupsTabDataFetch(context.getApplicationContext());
		fetch.dataFetchContext = fetchContext;
		fetch.interestIds = props.hoistedStoryIds;
		fetch.source = props.topUnitType;

		return fetch;
	}

	/**
	 * There are three paths. The landing-page path returns a single landing query. An initialized CRF
	 * path returns sections. Every other case falls through to the plain feed path.
	 */
	@Override
	public final ConfigFetchTask buildRequest() {
		FetchContext2 fetchContext = this.dataFetchContext;
		ArrayList storyIds = this.interestIds;
		String source = this.source;

		// Later lookups go through this state object's flags and its own injector. The one
		// exception is the gatekeeper on the feed route, which is resolved through the QE store's
		// injector.
		GroupsTabState tabContext = (GroupsTabState) ServiceLocator.getService(0, 8824, this.injector);

		// The landing-page path returns a single-field result and skips every other section.
		if (tabContext.getHeaderFlags().isHeaderEnabled()) {
			// The landing query is built from source. The resulting task is wrapped with false and
			// a single-field factory instead of going through SectionedFetch.
			PlinkLandingQuery query = (PlinkLandingQuery) ServiceLocator.getService(19, 8788, tabContext.injector);

			ConfigFetchTask configFetchTask = ConfigFetchExecutor.executeNamed(
				fetchContext,
				FetchRequestFactory.create(fetchContext, query.create(fetchContext.context, source)),
				"DISCOVER_LANDING_QUERY");

			GroupsTabSingleFieldFactory pagingState = new GroupsTabSingleFieldFactory();

			return new FetchResultWrapper(
				configFetchTask,
				false,
				pagingState);
		}

		// crfEnabled and initialized are read once here and decide the two blocks below. The feed
		// route further down reads isCacheEnabled again at each use.
		MobileConfigHolder configHolder = tabContext.getConfigHolder();
		boolean crfEnabled = configHolder.isCacheEnabled();
		boolean initialized = configHolder.isLoaded();

		// Enabled but not loaded: this block only prepares the loader and then falls through to
		// the feed route. There the enabled cache makes the emitter take the CRF slot and drops
		// the feed query.
		if (crfEnabled && !initialized) {
			tabContext.getCrfLogger().logEvent("CRF_MAYBE_INIT_DATA_LOADER");

			FeedCache feedCache = (FeedCache) ServiceLocator.getService(3, 8979, tabContext.injector);

			// The loader is built only when key 10 holds none, so repeated calls before loading
			// finishes reuse the first loader instead of creating another.
			if (feedCache.getLoader(10) == null) {
				tabContext.getCrfLogger().logEvent("CRF_INIT_DATA_LOADER");

				// The fetch params pair the tab feed request with the value from the BdrProvider.
				// The same pairing is built again on the loaded route.
				FeedFetchParamsBuilder feedFetchParams = ((APAProviderShape0S0000000) ServiceLocator.getService(5, 26905, tabContext.injector)).createFeedFetchParams(
					GroupsTabFeedQueries.createTabFeedRequest(fetchContext.context, tabContext.getFeedParams()),
					((BdrProvider) ServiceLocator.getService(17, 27230, tabContext.injector)).get());

				ScopeSnapshot tabScope = tabContext.injector;

				// The loader's handler gets the fetch params, a next-page checker and a loader
				// config. That config is built from the same config holder, gatekeeper store and
				// story pool that the loaded route uses.
				FeedDataLoader loader = ((APAProviderShape0S0000000) ServiceLocator.getService(4, 27040, tabScope)).createFeedDataLoader(
					(CrfEmitterConnection) ServiceLocator.getService(8, 9171, tabScope),
					((APAProviderShape0S0000000) ServiceLocator.getService(6, 26810, tabScope)).createFeedHandler(
						feedFetchParams,
						(NextPageChecker) ServiceLocator.getService(7, 9008, tabScope),
						GroupsTabDataLoader.buildLoaderConfig(
							tabContext.getConfigHolder(),
							(GatekeeperStore) ServiceLocator.getService(13, 41425, tabScope),
							(BackingStoryPool) ServiceLocator.getService(16, 27226, tabScope))),
					tabContext.getPerfLogger(),
					(NetworkRequester) ServiceLocator.getService(18, 16602, tabContext.injector));

				// init runs before the loader is stored under key 10, so a later getLoader(10)
				// finds an already initialized loader.
				loader.init();
				((FeedCache) ServiceLocator.getService(3, 8979, tabContext.injector)).cache.put(10, loader);
			}
		}

		// Loaded route: the result carries a header task, an empty badge task, the CRF query task
		// and an optional end-of-feed task. It has no plain feed task.
		if (crfEnabled && initialized) {
			FeedUnitKeys unitKeys = new FeedUnitKeys(
				tabContext.getConfigHolder(),
				(ExperimentConfig10) ServiceLocator.getService(12, 8969, tabContext.injector));

			ScopeSnapshot tabScope2 = tabContext.injector;

			FeedFetchParamsBuilder fetchParamsBuilder = ((APAProviderShape0S0000000) ServiceLocator.getService(5, 26905, tabScope2)).createFeedFetchParams(
				GroupsTabFeedQueries.createTabFeedRequest(fetchContext.context, tabContext.getFeedParams()),
				((BdrProvider) ServiceLocator.getService(17, 27230, tabContext.injector)).get());

			// The header request takes the pinned, suggested and joined flags in that order. It
			// also takes the integer 4 when the layout has an expanded layout, otherwise 3, and
			// always uses the NETWORK_FIRST policy.
			ConfigFetchTask headerConfigFetchTask = ConfigFetchExecutor.executeNamed(
				fetchContext,
				FetchRequestFactory.create(fetchContext, GroupsTabFeedQueries.createHeaderGroupListRequest(
					fetchContext.context,
					tabContext.getFeedFlags().isPinnedEnabled(),
					tabContext.getFeedFlags().isSuggestedEnabled(),
					tabContext.getFeedFlags().isJoinedEnabled(),
					tabContext.getFeedParams(),
					tabContext.getFeedParams().getLayout().hasExpandedLayout() ? 4 : 3,
					CachePolicy4.NETWORK_FIRST)),
				"HEADER_QUERY_KEY");

			// An empty badge response is wrapped and executed so that the third slot holds a task
			// rather than null.
			BadgeSelectorResponse emptyBadgeData = BadgeSelectorResponse.empty();

			LinkedGroupsModelWrapper wrapper = new LinkedGroupsModelWrapper(emptyBadgeData);

			ConfigFetchTask badgeConfigFetchTask = ConfigFetchExecutor.execute(fetchContext, wrapper);

			CrfLogger crfLogger;

			// When the QE store disables CRF logging, the CRF request is built with no logger at
			// all.
			if (tabContext.getQeStore().isCrfLoggingDisabled()) {
				crfLogger = null;
			} else {
				crfLogger = tabContext.getCrfLogger();
			}

			MobileConfigHolder loaderConfigHolder = tabContext.getConfigHolder();
			ScopeSnapshot tabScope3 = tabContext.injector;
			CrfLoaderConfig loaderConfig = GroupsTabDataLoader.buildLoaderConfig(
				loaderConfigHolder,
				(GatekeeperStore) ServiceLocator.getService(13, 41425, tabScope3),
				(BackingStoryPool) ServiceLocator.getService(16, 27226, tabScope3));

			NextPageChecker nextPageChecker = (NextPageChecker) ServiceLocator.getService(7, 9008, tabContext.injector);

			// The TTL comes from the QE store unchanged and is copied to the builder as cacheTtl.
			long cacheDurationMs = tabContext.getQeStore().getCrfCacheTtl();

			CachePolicy4 cachePolicy2 = CachePolicy4.CACHE_ONLY;

			FeedSnapshotStore prefetchConfig = (FeedSnapshotStore) ServiceLocator.getService(11, 9145, tabContext.injector);

			// The query name is taken from this shape. It must be non-null, because checkNotNull
			// runs on it before it reaches the builder.
			GQSQStringShape0S0000000_0 queryRequest = new GQSQStringShape0S0000000_0(453);

			String queryName = (String) queryRequest.queryName;

			FeedRequestBuilder queryBuilder = new FeedRequestBuilder();
			queryBuilder.logger = crfLogger;
			// Every builder field except logger, cacheTtl and snapshotStore is
			// null-checked before it is assigned.
			Checks.checkNotNull(loaderConfig);
			queryBuilder.loaderConfig = loaderConfig;
			Checks.checkNotNull(unitKeys);
			queryBuilder.stepFactory = unitKeys;
			Checks.checkNotNull(fetchParamsBuilder);
			queryBuilder.fetchParams = fetchParamsBuilder;
			Checks.checkNotNull(nextPageChecker);
			queryBuilder.nextPageChecker = nextPageChecker;
			Checks.checkNotNull(queryName);
			queryBuilder.queryName = queryName;
			// the result of this policy check is not used
			FeedRequestBuilder.SUPPORTED_CACHE_POLICIES.contains(cachePolicy2);
			queryBuilder.cacheTtl = cacheDurationMs;
			queryBuilder.snapshotStore = prefetchConfig;
			FeedRequest queryFetchRequest = new FeedRequest(fetchContext, queryBuilder);

			// The holder's current request is replaced with this one before it is submitted, so
			// each loaded-route build leaves the newest CRF request there.
			FeedRequestHolder feedQueryHolder = (FeedRequestHolder) ServiceLocator.getService(25, 9147, tabContext.injector);
			feedQueryHolder.currentRequest.set(queryFetchRequest);

			ConfigFetchTask crfQueryConfigFetchTask = ConfigFetchExecutor.executeNamed(fetchContext, queryFetchRequest, "CRF_QUERY_KEY");

			ConfigFetchTask endOfFeedConfigFetchTask = null;

			// The end-of-feed task exists only when pagination reports an end of feed; otherwise
			// its slot is null. Both sectioned routes build it the same way, from a
			// FetchPolicyBuilder with three null arguments.
			if (tabContext.getPagination().hasEndOfFeed()) {
				FetchPolicyBuilder policyBuilder = new FetchPolicyBuilder(null, null, null);
				ConfigFetchTask endOfFeedTask = ConfigFetchExecutor.executeNamed(
					fetchContext,
					FetchRequestFactory.create(fetchContext, policyBuilder),
					"END_OF_FEED_QUERY_KEY");

				endOfFeedConfigFetchTask = endOfFeedTask;
			}

			// Slots run header, feed, badge, CRF, end of feed. Here the feed slot is null and the
			// result uses a GroupsTabSixFieldFactory.
			return SectionedFetch.create(
				fetchContext,
				headerConfigFetchTask,
				null,
				badgeConfigFetchTask,
				crfQueryConfigFetchTask,
				endOfFeedConfigFetchTask,
				null,
				false,
				true,
				false,
				true,
				true,
				true,
				new GroupsTabSixFieldFactory());
		}

		// isGroupList holds the pinned flag, isCrossGroups the suggested flag and isPinned the
		// joined flag. They reach the header request in that same order.
		boolean isEmpty = ListUtils.isEmpty(storyIds);
		boolean isGroupList = tabContext.getFeedFlags().isPinnedEnabled();
		boolean isCrossGroups = tabContext.getFeedFlags().isSuggestedEnabled();
		boolean isPinned = tabContext.getFeedFlags().isJoinedEnabled();

		// The cross-groups request carries the story ids. Its cacheOnly field is assigned below,
		// before build is called.
		FetchPolicyBuilder feedFetchRequest = GroupsTabFeedQueries.createCrossGroupsFeedRequest(
			fetchContext.context,
			storyIds,
			tabContext.getFeedParams(),
			false);

		boolean cacheOnly = false;

		// cacheOnly is true only when all of these hold: hoisting is on, the pinned, suggested
		// and joined flags are all off, there is at least one story id, and the CRF cache is
		// disabled. If any one fails, for example because pinned is set, cacheOnly stays false.
		if (tabContext.getQeStore().isHoistingEnabled()) {
			if (!isGroupList && !isCrossGroups && !isPinned && !isEmpty) {
				boolean enabled = tabContext.getConfigHolder().isCacheEnabled();
				cacheOnly = !enabled;
			} else {
				cacheOnly = false;
			}
		}

		feedFetchRequest.cacheOnly = cacheOnly;

		// refreshNetwork is true only when skip-prefetch is off and the gatekeeper is off. Turning
		// skip-prefetch on leaves it false.
		boolean shouldBypassNetwork = false;
		if (!tabContext.getQeStore().isSkipPrefetch()) {
			GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator.getService(0, 41425, tabContext.getQeStore().injector);
			boolean bypassEnabled = gatekeeperStore.isEnabled(289717021451777L);
			shouldBypassNetwork = bypassEnabled ? false : true;
		}
		boolean refreshNetwork = shouldBypassNetwork;

		// build receives refreshNetwork. The wrapped request is submitted further down only when
		// the cache is disabled.
		FetchRequestFactory feedRequest = FetchRequestFactory.create(fetchContext, feedFetchRequest.build(refreshNetwork));

		// This tracker is handed to UnitCacheWriterFactory at the end, which becomes the feed
		// route's result factory.
		LastUpdateTracker groupsTabPrefs = (LastUpdateTracker) ServiceLocator.getService(1, 8820, tabContext.injector);

		// This is the same header request as on the loaded route, but fed from the local flag
		// copies taken above.
		ConfigFetchTask headerConfigFetchTask = ConfigFetchExecutor.executeNamed(
			fetchContext,
			FetchRequestFactory.create(fetchContext, GroupsTabFeedQueries.createHeaderGroupListRequest(
				fetchContext.context,
				isGroupList,
				isCrossGroups,
				isPinned,
				tabContext.getFeedParams(),
				tabContext.getFeedParams().getLayout().hasExpandedLayout() ? 4 : 3,
				CachePolicy4.NETWORK_FIRST)),
			"HEADER_QUERY_KEY");

		// The feed query is submitted only when the CRF cache is disabled. Otherwise its slot
		// is null and the emitter below fills the CRF slot.
		boolean crfEnabled2 = tabContext.getConfigHolder().isCacheEnabled();
		ConfigFetchTask feedConfigFetchTask = null;
		if (!crfEnabled2) {
			feedConfigFetchTask = ConfigFetchExecutor.executeNamed(fetchContext, feedRequest, "FEED_QUERY_KEY");
		}

		boolean crfEnabled3 = tabContext.getConfigHolder().isCacheEnabled();
		ConfigFetchTask topStoriesConfigFetchTask = null;

		// This condition is the exact negation of the one that set cacheOnly to true, so the
		// top-stories query is sent only in that case. Example: hoisting on, all three flags off,
		// two story ids and the cache disabled sends it. Turning on the pinned flag instead puts
		// an empty badge task in this slot.
		if (crfEnabled3 || !tabContext.getQeStore().isHoistingEnabled() || isGroupList || isCrossGroups || isPinned || isEmpty) {
			BadgeSelectorResponse emptyBadgeData2 = BadgeSelectorResponse.empty();
			LinkedGroupsModelWrapper wrapper2 = new LinkedGroupsModelWrapper(emptyBadgeData2);
			topStoriesConfigFetchTask = ConfigFetchExecutor.execute(fetchContext, wrapper2);
		} else {
			FetchRequestFactory badgeRequest = FetchRequestFactory.create(fetchContext, GroupsTabFeedQueries.createTopStoriesRequest(tabContext.getFeedParams()));
			topStoriesConfigFetchTask = ConfigFetchExecutor.executeNamed(fetchContext, badgeRequest, "TOP_STORIES_QUERY_KEY");
		}

		ConfigFetchTask emitterConfigFetchTask = null;

		// The emitter needs the CRF cache enabled. It is
		// submitted under the same CRF_QUERY_KEY used by the initialized CRF path.
		if (tabContext.getConfigHolder().isCacheEnabled()) {
			FeedCache feedCache2 = (FeedCache) ServiceLocator.getService(3, 8979, tabContext.injector);
			// Logging uses the logger tied to the loader cached under key 10, which the block near
			// the top creates when it was missing.
			CrfDebugLog.log(CrfUtils.getLoggerFor(feedCache2.getLoader(10)), "GroupsTabCrfEmitter", "Create Emitter");

			CrfEmitter emitter = new CrfEmitter(fetchContext);
			ConfigFetchTask emitterFetchTask = ConfigFetchExecutor.executeNamed(fetchContext, emitter, "CRF_QUERY_KEY");

			emitterConfigFetchTask = emitterFetchTask;
		}

		ConfigFetchTask endOfFeedConfigFetchTask = null;

		// Built exactly as on the loaded route, with three null arguments and the
		// END_OF_FEED_QUERY_KEY name.
		if (tabContext.getPagination().hasEndOfFeed()) {
			FetchPolicyBuilder fetchPolicy3 = new FetchPolicyBuilder(null, null, null);
			ConfigFetchTask endOfFeedFetchTask = ConfigFetchExecutor.executeNamed(
				fetchContext,
				FetchRequestFactory.create(fetchContext, fetchPolicy3),
				"END_OF_FEED_QUERY_KEY");

			endOfFeedConfigFetchTask = endOfFeedFetchTask;
		}

		// Same slot order as the loaded route, with the emitter in the CRF slot and either the
		// top-stories task or an empty badge task in the third slot. The UnitCacheWriterFactory
		// here gets the tracker looked up above.
		return SectionedFetch.create(
			fetchContext,
			headerConfigFetchTask,
			feedConfigFetchTask,
			topStoriesConfigFetchTask,
			emitterConfigFetchTask,
			endOfFeedConfigFetchTask,
			null,
			false,
			true,
			false,
			true,
			true,
			true,
			new UnitCacheWriterFactory(groupsTabPrefs));
	}
}
