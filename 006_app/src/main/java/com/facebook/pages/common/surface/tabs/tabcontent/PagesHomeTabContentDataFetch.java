/*
 * Builds the home tab's content-list GraphQL request with fixed settings: the same query shape as
 * the general tab content fetch, but with a numeric page id and no experiment or gatekeeper
 * checks. create copies the page id and surface from the args. buildRequest prepares the query
 * through a service looked up from the scope snapshot, adds the variables and runs it through
 * ConfigFetchExecutor.
 */
package com.facebook.pages.common.surface.tabs.tabcontent;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

import app.livingroom.CachePolicy4;
import app.livingroom.ConfigFetchExecutor;
import app.livingroom.ConfigFetchTask;
import app.livingroom.FetchContext2;
import app.livingroom.FetchPolicyBuilder;
import app.livingroom.FetchQueryBase;
import app.livingroom.FetchRequestFactory;
import app.livingroom.GraphQLQuery2;
import app.livingroom.HomeTabArgs;
import app.livingroom.QueryPreparer;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;

import android.content.Context;


public class PagesHomeTabContentDataFetch extends FetchQueryBase {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public long pageId;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String surface;

    private FetchContext2 fetchContext;
    public ScopeSnapshot scope;

    private PagesHomeTabContentDataFetch(Context context) {
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        scope = new ScopeSnapshot(1, serviceLocator);
    }

    public static PagesHomeTabContentDataFetch create(Context context, HomeTabArgs args) {
        FetchContext2 fetchContext = new FetchContext2(context, args);
        PagesHomeTabContentDataFetch fetch = new PagesHomeTabContentDataFetch(context.getApplicationContext());
        fetch.fetchContext = fetchContext;
        fetch.surface = args.surface;
        fetch.pageId = args.pageId;
        return fetch;
    }

    public final ConfigFetchTask buildRequest() {
        FetchContext2 context = fetchContext;
        long id = pageId;
        String surfaceType = surface;
        QueryPreparer queryPreparer = (QueryPreparer) ServiceLocator.getService(0, 16841, scope);
        CachePolicy4 cachePolicy = CachePolicy4.CACHE_PREFERRED;
        GraphQLQuery2 query = new GQSQStringShape0S0000000_0(766);
        queryPreparer.prepare(query);
        // The page id goes in as a number here, unlike the string id in the general tab content
        // fetch.
        query.putNumber("page_id", id);
        query.putString("surface", surfaceType);
        Boolean enabled = true;
        query.putBoolean("enable_comment_reactions", enabled);
        query.putBoolean("enable_comment_reactions_icons", enabled);
        query.putNumber("context_item_icon_size", context.getResources().getDimensionPixelSize(2132082704));
        // Cards at stream are always on and only the first card is requested, whatever the
        // surface.
        query.putBoolean("cards_connection_at_stream_enabled", enabled);
        query.putNumber("cards_connection_first", 1);

        // Cache-preferred with a one-day (86400 s) max age; no tag is set, so the surface reaches
        // the request only as a query variable.
        FetchPolicyBuilder policyBuilder = FetchPolicyBuilder.of(query).setCachePolicy(cachePolicy).withRefreshPolicy(cachePolicy);
        policyBuilder.setMaxAgeSeconds(86400L);
        return ConfigFetchExecutor.execute(context, FetchRequestFactory.build(context, policyBuilder));
    }
}
