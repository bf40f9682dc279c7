package com.facebook.groups.memberlist.memberlistv2;

import shared.DataFetchContext;
import app.livingroom.FetchQueryBase;
import shared.GroupMemberListFullSectionInput;

import android.content.Context;

import com.facebook.groups.memberlist.intent.GroupsMemberListMemberSectionType;

public final class GroupMemberListFullSectionDataFetch extends FetchQueryBase {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GroupsMemberListMemberSectionType sectionType;
    public DataFetchContext dataSource;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupId;

    private GroupMemberListFullSectionDataFetch() {
    }

    public static GroupMemberListFullSectionDataFetch create(Context context, GroupMemberListFullSectionInput input) {
        DataFetchContext dataSource = new DataFetchContext(context, input);
        GroupMemberListFullSectionDataFetch dataFetch = new GroupMemberListFullSectionDataFetch();
        dataFetch.dataSource = dataSource;
        dataFetch.groupId = input.groupId;
        dataFetch.sectionType = input.sectionType;
        return dataFetch;
    }
}
