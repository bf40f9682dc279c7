/*
 * Holds the inputs of the filtered member-list fetch. Instances come only from create, which wraps
 * the context and input in a FetchContext2 and copies the filter type and group id, the two
 * Comparable fields, from the input that GroupsFilteredMemberListFragment fills before binding.
 */
package com.facebook.groups.memberlist.memberlistv2;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.GroupFilteredMemberListInput;

import android.content.Context;

import com.facebook.groups.memberlist.intent.GroupsMemberListForAdminFilterType;

public final class GroupFilteredMemberListDataFetch extends FetchQueryBase {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GroupsMemberListForAdminFilterType filterType;
    public FetchContext2 dataSource;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupId;

    private GroupFilteredMemberListDataFetch() {
    }

    public static GroupFilteredMemberListDataFetch create(Context context, GroupFilteredMemberListInput input) {
        FetchContext2 dataSource = new FetchContext2(context, input);
        GroupFilteredMemberListDataFetch dataFetch = new GroupFilteredMemberListDataFetch();
        dataFetch.dataSource = dataSource;
        dataFetch.filterType = input.filterType;
        dataFetch.groupId = input.groupId;
        return dataFetch;
    }
}
