/*
 * Builds and runs the query that loads a support thread's data. create wraps the context and
 * arguments in a FetchContext2 and copies the thread id. buildRequest turns that id into a fetch
 * policy and executes it under the name GroupsSupportThreadDataFetchSpec. Because the constructor
 * is private, create is the only way to get an instance.
 */
package com.facebook.groups.support.protocol;

import app.livingroom.ConfigFetchExecutor;
import app.livingroom.ConfigFetchTask;
import app.livingroom.FetchContext2;
import app.livingroom.FetchPolicyBuilder;
import app.livingroom.FetchQueryBase;
import app.livingroom.FetchRequestFactory;
import app.livingroom.StringUtil;
import app.livingroom.ThreadDataFetchArgs;

import android.content.Context;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

public final class GroupsSupportThreadDataFetch extends FetchQueryBase {
    private FetchContext2 dataFetchContext;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String threadId;

    private GroupsSupportThreadDataFetch() {}

    public final ConfigFetchTask buildRequest() {
        FetchPolicyBuilder policyBuilder;
        FetchContext2 fetchContext = this.dataFetchContext;
        String str = this.threadId;
        // A null or empty id gives a FetchPolicyBuilder with all three parts null, so no query
        // object is built for it.
        if (StringUtil.isNullOrEmpty(str)) {
            policyBuilder = new FetchPolicyBuilder(null, null, null);
        } else {
            GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(524);
            query.putStringArgument(str, 116);
            // The thread query is given a cache TTL of zero.
            policyBuilder = FetchPolicyBuilder.create(query).withCacheTtl(0L);
        }
        // Both branches go through the same request factory and run under the same spec name.
        return ConfigFetchExecutor.executeNamed(fetchContext, FetchRequestFactory.createRequest(fetchContext, policyBuilder), "GroupsSupportThreadDataFetchSpec");
    }

    public static GroupsSupportThreadDataFetch create(Context context, ThreadDataFetchArgs threadDataFetchArgs) {
        FetchContext2 fetchContext = new FetchContext2(context, threadDataFetchArgs);
        GroupsSupportThreadDataFetch groupsSupportThreadDataFetch = new GroupsSupportThreadDataFetch();
        groupsSupportThreadDataFetch.dataFetchContext = fetchContext;
        // Only the thread id is copied out of the arguments; the rest stays inside the
        // FetchContext2.
        groupsSupportThreadDataFetch.threadId = threadDataFetchArgs.threadId;
        return groupsSupportThreadDataFetch;
    }
}
