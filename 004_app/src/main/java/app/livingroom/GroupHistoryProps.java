/*
 * Holds the group id for a history fetch and creates the data fetch that reads it.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.groups.mall.header.components.history.datafetch.GroupHistoryDataFetch;

/** The props of a group's history: the group whose history is shown. */
public final class GroupHistoryProps extends DataFetchProps {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupId;

    public GroupHistoryProps() {
        super("GroupHistoryProps");
    }

    /**
     * Returns a fresh builder on each call, tied to the given surface context.
     */
    public static GroupHistoryPropsBuilder create(SurfaceContext context) {
        return new GroupHistoryPropsBuilder(context);
    }

    @Override
    public FetchQueryBase createDataFetch(Context context) {
        // The fetch receives these props directly.
        return GroupHistoryDataFetch.create(context, this);
    }
}
