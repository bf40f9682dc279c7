package X;

import app.livingroom.FilterState;
import app.livingroom.FilterStateDefaults;

/** The search configs the page screens start their searches from. */
public final class SearchConfigTypes {
    public static final FilterState DEFAULT = FilterStateDefaults.DEFAULT_STATE;

    private SearchConfigTypes() {
    }
}
