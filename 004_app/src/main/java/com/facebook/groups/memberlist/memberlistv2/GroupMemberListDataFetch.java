/*
 * Holds the inputs of the main member-list fetch. The private constructor leaves create as the
 * only factory: it wraps the context and input in a FetchContext2 and copies groupId and
 * fromNotification, the two required props that GroupMemberListFragment supplies.
 */
package com.facebook.groups.memberlist.memberlistv2;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.GroupMemberListInput;

import android.content.Context;

public final class GroupMemberListDataFetch extends FetchQueryBase {
    public FetchContext2 dataSource;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupId;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean fromNotification;

    private GroupMemberListDataFetch() {
    }

    public static GroupMemberListDataFetch create(Context context, GroupMemberListInput input) {
        FetchContext2 dataSource = new FetchContext2(context, input);
        GroupMemberListDataFetch dataFetch = new GroupMemberListDataFetch();
        dataFetch.dataSource = dataSource;
        dataFetch.groupId = input.groupId;
        dataFetch.fromNotification = input.fromNotification;
        return dataFetch;
    }
}
