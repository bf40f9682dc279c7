package app.livingroom;

import android.content.Context;

import com.facebook.groups.tab.discover.landing.data.GroupsTabDiscoverPlinkLandingDataFetch;

/** The props of a groups discover landing page: the link it was opened from. */
public final class PlinkLandingProps extends DataFetchProps {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String plinkUrl;

    public PlinkLandingProps() {
        super("GroupsTabDiscoverPlinkLandingProps");
    }

    @Override
    public FetchQueryBase createDataFetch(Context context) {
        return GroupsTabDiscoverPlinkLandingDataFetch.create(context, this);
    }
}
