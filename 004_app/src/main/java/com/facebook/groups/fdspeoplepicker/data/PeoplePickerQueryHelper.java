package com.facebook.groups.fdspeoplepicker.data;

import app.livingroom.GraphQLQuery2;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * The people picker's queries: the people suggested for a group before anything is typed, the
 * people found for the search text, and the group's members matching it.
 */
public final class PeoplePickerQueryHelper {
    public final GraphQLQuery2 defaultSuggestionsQuery(String groupId, String entryPoint) {
        GraphQLQuery2 query = new GraphQLQuery2(null, null, "GroupsPeoplePickerDefaultSuggestionsQuery");
        query.putString("group_id", groupId);
        query.putString("entry_point", entryPoint);
        return query;
    }

    public final GraphQLQuery2 searchPeopleQuery(String groupId, String searchText, String entryPoint) {
        GraphQLQuery2 query = new GraphQLQuery2(null, null, "GroupsPeoplePickerSearchQuery");
        query.putString("group_id", groupId);
        query.putString("search_text", searchText);
        query.putString("entry_point", entryPoint);
        return query;
    }

    public final GraphQLQuery2 groupMemberQuery(String groupId, String searchText) {
        GraphQLQuery2 query = new GraphQLQuery2(null, null, "GroupsPeoplePickerGroupMemberQuery");
        query.putString("group_id", groupId);
        query.putString("search_text", searchText);
        return query;
    }

    /** The people of a query's data, in order; none when the data holds no list. */
    public final Collection people(Object data) {
        if (data instanceof Collection) {
            return (Collection) data;
        }
        if (data instanceof Map) {
            return ((Map) data).values();
        }
        return Collections.emptyList();
    }

    public final boolean hasResults(Object data) {
        return !people(data).isEmpty();
    }
}
