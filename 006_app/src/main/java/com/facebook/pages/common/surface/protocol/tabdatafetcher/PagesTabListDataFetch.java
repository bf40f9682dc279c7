/*
 * Builds a cache-preferred GraphQL request for a page's tab list, keyed only by the page id.
 * create stores the id and a fetch context. buildRequest runs the query through
 * ConfigFetchExecutor under a name made from a fixed prefix and that id.
 */
package com.facebook.pages.common.surface.protocol.tabdatafetcher;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

import app.livingroom.CachePolicy4;
import app.livingroom.ConfigFetchExecutor;
import app.livingroom.ConfigFetchTask;
import app.livingroom.FetchContext2;
import app.livingroom.FetchPolicyBuilder;
import app.livingroom.FetchQueryBase;
import app.livingroom.FetchRequestFactory;
import app.livingroom.GraphQLQuery2;
import app.livingroom.StringUtil;
import app.livingroom.TabListArgs;

import android.content.Context;

import com.facebook.common.stringformat.StringFormatUtil;

public final class PagesTabListDataFetch extends FetchQueryBase {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String pageId;

    private FetchContext2 fetchContext;

    private PagesTabListDataFetch() {
    }

    public static PagesTabListDataFetch create(Context context, TabListArgs args) {
        FetchContext2 fetchContext = new FetchContext2(context, args);
        PagesTabListDataFetch fetch = new PagesTabListDataFetch();
        fetch.fetchContext = fetchContext;
        fetch.pageId = args.pageId;
        return fetch;
    }

    public final ConfigFetchTask buildRequest() {
        FetchContext2 context = fetchContext;
        String id = pageId;
        GraphQLQuery2 query = new GQSQStringShape0S0000000_0(748);
        // String.valueOf turns a null id into the text "null" instead of throwing.
        query.putString("page_id", String.valueOf(id));
        FetchPolicyBuilder policyBuilder = FetchPolicyBuilder.of(query).withTag(StringFormatUtil.formatStrLocaleSafe("pages android tab list query"));
        CachePolicy4 cachePolicy = CachePolicy4.CACHE_PREFERRED;
        // Cached results up to 86400 seconds (one day) old are preferred, and the run name
        // includes the id, so each page gets its own named request.
        return ConfigFetchExecutor.executeNamed(context, FetchRequestFactory.build(context, policyBuilder.setCachePolicy(cachePolicy).withRefreshPolicy(cachePolicy).setMaxAgeSeconds(86400L)), StringUtil.concat("page_tab_list_data_fetch", id));
    }
}
