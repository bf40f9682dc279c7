/*
 * Builds the GraphQL request for a page tab's content list, choosing query variables and a cache
 * policy from the surface name, a bypass-cache flag and several experiment and gatekeeper checks.
 * create copies the arguments onto a new instance. buildRequest later reads those fields, looks up
 * four services from the scope snapshot made in the constructor, and hands the finished policy to
 * ConfigFetchExecutor. The admin-home and timeline surfaces each change both the query variables
 * and the caching.
 */
package com.facebook.pages.common.surface.protocol.tabcontentdata;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

import app.livingroom.CachePolicy4;
import app.livingroom.ConfigDefaults;
import app.livingroom.ConfigFetchExecutor;
import app.livingroom.ConfigFetchTask;
import app.livingroom.ConfigHolder6;
import app.livingroom.ConstantStrings;
import app.livingroom.ExperimentConfig;
import app.livingroom.FetchContext2;
import app.livingroom.FetchPolicyBuilder;
import app.livingroom.FetchQueryBase;
import app.livingroom.FetchRequestFactory;
import app.livingroom.GatekeeperStore;
import app.livingroom.GraphQLQuery2;
import app.livingroom.QueryPreparer;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.PageSurfaceConfig;
import app.livingroom.IabMessagingConfig;
import app.livingroom.TabContentArgs;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLPageContentListViewSurfaceType;

public class PagesTabContentDataFetch extends FetchQueryBase {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean bypassCache;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String surface;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String pageId;

    private FetchContext2 fetchContext;
    public ScopeSnapshot scope;

    private PagesTabContentDataFetch(Context context) {
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        scope = new ScopeSnapshot(4, serviceLocator);
    }

    /**
     * The Comparable fields are copied straight from args; fetchContext wraps the caller's own
     * context, while the scope is built from the application context.
     */
    public static PagesTabContentDataFetch create(Context context, TabContentArgs args) {
        FetchContext2 fetchContext = new FetchContext2(context, args);
        PagesTabContentDataFetch fetch = new PagesTabContentDataFetch(context.getApplicationContext());
        fetch.fetchContext = fetchContext;
        fetch.surface = args.surface;
        fetch.bypassCache = args.bypassCache;
        fetch.pageId = args.pageId;
        return fetch;
    }

    public final ConfigFetchTask buildRequest() {
        FetchContext2 context = fetchContext;
        String id = pageId;
        String surfaceType = surface;
        boolean skipCache = bypassCache;
        ScopeSnapshot services = scope;
        QueryPreparer queryPreparer = (QueryPreparer) ServiceLocator.getService(1, 16841, services);
        ConfigHolder6 configHolder = (ConfigHolder6) ServiceLocator.getService(3, 16398, services);
        PageSurfaceConfig surfaceConfig = (PageSurfaceConfig) ServiceLocator.getService(0, 16434, services);
        IabMessagingConfig surfaceFlags = (IabMessagingConfig) ServiceLocator.getService(2, 9626, services);
        boolean adminHome;
        boolean deferPosts;
        long maxAgeSeconds;
        CachePolicy4 cachePolicy;
        // adminHome needs both the ADMIN_HOME surface, matched ignoring case, and an enabled
        // surface config; surface must be non-null here or equalsIgnoreCase throws.
        if (surfaceType.equalsIgnoreCase(GraphQLPageContentListViewSurfaceType.ADMIN_HOME.toString()) && surfaceConfig.isEnabled()) {
            adminHome = true;
        } else {
            adminHome = false;
        }
        if (surfaceType.equalsIgnoreCase(GraphQLPageContentListViewSurfaceType.TIMELINE.toString()) && ((ExperimentConfig) configHolder.config).isEnabled(287986147729137L)) {
            deferPosts = true;
        } else {
            deferPosts = false;
        }
        // With this experiment on, the max age comes from the experiment config and the policy is
        // network-first, ignoring bypassCache.
        if (((ExperimentConfig) configHolder.config).isEnabled(283420596898422L)) {
            maxAgeSeconds = ((ExperimentConfig) configHolder.config).getLong(564895573738430L);
            cachePolicy = CachePolicy4.NETWORK_FIRST;
        } else {
            // The condition reads as (adminHome and the gatekeeper check fails) or skipCache; e.g.
            // surface "timeline" with bypassCache false gives 86400 seconds (one day) and
            // CACHE_PREFERRED, while bypassCache true gives 0 and NETWORK_FIRST.
            if (adminHome && !((GatekeeperStore) ServiceLocator.getService(0, 41425, surfaceConfig.store)).check(286959650216824L, ConfigDefaults.DEFAULT) || skipCache) {
                maxAgeSeconds = 0L;
            } else {
                maxAgeSeconds = 86400L;
            }
            if (maxAgeSeconds > 0L) {
                cachePolicy = CachePolicy4.CACHE_PREFERRED;
            } else {
                cachePolicy = CachePolicy4.NETWORK_FIRST;
            }
        }
        GraphQLQuery2 query = new GQSQStringShape0S0000000_0(766);
        queryPreparer.prepare(query);
        query.putString("page_id", id);
        query.putString("surface", surfaceType);
        Boolean enabled = true;
        query.putBoolean("enable_comment_reactions", enabled);
        query.putBoolean("enable_comment_reactions_icons", enabled);
        query.putNumber("context_item_icon_size", context.getResources().getDimensionPixelSize(2132082704));
        // Admin home turns cards at stream off; every other surface turns them on.
        query.putBoolean("cards_connection_at_stream_enabled", !adminHome);
        query.putBoolean("defer_posts", deferPosts);
        query.putBoolean(ConstantStrings.constString(167), surfaceFlags.isMessagingEnabled());
        // A surface cannot match both TIMELINE and ADMIN_HOME, so the timeline value of 1 and the
        // admin values never meet; within admin home, a passing second gatekeeper check writes 5
        // over the count read from the store.
        if (surfaceType.equalsIgnoreCase(GraphQLPageContentListViewSurfaceType.TIMELINE.toString())) {
            query.putNumber("cards_connection_first", 1);
        }
        if (adminHome) {
            query.putNumber("cards_connection_first", ((GatekeeperStore) ServiceLocator.getService(0, 41425, surfaceConfig.store)).getInt(568434627446802L, ConfigDefaults.DEFAULT));
        }
        if (adminHome && ((GatekeeperStore) ServiceLocator.getService(0, 41425, surfaceConfig.store)).check(286959651855244L, ConfigDefaults.DEFAULT)) {
            query.putNumber("cards_connection_first", 5);
        }
        // The surface name tags the request, and the same policy serves as both cache and refresh
        // policy.
        FetchPolicyBuilder policyBuilder = FetchPolicyBuilder.of(query).withTag(surfaceType);
        policyBuilder.setCachePolicy(cachePolicy).withRefreshPolicy(cachePolicy);
        // Only a positive age is set, so network-first requests carry no max age, including the
        // experiment path when its configured value is zero or less.
        if (maxAgeSeconds > 0L) {
            policyBuilder.setMaxAgeSeconds(maxAgeSeconds);
        }
        return ConfigFetchExecutor.execute(context, FetchRequestFactory.build(context, policyBuilder));
    }
}
