package com.facebook.groups.tab.data;

import app.livingroom.BadgeSelectorResponse;
import app.livingroom.CachePolicy4;
import app.livingroom.CrfDebugLog;
import app.livingroom.CrfEmitter;
import app.livingroom.CrfLoaderConfig;
import X.CrfLoaderConfigFactory;
import app.livingroom.CrfLogger;
import app.livingroom.CrfUtils;
import app.livingroom.ConfigFetchExecutor;
import app.livingroom.ConfigFetchTask;
import app.livingroom.ConfigHolder;
import app.livingroom.Checks;
import app.livingroom.FeedCache;
import app.livingroom.FeedDataLoader;
import app.livingroom.FeedFetchParamsBuilder;
import X.FeedPrefetchConfig;
import X.FeedQueryBuilder;
import X.FeedQueryHolder;
import X.FeedQueryRequest;
import app.livingroom.FeedUnitKeys;
import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.FetchRequestFactory;
import app.livingroom.FetchResultWrapper;
import X.FeedConfigProvider;
import app.livingroom.GatekeeperStore;
import app.livingroom.GraphQLQuery2;
import X.GroupsTabContext;
import app.livingroom.GroupsTabDataLoader;
import app.livingroom.GroupsTabFeedQueries;
import app.livingroom.GroupsTabLegacyComponent;
import app.livingroom.GroupsTabPrefs;
import app.livingroom.GroupsTabSixFieldFactory;
import app.livingroom.LinkedGroupsModelWrapper;
import app.livingroom.NetworkRequester;
import app.livingroom.NextPageChecker;
import X.PagingState;
import app.livingroom.PlinkLandingQuery;
import app.livingroom.ScopeSnapshot;
import app.livingroom.SectionedFetch;
import app.livingroom.ServiceLocator;
import app.livingroom.StoryPool;
import X.StoryPoolOptions;
import app.livingroom.UnitCacheWriterFactory;
import app.livingroom.ListUtils;

import android.content.Context;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.inject.APAProviderShape0S0000000;

import java.util.ArrayList;

/**
 * Builds the fetch for the groups tab. Which sections are requested depends on the legacy flag and
 * on whether the config holder is enabled and initialized.
 */
public class GroupsTabDataFetch extends FetchQueryBase {
	@com.facebook.litho.annotations.Comparable(type = 13)
	public String source;
	@com.facebook.litho.annotations.Comparable(type = 5)
	public ArrayList interestIds;
	private FetchContext2 dataFetchContext;
	public ScopeSnapshot injector;

	private GroupsTabDataFetch(Context context) {
		ServiceLocator glf = ServiceLocator.get(context);
		this.injector = new ScopeSnapshot(1, glf);
	}

	/**
	 * The fetch and its injector snapshot are built from the application context, while the fetch
	 * context keeps the caller's context. Hoisted story ids and the top unit type are copied from
	 * props.
	 */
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
	 * There are three paths. The legacy path returns a single landing query. An initialized CRF
	 * path returns sections. Every other case falls through to the plain feed path.
	 */
	@Override
	public final ConfigFetchTask buildRequest() {
		FetchContext2 fetchContext = this.dataFetchContext;
		ArrayList storyIds = this.interestIds;
		String source = this.source;

		GroupsTabContext tabContext = (GroupsTabContext) ServiceLocator.getService(0, 8824, this.injector);

		// The legacy path returns a fresh paging state and skips every other section.
		if (tabContext.getFeatureFlags().isLegacy()) {
			PlinkLandingQuery query = (PlinkLandingQuery) ServiceLocator.getService(19, 8788, tabContext.scope);

			ConfigFetchTask configFetchTask = ConfigFetchExecutor.submit(
				fetchContext,
				FetchRequestFactory.create(fetchContext, query.create(fetchContext.context, source)),
				"DISCOVER_LANDING_QUERY");

			PagingState pagingState = new PagingState();

			return new FetchResultWrapper(
				configFetchTask,
				false,
				pagingState);
		}

		ConfigHolder configHolder = tabContext.getConfigHolder();
		boolean crfEnabled = configHolder.isEnabled();
		boolean initialized = configHolder.isInitialized();

		// When CRF is enabled but not yet initialized, this only creates the loader if it is
		// missing. The call then continues to the plain feed path below, because the initialized
		// branch cannot run while initialized is false.
		if (crfEnabled && !initialized) {
			tabContext.getLogger().logEvent("CRF_MAYBE_INIT_DATA_LOADER");

			FeedCache feedCache = (FeedCache) ServiceLocator.getService(3, 8979, tabContext.scope);

			// Checking key 10 first means repeated builds never create and init a second loader.
			if (feedCache.get(10) == null) {
				tabContext.getLogger().logEvent("CRF_INIT_DATA_LOADER");

				FeedFetchParamsBuilder feedFetchParams = ((APAProviderShape0S0000000) ServiceLocator.getService(5, 26905, tabContext.scope)).createFeedFetchParams(
					GroupsTabFeedQueries.buildFeedParams(fetchContext.context, tabContext.getSettings()),
					((FeedConfigProvider) ServiceLocator.getService(17, 27230, tabContext.scope)).get());

				ScopeSnapshot tabScope = tabContext.scope;

				FeedDataLoader loader = ((APAProviderShape0S0000000) ServiceLocator.getService(4, 27040, tabScope)).createFeedDataLoader(
					(GroupsTabDataLoader) ServiceLocator.getService(8, 9171, tabScope),
					((APAProviderShape0S0000000) ServiceLocator.getService(6, 26810, tabScope)).createLoaderConfig(
						feedFetchParams,
						(NextPageChecker) ServiceLocator.getService(7, 9008, tabScope),
						CrfLoaderConfigFactory.buildLoaderConfig(
							tabContext.getConfigHolder(),
							(GatekeeperStore) ServiceLocator.getService(13, 41425, tabScope),
							(StoryPool) ServiceLocator.getService(16, 27226, tabScope))),
					tabContext.getPrefs(),
					(NetworkRequester) ServiceLocator.getService(18, 16602, tabContext.scope));

				// init is called before the loader is put under key 10, so whatever later reads
				// that key gets a loader that has already been initialized.
				loader.init();
				((FeedCache) ServiceLocator.getService(3, 8979, tabContext.scope)).loaders.put(10, loader);
			}
		}

		// Initialized CRF path. The feed slot stays null, the badge slot gets an empty response,
		// and the CRF query supplies the feed.
		if (crfEnabled && initialized) {
			FeedUnitKeys unitKeys = new FeedUnitKeys(
				tabContext.getConfigHolder(),
				(StoryPoolOptions) ServiceLocator.getService(12, 8969, tabContext.scope));

			ScopeSnapshot tabScope2 = tabContext.scope;

			FeedFetchParamsBuilder fetchParamsBuilder = ((APAProviderShape0S0000000) ServiceLocator.getService(5, 26905, tabScope2)).createFeedFetchParams(
				GroupsTabFeedQueries.buildFeedParams(fetchContext.context, tabContext.getSettings()),
				((FeedConfigProvider) ServiceLocator.getService(17, 27230, tabContext.scope)).get());

			// The count argument is 4 for wide layouts and 3 otherwise.
			ConfigFetchTask headerConfigFetchTask = ConfigFetchExecutor.submit(
				fetchContext,
				FetchRequestFactory.create(fetchContext, GroupsTabFeedQueries.createHeaderGroupListRequest(
					fetchContext.context,
					tabContext.getFlags().isGroupList(),
					tabContext.getFlags().isCrossGroups(),
					tabContext.getFlags().isPinned(),
					tabContext.getSettings(),
					tabContext.getSettings().getSectionConfig().isWideLayout() ? 4 : 3,
					CachePolicy4.NETWORK_FIRST)),
				"HEADER_QUERY_KEY");

			// An empty badge response is wrapped instead of submitting a network request.
			BadgeSelectorResponse emptyBadgeData = BadgeSelectorResponse.empty();

			LinkedGroupsModelWrapper wrapper = new LinkedGroupsModelWrapper(emptyBadgeData);

			ConfigFetchTask badgeConfigFetchTask = ConfigFetchExecutor.wrap(fetchContext, wrapper);

			CrfLogger crfLogger;

			// A null logger is allowed here. The logger is the only required-looking builder field
			// that is not null-checked below.
			if (tabContext.getFeedSettings().isLoggingDisabled()) {
				crfLogger = null;
			} else {
				crfLogger = tabContext.getLogger();
			}

			ConfigHolder loaderConfigHolder = tabContext.getConfigHolder();
			ScopeSnapshot tabScope3 = tabContext.scope;
			CrfLoaderConfig loaderConfig = CrfLoaderConfigFactory.buildLoaderConfig(
				loaderConfigHolder,
				(GatekeeperStore) ServiceLocator.getService(13, 41425, tabScope3),
				(StoryPool) ServiceLocator.getService(16, 27226, tabScope3));

			NextPageChecker nextPageChecker = (NextPageChecker) ServiceLocator.getService(7, 9008, tabContext.scope);

			long cacheDurationMs = tabContext.getFeedSettings().getCacheDurationMs();

			CachePolicy4 cachePolicy2 = CachePolicy4.CACHE_ONLY;

			FeedPrefetchConfig prefetchConfig = (FeedPrefetchConfig) ServiceLocator.getService(11, 9145, tabContext.scope);

			GQSQStringShape0S0000000_0 queryRequest = new GQSQStringShape0S0000000_0(453);

			String queryName = queryRequest.queryName;

			FeedQueryBuilder queryBuilder = new FeedQueryBuilder();
			queryBuilder.logger = crfLogger;
			// Every builder field except logger, refreshIntervalMs and prefetchConfig is
			// null-checked before it is assigned.
			Checks.checkNotNull(loaderConfig);
			queryBuilder.loaderConfig = loaderConfig;
			Checks.checkNotNull(unitKeys);
			queryBuilder.unitKeys = unitKeys;
			Checks.checkNotNull(fetchParamsBuilder);
			queryBuilder.fetchParams = fetchParamsBuilder;
			Checks.checkNotNull(nextPageChecker);
			queryBuilder.pageChecker = nextPageChecker;
			Checks.checkNotNull(queryName);
			queryBuilder.queryName = queryName;
			// the result of this policy check is not used
			FeedQueryBuilder.allowedPolicies.contains(cachePolicy2);
			queryBuilder.refreshIntervalMs = cacheDurationMs;
			queryBuilder.prefetchConfig = prefetchConfig;
			FeedQueryRequest queryFetchRequest = new FeedQueryRequest(fetchContext, queryBuilder);

			FeedQueryHolder feedQueryHolder = (FeedQueryHolder) ServiceLocator.getService(25, 9147, tabContext.scope);
			// The shared holder keeps a reference to this same request object, and it is set
			// before the request is submitted.
			feedQueryHolder.queryRef.set(queryFetchRequest);

			ConfigFetchTask crfQueryConfigFetchTask = ConfigFetchExecutor.submit(fetchContext, queryFetchRequest, "CRF_QUERY_KEY");

			ConfigFetchTask endOfFeedConfigFetchTask = null;

			// The end-of-feed query is added only while pagination reports more pages; otherwise
			// that slot is null.
			if (tabContext.getPagination().hasMore()) {
				GraphQLQuery2 policyBuilder = new GraphQLQuery2(null, null, null);
				ConfigFetchTask endOfFeedTask = ConfigFetchExecutor.submit(
					fetchContext,
					FetchRequestFactory.create(fetchContext, policyBuilder),
					"END_OF_FEED_QUERY_KEY");

				endOfFeedConfigFetchTask = endOfFeedTask;
			}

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

		// Plain feed path, also reached on the call that only initializes the CRF loader.
		boolean isEmpty = ListUtils.isEmpty(storyIds);
		boolean isGroupList = tabContext.getFlags().isGroupList();
		boolean isCrossGroups = tabContext.getFlags().isCrossGroups();
		boolean isPinned = tabContext.getFlags().isPinned();

		GraphQLQuery2 feedFetchRequest = GroupsTabFeedQueries.createCrossGroupsFeedRequest(
			fetchContext.context,
			storyIds,
			tabContext.getSettings(),
			false);

		boolean cacheOnly = false;

		// cacheOnly is true only when all of these hold: prefetch is on, the group-list,
		// cross-groups and pinned flags are all off, there is at least one story id, and the
		// config holder is disabled. If any one fails, for example because pinned is set,
		// cacheOnly stays false.
		if (tabContext.getFeedSettings().isPrefetchEnabled()) {
			if (!isGroupList && !isCrossGroups && !isPinned && !isEmpty) {
				boolean enabled = tabContext.getConfigHolder().isEnabled();
				cacheOnly = !enabled;
			} else {
				cacheOnly = false;
			}
		}

		feedFetchRequest.cacheOnly = cacheOnly;

		// refreshNetwork is true only when force-network is off and the gatekeeper is off. Turning
		// force-network on leaves it false.
		boolean shouldBypassNetwork = false;
		if (!tabContext.getFeedSettings().isForceNetwork()) {
			GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator.getService(0, 41425, tabContext.getFeedSettings().scope);
			boolean bypassEnabled = gatekeeperStore.isEnabled(289717021451777L);
			shouldBypassNetwork = bypassEnabled ? false : true;
		}
		boolean refreshNetwork = shouldBypassNetwork;

		FetchRequestFactory feedRequest = FetchRequestFactory.create(fetchContext, feedFetchRequest.setRefreshNetwork(refreshNetwork));

		GroupsTabPrefs groupsTabPrefs = (GroupsTabPrefs) ServiceLocator.getService(1, 8820, tabContext.scope);

		ConfigFetchTask headerConfigFetchTask = ConfigFetchExecutor.submit(
			fetchContext,
			FetchRequestFactory.create(fetchContext, GroupsTabFeedQueries.createHeaderGroupListRequest(
				fetchContext.context,
				isGroupList,
				isCrossGroups,
				isPinned,
				tabContext.getSettings(),
				tabContext.getSettings().getSectionConfig().isWideLayout() ? 4 : 3,
				CachePolicy4.NETWORK_FIRST)),
			"HEADER_QUERY_KEY");

		// The feed query is submitted only when the config holder is disabled. Otherwise its slot
		// is null and the emitter below fills the CRF slot.
		boolean crfEnabled2 = tabContext.getConfigHolder().isEnabled();
		ConfigFetchTask feedConfigFetchTask = null;
		if (!crfEnabled2) {
			feedConfigFetchTask = ConfigFetchExecutor.submit(fetchContext, feedRequest, "FEED_QUERY_KEY");
		}

		boolean crfEnabled3 = tabContext.getConfigHolder().isEnabled();
		ConfigFetchTask topStoriesConfigFetchTask = null;

		// A real top-stories request is sent only under exactly the conditions that make the feed
		// request cache-only. In every other case an empty badge response fills the slot.
		if (crfEnabled3 || !tabContext.getFeedSettings().isPrefetchEnabled() || isGroupList || isCrossGroups || isPinned || isEmpty) {
			BadgeSelectorResponse emptyBadgeData2 = BadgeSelectorResponse.empty();
			LinkedGroupsModelWrapper wrapper2 = new LinkedGroupsModelWrapper(emptyBadgeData2);
			topStoriesConfigFetchTask = ConfigFetchExecutor.wrap(fetchContext, wrapper2);
		} else {
			FetchRequestFactory badgeRequest = FetchRequestFactory.create(fetchContext, GroupsTabFeedQueries.createTopStoriesRequest(tabContext.getSettings()));
			topStoriesConfigFetchTask = ConfigFetchExecutor.submit(fetchContext, badgeRequest, "TOP_STORIES_QUERY_KEY");
		}

		ConfigFetchTask emitterConfigFetchTask = null;

		// The emitter needs the config holder enabled and a non-empty story id list. It is
		// submitted under the same CRF_QUERY_KEY used by the initialized CRF path.
		if (tabContext.getConfigHolder().isEnabled() &&
			!isEmpty) {
			FeedCache feedCache2 = (FeedCache) ServiceLocator.getService(3, 8979, tabContext.scope);
			CrfDebugLog.log(CrfUtils.getLoggerFor(feedCache2.get(10)), "GroupsTabCrfEmitter", "Create Emitter");

			CrfEmitter emitter = new CrfEmitter(fetchContext);
			ConfigFetchTask emitterFetchTask = ConfigFetchExecutor.submit(fetchContext, emitter, "CRF_QUERY_KEY");

			emitterConfigFetchTask = emitterFetchTask;
		}

		ConfigFetchTask endOfFeedConfigFetchTask = null;

		if (tabContext.getPagination().hasMore()) {
			GraphQLQuery2 fetchPolicy3 = new GraphQLQuery2(null, null, null);
			ConfigFetchTask endOfFeedFetchTask = ConfigFetchExecutor.submit(
				fetchContext,
				FetchRequestFactory.create(fetchContext, fetchPolicy3),
				"END_OF_FEED_QUERY_KEY");

			endOfFeedConfigFetchTask = endOfFeedFetchTask;
		}

		// This uses the same flag sequence as the CRF path, but writes units through a cache
		// writer built from groupsTabPrefs.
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
