package X;

import app.livingroom.DataFetchProps;

/** The props of one groups discover category: its id and name. */
public final class DiscoverCategoryParams extends DataFetchProps {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String categoryId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String categoryName;

    public DiscoverCategoryParams() {
        super("GroupsTabDiscoverCategoryProps");
    }
}
