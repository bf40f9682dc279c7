package app.livingroom;

import android.content.Context;

import com.facebook.groups.tab.ui.suggestionscroll.gysjpreview.data.GroupsTabGYSJPreviewDataFetch;

/** The props of the groups-you-should-join preview: the query it is fetched with. */
public final class GysjPreviewParams extends DataFetchProps {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String queryParam;

    public GysjPreviewParams() {
        super("GroupsTabGYSJPreviewProps");
    }

    @Override
    public FetchQueryBase createDataFetch(Context context) {
        return GroupsTabGYSJPreviewDataFetch.create(context, this);
    }
}
