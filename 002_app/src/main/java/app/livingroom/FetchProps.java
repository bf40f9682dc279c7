package app.livingroom;

import android.content.Context;

import com.facebook.groups.mall.about.data.GroupsAboutDataFetch;

/** The props of a group's about screen: the group, and whether the viewer administers it. */
public final class FetchProps extends DataFetchProps {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupId;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean hasAdminAccess;

    public FetchProps() {
        super("FetchProps");
    }

    @Override
    public FetchQueryBase createDataFetch(Context context) {
        return GroupsAboutDataFetch.create(context, this);
    }
}
