/*
 * Builds the search GraphQL query, sends it, and turns the answer into result items. The
 * constructor wires a background executor, query and parameter helpers, a GraphQL client, a result
 * cache, experiment config and a user-scoped SearchFetcherHelper. fetchSearchResults fills the
 * query from SearchParams and then lets the config helper, the parameter helper and the cache
 * handler add their settings. It submits the request and applies SearchResultParser to the
 * unwrapped response on the executor. The parser reaches back into this fetcher's helper field, so
 * that field must be set before any fetch.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import com.facebook.graphql.query.GraphQLQueryString;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;

public final class SearchFetcher {
    /**
     * Executor on which SearchResultParser is applied to the unwrapped response.
     */
    private final BackgroundExecutor executor;
    public final SearchQueryConfig configHelper;
    public final SearchQueryParamsHelper networkHelper;
    private final GraphServiceClient graphQlRunner;
    public final SearchFetcherHelper helper;
    public final SearchResultCache cacheHandler;
    public final SearchNuxConfigProvider experiments;

    public static final SearchFetcher create(InjectorContext context) {
        return new SearchFetcher(context);
    }

    private SearchFetcher(InjectorContext context) {
        new ScopeSnapshot(1, context);
        this.executor = ExecutorProvider.getBackgroundExecutor(context);
        this.configHelper = new SearchQueryConfig(context);
        this.networkHelper = new SearchQueryParamsHelper(context);
        this.graphQlRunner = GraphServiceClient.getInstance(context);

        // Obtain the search helper through its scoped instance cache
        synchronized (SearchFetcherHelper.class) {
            SearchFetcherHelper.sCache = UserScopedInjection.obtain(SearchFetcherHelper.sCache);
            try {
                if (SearchFetcherHelper.sCache.enter(context)) {
                    InjectorContext injectionContext = (InjectorContext) SearchFetcherHelper.sCache.getScopeAwareInjector();
                    SearchFetcherHelper.sCache.value = new SearchFetcherHelper(injectionContext);
                }
                this.helper = (SearchFetcherHelper) SearchFetcherHelper.sCache.value;
            } finally {
                SearchFetcherHelper.sCache.release();
            }
        }

        this.cacheHandler = new SearchResultCache(context);
        this.experiments = SearchNuxConfigProvider.getInstance(context);
    }

    public final ListenableFuture fetchSearchResults(SearchParams params) {
        GraphQLQueryString query = new GraphQLQueryString(613);

        ImmutableList entryTypes = params.config.entryTypes;
        query.putStringArgument(params.contextArgument, 97);
        query.putString("unified_config", params.config.unifiedConfig);
        query.putIntArgument(params.numUsers, 91);

        // Convert entry types to search types
        ImmutableSet.Builder searchTypes = ImmutableSet.builder();
        Iterator iter = entryTypes.iterator();
        while (iter.hasNext()) {
            switch (((SearchEntryType) iter.next()).ordinal()) {
                case 0:
                case 1:
                    searchTypes.add("user");
                    break;
                case 2:
                    searchTypes.add("group_thread");
                    break;
                case 3:
                    searchTypes.add("page");
                    break;
                case 4:
                    searchTypes.add("game");
                    break;
                case 10:
                    searchTypes.add("matched_message_thread");
                    break;
                case 11:
                    searchTypes.add("search_cta");
                    break;
                case 12:
                    searchTypes.add("ig_user");
                    break;
                case 13:
                    searchTypes.add("ig_group");
                    break;
            }
        }

        query.putListArgument(ImmutableList.copyOf(searchTypes.build()), 5);

        // CONTACT adds "CONTACT" and NON_CONTACT adds "NON_FRIEND_NON_CONTACT". With neither entry
        // type present, user_types is still sent, as an empty list.
        ImmutableList.Builder userTypesBuilder = ImmutableList.builder();
        if (entryTypes.contains(SearchEntryType.CONTACT)) {
            userTypesBuilder.add("CONTACT");
        }
        if (entryTypes.contains(SearchEntryType.NON_CONTACT)) {
            userTypesBuilder.add("NON_FRIEND_NON_CONTACT");
        }
        query.putList("user_types", userTypesBuilder.build());

        query.putStringArgument(params.queryArgument, 102);
        query.putBoolean("include_games_category_text", true);
        query.putBoolean("include_all_message_thread", this.experiments.config.getBoolean(283132835662234L));
        query.putBoolean("include_snippet", this.experiments.config.getBoolean(283132835727771L));
        // numUsers sets both the user count and the group-thread count, in addition to the
        // numbered argument set earlier.
        query.putInt("num_pages_query", params.numPages);
        query.putInt("num_users_query", params.numUsers);
        query.putInt("num_group_threads_query", params.numUsers);

        // exclude_ids is left out entirely when there is nothing to exclude, rather than being
        // sent as an empty list.
        if (!params.excludeIds.isEmpty()) {
            query.putList("exclude_ids", params.excludeIds);
        }

        if (entryTypes.contains(SearchEntryType.PAGE)) {
            query.putBoolean("include_pages", true);
        }

        if (entryTypes.contains(SearchEntryType.GAME)) {
            query.putBoolean("include_games", true);
        }

        // The helpers add their settings only after every search argument is in place, and the
        // request is built from the finished query.
        this.configHelper.configure(query);
        this.networkHelper.addParams(query);

        GraphQLRequest request = GraphQLRequest.create(query);
        this.cacheHandler.configure(request);
        // Cached responses are accepted for up to 3600 seconds, that is one hour.
        request.setCachePolicy(CachePolicy4.FULLY_CACHED);
        request.setMaxAgeSeconds(3600L);

        ListenableFuture futureResult = this.graphQlRunner.submit(request);

        return FutureChain.transform(
            GraphServiceClient.unwrapResult(futureResult),
            new SearchResultParser(this),
            this.executor
        );
    }
}
