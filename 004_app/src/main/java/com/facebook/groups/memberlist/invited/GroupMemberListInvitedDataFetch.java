/*
 * Holds the inputs for the invited-members data fetch. Instances come only from create, since the
 * constructor is private: create wraps the context and input in a FetchContext2 and copies the
 * group id onto a fresh instance.
 */
package com.facebook.groups.memberlist.invited;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.GroupMemberListInvitedInput;

import android.content.Context;

public final class GroupMemberListInvitedDataFetch extends FetchQueryBase {
    public FetchContext2 dataSource;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupId;

    private GroupMemberListInvitedDataFetch() {
    }

    public static GroupMemberListInvitedDataFetch create(Context context, GroupMemberListInvitedInput input) {
        FetchContext2 dataSource = new FetchContext2(context, input);
        GroupMemberListInvitedDataFetch dataFetch = new GroupMemberListInvitedDataFetch();
        dataFetch.dataSource = dataSource;
        dataFetch.groupId = input.groupId;
        return dataFetch;
    }
}
