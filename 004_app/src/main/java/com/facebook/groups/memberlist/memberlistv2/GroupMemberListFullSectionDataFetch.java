/*
 * Holds the inputs of the full-section member-list fetch, whose input type
 * GroupsMemberListSeeAllFragment builds. Instances come only from create, which wraps the context
 * and input in a FetchContext2 and copies the group id and section type, the two Comparable
 * fields.
 */
package com.facebook.groups.memberlist.memberlistv2;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.GroupMemberListFullSectionInput;

import android.content.Context;

import com.facebook.groups.memberlist.intent.GroupsMemberListMemberSectionType;

public final class GroupMemberListFullSectionDataFetch extends FetchQueryBase {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GroupsMemberListMemberSectionType sectionType;
    public FetchContext2 dataSource;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupId;

    private GroupMemberListFullSectionDataFetch() {
    }

    public static GroupMemberListFullSectionDataFetch create(Context context, GroupMemberListFullSectionInput input) {
        FetchContext2 dataSource = new FetchContext2(context, input);
        GroupMemberListFullSectionDataFetch dataFetch = new GroupMemberListFullSectionDataFetch();
        dataFetch.dataSource = dataSource;
        dataFetch.groupId = input.groupId;
        dataFetch.sectionType = input.sectionType;
        return dataFetch;
    }
}
