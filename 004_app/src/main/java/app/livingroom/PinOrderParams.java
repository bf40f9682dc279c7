package app.livingroom;

import android.content.Context;

/** The props of the groups tab's pin-order list: the order its groups are fetched in. */
public final class PinOrderParams extends DataFetchProps {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String sortOrder;

    public PinOrderParams(Context context) {
        super("GroupsTabEditGroupListProps");
    }
}
