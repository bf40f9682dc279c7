package app.livingroom;

import android.os.Bundle;

import com.facebook.graphql.enums.GraphQLGroupUsersRequestsFilterType;
import com.facebook.groups.memberrequests.filters.bottomsheetdialog.MemberRequestFiltersModel;
import com.google.common.collect.ImmutableMap;

/**
 * Reads the member request filters a group's admin has applied from a screen's arguments: a bundle
 * under APPLIED_FILTERS_KEY that holds each filter's model under the name of its filter type.
 */
public final class FilterBundleParser {
    public static final String APPLIED_FILTERS_KEY = "group_applied_member_request_filters";

    /** The applied filters by type; empty when the arguments hold none. */
    public static ImmutableMap parse(Bundle arguments) {
        ImmutableMap.Builder<GraphQLGroupUsersRequestsFilterType, MemberRequestFiltersModel> filters = ImmutableMap.builder();
        Bundle applied = arguments == null ? null : arguments.getBundle(APPLIED_FILTERS_KEY);
        if (applied != null) {
            for (String typeName : applied.keySet()) {
                GraphQLGroupUsersRequestsFilterType type = GraphQLGroupUsersRequestsFilterType.fromString(typeName);
                Object model = applied.getParcelable(typeName);
                if (type != GraphQLGroupUsersRequestsFilterType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE && model instanceof MemberRequestFiltersModel) {
                    filters.put(type, (MemberRequestFiltersModel) model);
                }
            }
        }
        return filters.build();
    }
}
