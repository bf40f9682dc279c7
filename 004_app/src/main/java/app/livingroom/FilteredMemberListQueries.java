package app.livingroom;

import com.facebook.groups.memberlist.intent.GroupsMemberListForAdminFilterType;

/** The group's members that pass one admin filter. */
public final class FilteredMemberListQueries {
    public static GraphQLQuery2 create(String groupId, GroupsMemberListForAdminFilterType filterType) {
        GraphQLQuery2 query = new GraphQLQuery2(null, null, "GroupFilteredMemberListQuery");
        query.putString("group_id", groupId);
        query.putString("filter_type", filterType == null ? null : filterType.name());
        return query;
    }
}
