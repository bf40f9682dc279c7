package X;

import app.livingroom.DataFetchProps;

/** The props of the groups discover categories page, which has none of its own. */
public final class DiscoverCategoriesPageParams extends DataFetchProps {
    public DiscoverCategoriesPageParams() {
        super("GroupsTabDiscoverCategoriesPageProps");
    }
}
