package com.facebook.groups.memberlist.invited;

import shared.DataFetchContext;
import app.livingroom.FetchQueryBase;
import shared.GroupMemberListInvitedInput;

import android.content.Context;

/**
 * Fetch spec for the invited member list. groupId is marked Comparable so two specs can be
 * compared by group.
 */
public final class GroupMemberListInvitedDataFetch extends FetchQueryBase {
    public DataFetchContext dataSource;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupId;

    /**
     * Instances are made only through create.
     */
    private GroupMemberListInvitedDataFetch() {
    }

    public static GroupMemberListInvitedDataFetch create(Context context, GroupMemberListInvitedInput input) {
        DataFetchContext dataSource = new DataFetchContext(context, input);
        GroupMemberListInvitedDataFetch dataFetch = new GroupMemberListInvitedDataFetch();
        dataFetch.dataSource = dataSource;
        dataFetch.groupId = input.groupId;
        return dataFetch;
    }
}
