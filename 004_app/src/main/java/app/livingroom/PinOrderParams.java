package app.livingroom;

import android.content.Context;

import com.facebook.groups.targetedtab.data.GroupsTabEditGroupListDataFetch;

/** The props of the groups tab's pin-order list: the order its groups are fetched in. */
public final class PinOrderParams extends DataFetchProps {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String sortOrder;

    public PinOrderParams(Context context) {
        super("GroupsTabEditGroupListProps");
    }

    @Override
    public FetchQueryBase createDataFetch(Context context) {
        return GroupsTabEditGroupListDataFetch.create(context, this);
    }
}
