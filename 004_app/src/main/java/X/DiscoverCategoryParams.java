/*
 * Props for one groups discover category, holding its id and name; the category's data fetch is
 * created from these props.
 */
package X;

import android.content.Context;

import app.livingroom.DataFetchProps;
import app.livingroom.FetchQueryBase;

import com.facebook.groups.tab.discover.category.data.GroupsTabDiscoverCategoryDataFetch;

/** The props of one groups discover category: its id and name. */
public final class DiscoverCategoryParams extends DataFetchProps {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String categoryId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String categoryName;

    public DiscoverCategoryParams() {
        // The string passed up names these props to the DataFetchProps base.
        super("GroupsTabDiscoverCategoryProps");
    }

    @Override
    public FetchQueryBase createDataFetch(Context context) {
        return GroupsTabDiscoverCategoryDataFetch.create(context, this);
    }
}
