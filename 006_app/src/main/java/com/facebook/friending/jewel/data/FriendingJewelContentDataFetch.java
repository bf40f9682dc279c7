/*
 * Builds the GraphQL request for the friending jewel's content and picks its cache policy. create
 * copies the fetch parameters into fields, and buildRequest later reads them together with
 * experiment flags and preferences from a ServiceGraph resolved through the stored ScopeSnapshot.
 * buildRequest fills query variables for pagination, picture sizes, pivot links, content hints and
 * PYMK filters. It then decides whether to go to the network by checking a force-refresh
 * preference, a jewel counter and the tag store. Finally it wraps the query in one of three policy
 * builders and hands it to ConfigFetchExecutor under a fixed name.
 */
package com.facebook.friending.jewel.data;

import com.google.common.collect.ImmutableSet;

import app.livingroom.StringUtil;
import app.livingroom.DensityUtil;
import app.livingroom.CachedFetchSource;
import app.livingroom.FetchRequestFactory;
import app.livingroom.FetchPolicyBuilder;
import app.livingroom.GraphQLQuery2;
import app.livingroom.ConfigDefaults;
import app.livingroom.ExperimentConfig3;
import app.livingroom.ServiceLocator;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ConfigFetchExecutor;
import app.livingroom.VisibilityState2;
import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.RequestTagStore;
import app.livingroom.ConfigFetchTask;
import app.livingroom.AdaptiveFetchEmitter;
import app.livingroom.PrefsKeys;
import app.livingroom.FriendingJewelFetchParams;
import app.livingroom.ServiceGraph;
import app.livingroom.ComponentRegistry2;
import app.livingroom.FullViewPrefKey;
import app.livingroom.PrefsEditor;
import app.livingroom.CachePolicy4;

import android.content.Context;

import com.facebook.friending.jewel.model.PymkFilterOption;
import com.facebook.friending.jewel.model.PymkFilterSelection;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import app.livingroom.GraphQlQueryString;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public class FriendingJewelContentDataFetch extends FetchQueryBase {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String contentHintId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String contentHintSection;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PymkFilterSelection filterSelection;
    /**
     * Captured at construction from the context's service locator; buildRequest resolves its
     * services through it.
     */
    public ScopeSnapshot dependencies;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String pivotOptions;
    private FetchContext2 queryContext;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showPymkFilters;

    /**
     * Private, so instances come only from create, which passes the application context rather
     * than the caller's context.
     */
    private FriendingJewelContentDataFetch(Context context) {
        ScopeSnapshot scopeSnapshot = new ScopeSnapshot(2, ServiceLocator.get(context));
        this.dependencies = scopeSnapshot;
    }

    /**
     * Use this as the entry point: it is the only place that assigns queryContext, which
     * buildRequest passes to the executor.
     */
    public static FriendingJewelContentDataFetch create(Context context, FriendingJewelFetchParams fetchParams2) {
        FetchContext2 fetchContext2 = new FetchContext2(context, fetchParams2);
        FriendingJewelContentDataFetch friendingJewelContentDataFetch = new FriendingJewelContentDataFetch(context.getApplicationContext());
        friendingJewelContentDataFetch.queryContext = fetchContext2;
        friendingJewelContentDataFetch.contentHintId = fetchParams2.contentHintId;
        friendingJewelContentDataFetch.contentHintSection = fetchParams2.contentHintSection;
        friendingJewelContentDataFetch.showPymkFilters = fetchParams2.showPymkFilters;
        friendingJewelContentDataFetch.filterSelection = fetchParams2.filterSelection;
        friendingJewelContentDataFetch.pivotOptions = fetchParams2.pivotOptions;
        return friendingJewelContentDataFetch;
    }

    public final ConfigFetchTask buildRequest() {
        FetchPolicyBuilder policyBuilder;
        boolean invalidated;
        FetchContext2 fetchContext2 = this.queryContext;
        String pivotLinkOptions = this.pivotOptions;
        String hintSection = this.contentHintSection;
        String hintId = this.contentHintId;
        PymkFilterSelection pymkFilterSelection = this.filterSelection;
        boolean showFilters = this.showPymkFilters;
        ScopeSnapshot scopeSnapshot = this.dependencies;
        // Both services are resolved from the stored snapshot on each buildRequest call.
        ComponentRegistry2 componentRegistry2 = (ComponentRegistry2) ServiceLocator.getInstance(1, 17559, scopeSnapshot);
        ServiceGraph serviceGraph = (ServiceGraph) ServiceLocator.getInstance(0, 17558, scopeSnapshot);
        // A null or empty pivot option becomes "default" only when the user config flag is on;
        // otherwise it stays empty and the pivot variables are left out below.
        if (StringUtil.isNullOrEmpty(pivotLinkOptions) && ((ExperimentConfig3) serviceGraph.userConfig.value).getBoolean(288926746288993L)) {
            pivotLinkOptions = "default";
        }
        boolean isDefaultPivot = "default".equals(pivotLinkOptions);
        boolean pivotLinksEnabled = false;
        // Only the "default" pivot turns pivot links on. It also lets a user config flag switch
        // filters on when the caller had them off, while a caller's true is kept.
        if (isDefaultPivot) {
            pivotLinksEnabled = true;
            showFilters = !showFilters ? ((ExperimentConfig3) serviceGraph.userConfig.value).getBoolean(285121404080905L) : true;
        }
        // Cache lifetime in hours, defaulting to 1; it becomes maxAgeSeconds later unless a forced
        // refresh zeroes it.
        int cacheHours = ((ExperimentConfig3) serviceGraph.appConfig.value).getInt(570393131813381L, 1);
        // Page size: when the pivot is not "default" and the pivot flag is on, a fixed 30 is used;
        // otherwise the app config value is used, defaulting to 30.
        GraphQlQueryString query = new GraphQlQueryString(394);
        ((GraphQLQuery2) query).setInt("dynamic_friending_tab_paginating_first", isDefaultPivot || !((ExperimentConfig3) serviceGraph.userConfig.value).getBoolean(288926746288993L) ? ((ExperimentConfig3) serviceGraph.appConfig.value).getInt(570388836977156L, 30) : 30);
        ((GraphQLQuery2) query).setInt("profile_picture_normal_size", DensityUtil.dpToPx(serviceGraph.context, 92.0f));
        ((GraphQLQuery2) query).setInt("profile_picture_small_size", DensityUtil.dpToPx(serviceGraph.context, 60.0f));
        ((GraphQLQuery2) query).setString("nt_render_id", "0");
        query.setParam(serviceGraph.paramSource.get(), 8);
        // Pivot variables are sent only when an option string exists. For example, an option of
        // "x" sends pivot_links_enabled as false along with "x".
        if (!StringUtil.isNullOrEmpty(pivotLinkOptions)) {
            ((GraphQLQuery2) query).setBoolean("pivot_links_enabled", pivotLinksEnabled);
            ((GraphQLQuery2) query).setString("pivot_link_options", pivotLinkOptions);
        }
        if (!StringUtil.isNullOrEmpty(hintSection)) {
            ((GraphQLQuery2) query).setString("content_hint_section", hintSection);
        }
        if (!StringUtil.isNullOrEmpty(hintId)) {
            ((GraphQLQuery2) query).setString("content_hint_id", hintId);
        }
        if (!StringUtil.isNullOrEmpty(null)) {
            ((GraphQLQuery2) query).setString("sort_order", null);
        }
        boolean forceRefresh = false;
        // Filters are sent only for a non-null selection with at least one option; a null
        // selection and an empty one both skip this block.
        if (pymkFilterSelection != null ? !pymkFilterSelection.options.isEmpty() : false) {
            ImmutableList.Builder builder = ImmutableList.builder();
            Iterator it = ((ImmutableList) pymkFilterSelection.options).iterator();
            while (it.hasNext()) {
                PymkFilterOption pymkFilterOption = (PymkFilterOption) it.next();
                // Each option becomes one input object holding its value, a type name and, for any
                // type other than UNNAMED_FILTER_TYPE, its name.
                GQLCallInputCInputShape1S0000000 filterInput = new GQLCallInputCInputShape1S0000000(251);
                filterInput.setStringField(pymkFilterOption.value, 146);
                Integer filterType = pymkFilterOption.type;
                String filterTypeName;
                // Codes 1 to 4 map to CITY, EDUCATION, WORK and FRIENDS_OF_FRIENDS. Any other
                // code, such as 0 or 5, is sent as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
                switch (filterType) {
                    case 1:
                        filterTypeName = "CITY";
                        break;
                    case 2:
                        filterTypeName = "EDUCATION";
                        break;
                    case 3:
                        filterTypeName = "WORK";
                        break;
                    case 4:
                        filterTypeName = "FRIENDS_OF_FRIENDS";
                        break;
                    default:
                        filterTypeName = "UNSET_OR_UNRECOGNIZED_ENUM_VALUE";
                        break;
                }
                filterInput.setStringField(filterTypeName, 155);
                if (filterType != VisibilityState2.UNNAMED_FILTER_TYPE) {
                    filterInput.setStringField(pymkFilterOption.name, 61);
                }
                builder.add(filterInput);
            }
            ((GraphQLQuery2) query).setList("pymk_filters", builder.build());
        }
        // All five filter switches are set together, so this method cannot enable filters one
        // category at a time.
        if (showFilters) {
            Boolean enabled = Boolean.valueOf(true);
            ((GraphQLQuery2) query).setBoolean("pymk_filters_enabled", enabled);
            ((GraphQLQuery2) query).setBoolean("pymk_filter_cities_enabled", enabled);
            ((GraphQLQuery2) query).setBoolean("pymk_filter_education_enabled", enabled);
            ((GraphQLQuery2) query).setBoolean("pymk_filter_work_enabled", enabled);
            ((GraphQLQuery2) query).setBoolean("pymk_filter_fof_enabled", enabled);
        }
        if (((ExperimentConfig3) serviceGraph.userConfig.value).getBoolean(285731289634381L)) {
            ((GraphQLQuery2) query).setBoolean("pymk_score_enabled", Boolean.valueOf(true));
        }
        // A set force-refresh preference is used once: the tag is invalidated and the key is
        // removed, so later builds depend only on the counter and the tag store.
        if (serviceGraph.prefs.getBoolean(PrefsKeys.FORCE_REFRESH, false)) {
            serviceGraph.queryCache.invalidate(ImmutableSet.of("FRIENDING_JEWEL_QUERY_TAG"));
            PrefsEditor edit = serviceGraph.prefs.edit();
            edit.remove(PrefsKeys.FORCE_REFRESH);
            edit.commit();
            invalidated = true;
        } else {
            invalidated = false;
        }
        // A positive jewel counter also invalidates the tag, but unlike the preference it is not
        // reset here.
        if (serviceGraph.counters.getPref(FullViewPrefKey.JEWEL_KEY) > 0) {
            serviceGraph.queryCache.invalidate(ImmutableSet.of("FRIENDING_JEWEL_QUERY_TAG"));
            invalidated = true;
        }
        // Refresh when the tag was invalidated now or is still marked as invalidated
        if (invalidated || ((RequestTagStore) serviceGraph.queryCache.tagStore.get()).tags.contains("FRIENDING_JEWEL_QUERY_TAG")) {
            forceRefresh = true;
        }
        // A forced refresh goes network-first; otherwise the cache is tried first.
        CachePolicy4 cachePolicy4 = forceRefresh ? CachePolicy4.NETWORK_FIRST : CachePolicy4.CACHE_FIRST;
        // Example: with cacheHours 1 and no forced refresh, the max age is 3600 seconds. A forced
        // refresh gives 0 unless the app config flag keeps the normal age.
        long maxAgeSeconds = ((!forceRefresh || ((ExperimentConfig3) serviceGraph.appConfig.value).getBoolean(288913860141885L)) ? cacheHours * 3600L : 0L);
        // The adaptive path and the next flag's path both fix one-hour ages and ignore
        // cachePolicy4 and maxAgeSeconds, which only the final fallback uses.
        if (((ExperimentConfig3) serviceGraph.appConfig.value).getBoolean(288918155371333L)) {
            policyBuilder = new AdaptiveFetchEmitter(null, query, CachePolicy4.NETWORK_FIRST).setFetchPolicy(CachePolicy4.NETWORK_FIRST).setMaxAgeSeconds(3600L).setJewel(FullViewPrefKey.JEWEL_KEY).withStaleTtl(3600L);
            if (policyBuilder instanceof AdaptiveFetchEmitter) {
                AdaptiveFetchEmitter adaptiveFetchEmitter = (AdaptiveFetchEmitter) policyBuilder;
                // Prefetch pacing is turned on only on the adaptive path, and only when its own
                // flag is set.
                if (((ExperimentConfig3) serviceGraph.appConfig.value).getBoolean(288918155830092L)) {
                    adaptiveFetchEmitter.prefetchPacingSet = true;
                }
            }
        } else if (((ExperimentConfig3) serviceGraph.appConfig.value).getBooleanWithOptions(288918155240259L, ConfigDefaults.STANDARD)) {
            policyBuilder = FetchPolicyBuilder.from(query).setFetchPolicy(CachePolicy4.CACHE_FIRST).setMaxAgeSeconds(3600L).withRefreshPolicy(CachePolicy4.NETWORK_FIRST).withRefreshTtl(3600L).withStaleTtl(3600L);
        } else {
            policyBuilder = FetchPolicyBuilder.from(query).setFetchPolicy(cachePolicy4).setMaxAgeSeconds(maxAgeSeconds);
        }
        // The same flag key that chose the adaptive path, read here from the component registry's
        // config, decides whether the builder is wrapped in CachedFetchSource or passed to
        // FetchRequestFactory.
        return ConfigFetchExecutor.executeNamed(fetchContext2, ((ExperimentConfig3) componentRegistry2.config).getBoolean(288918155371333L) ? new CachedFetchSource(fetchContext2, policyBuilder) : FetchRequestFactory.create(fetchContext2, policyBuilder), "friending_jewel_configuration_update");
    }
}
