/*
 * Describes the data fetch for a group's history: create wraps the context and props in a
 * FetchContext2, builds an instance and copies the props' group id onto it.
 */
package com.facebook.groups.mall.header.components.history.datafetch;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.GroupHistoryProps;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import android.content.Context;

public class GroupHistoryDataFetch extends FetchQueryBase {
    public FetchContext2 fetchContext;
    /**
     * Marked with Litho's Comparable annotation so the group id counts when fetch instances are
     * compared.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupId;
    public ScopeSnapshot injector;

    /**
     * Private; create passes getApplicationContext(), so the locator is obtained from the
     * application context rather than the caller's context.
     */
    private GroupHistoryDataFetch(Context context) {
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(1, serviceLocator);
    }

    public static GroupHistoryDataFetch create(Context context, GroupHistoryProps groupHistoryProps) {
        FetchContext2 fetchContext = new FetchContext2(context, groupHistoryProps);
        GroupHistoryDataFetch groupHistoryDataFetch = new GroupHistoryDataFetch(context.getApplicationContext());
        groupHistoryDataFetch.fetchContext = fetchContext;
        // Only the group id is copied from the props; the props themselves stay inside
        // fetchContext.
        groupHistoryDataFetch.groupId = groupHistoryProps.groupId;
        return groupHistoryDataFetch;
    }
}
