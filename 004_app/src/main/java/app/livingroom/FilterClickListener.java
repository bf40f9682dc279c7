/*
 * Clears one activity-log filter: the type's enum name is the key removed from the fragment's
 * filters, then the log is fetched again without it.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLGroupAdminActivityFilterType;
import com.facebook.groups.mall.admin.activitylogv2.GroupAdminActivityLogV2Fragment;

/** Changes the activity log's filters and fetches the log again with them. */
public final class FilterClickListener {
    public final GroupAdminActivityLogV2Fragment fragment;

    public FilterClickListener(GroupAdminActivityLogV2Fragment fragment) {
        this.fragment = fragment;
    }

    public void clearFilter(GraphQLGroupAdminActivityFilterType filterType) {
        this.fragment.filters.remove(filterType.name());
        GroupAdminActivityLogV2Fragment.refreshActivityLog(this.fragment);
    }
}
