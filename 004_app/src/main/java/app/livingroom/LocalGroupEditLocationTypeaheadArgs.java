package app.livingroom;

import android.content.Context;

import com.facebook.groups.editsettings.location.component.LocalGroupEditLocationTypeaheadDataFetch;

/** The props of the local group's location typeahead: the group and the query typed so far. */
public final class LocalGroupEditLocationTypeaheadArgs extends DataFetchProps {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String query;

    public LocalGroupEditLocationTypeaheadArgs() {
        super("LocalGroupEditLocationTypeaheadProps");
    }

    @Override
    public FetchQueryBase createDataFetch(Context context) {
        return LocalGroupEditLocationTypeaheadDataFetch.create(context, this);
    }
}
