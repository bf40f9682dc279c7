/*
 * Builds and runs the query that loads one tab collection. create wraps the context and arguments
 * in a FetchContext2 and copies the collection id. buildRequest always builds a query from that
 * id, with no empty check, and executes it under the key
 * groups_tab_collection_mall_data_fetch_key.
 */
package com.facebook.groups.targetedtab.data;

import app.livingroom.ConfigFetchExecutor;
import app.livingroom.ConfigFetchTask;
import app.livingroom.FetchContext2;
import app.livingroom.FetchPolicyBuilder;
import app.livingroom.FetchQueryBase;
import app.livingroom.FetchRequestFactory;
import app.livingroom.TabCollectionArgs;

import android.content.Context;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

public final class GroupsTabCollectionMallDataFetch extends FetchQueryBase {
    private FetchContext2 dataFetchContext;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String tabCollectionId;

    private GroupsTabCollectionMallDataFetch() {}

    public final ConfigFetchTask buildRequest() {
        FetchContext2 fetchContext = this.dataFetchContext;
        String str = this.tabCollectionId;
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(534);
        query.putStringArgument(str, 27);
        // Alongside the id, a fixed integer argument of 40 is always added.
        query.putIntArgument(40, 84);
        // No cache TTL is set here, so the policy builder's default applies.
        return ConfigFetchExecutor.executeNamed(fetchContext, FetchRequestFactory.createRequest(fetchContext, FetchPolicyBuilder.create(query)), "groups_tab_collection_mall_data_fetch_key");
    }

    /**
     * This is the only way to construct an instance, because the constructor is private.
     */
    public static GroupsTabCollectionMallDataFetch create(Context context, TabCollectionArgs tabCollectionArgs) {
        FetchContext2 fetchContext = new FetchContext2(context, tabCollectionArgs);
        GroupsTabCollectionMallDataFetch groupsTabCollectionMallDataFetch = new GroupsTabCollectionMallDataFetch();
        groupsTabCollectionMallDataFetch.dataFetchContext = fetchContext;
        groupsTabCollectionMallDataFetch.tabCollectionId = tabCollectionArgs.tabCollectionId;
        return groupsTabCollectionMallDataFetch;
    }
}
