package app.livingroom;

import android.content.Context;

import com.facebook.groups.mall.admin.activitylogv2.data.GroupAdminActivityLogV2DataFetch;

/** The props of the group admin activity log: the group whose activity it lists. */
public final class ActivityLogProps extends DataFetchProps {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupFeedId;

    public ActivityLogProps() {
        super("GroupAdminActivityLogV2Props");
    }

    @Override
    public FetchQueryBase createDataFetch(Context context) {
        return GroupAdminActivityLogV2DataFetch.create(context, this);
    }
}
