package X;

import android.content.Context;

import app.livingroom.DataFetchProps;
import app.livingroom.FetchQueryBase;

import com.facebook.groups.tab.discover.categories.data.GroupsTabDiscoverCategoriesPageDataFetch;

/** The props of the groups discover categories page, which has none of its own. */
public final class DiscoverCategoriesPageParams extends DataFetchProps {
    public DiscoverCategoriesPageParams() {
        super("GroupsTabDiscoverCategoriesPageProps");
    }

    @Override
    public FetchQueryBase createDataFetch(Context context) {
        return GroupsTabDiscoverCategoriesPageDataFetch.create(context, this);
    }
}
