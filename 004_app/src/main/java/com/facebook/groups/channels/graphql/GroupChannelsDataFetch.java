/*
 * Builds a fetch object for a group's channels. The static factory wraps the caller's context and
 * params in a FetchContext2, copies the group id, and gives the instance a ScopeSnapshot over the
 * application context's service locator.
 */
package com.facebook.groups.channels.graphql;

import android.content.Context;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.GroupChannelsParams;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;

public class GroupChannelsDataFetch extends FetchQueryBase {
    public FetchContext2 fetchParams;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupId;
    public ScopeSnapshot injector;

    private GroupChannelsDataFetch(Context context) {
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(1, serviceLocator);
    }

    public static GroupChannelsDataFetch create(Context context, GroupChannelsParams params) {
        FetchContext2 fetchContext = new FetchContext2(context, params);
        // The service locator comes from the application context, while fetchParams keeps the
        // context the caller passed.
        GroupChannelsDataFetch fetch = new GroupChannelsDataFetch(context.getApplicationContext());
        fetch.fetchParams = fetchContext;
        fetch.groupId = params.groupId;
        return fetch;
    }

}
