package app.livingroom;

import android.os.Bundle;

/** The props of the search surface, which hold no values of their own. */
public final class SearchSurfaceProps extends ModuleProvider2 {
    public SearchSurfaceProps() {
        super("SearchSurfaceProps");
    }

    /** Rebuilds the props; with no values of their own, only the context is taken. */
    public static final SearchSurfaceProps fromBundle(ComponentContext2 context, Bundle bundle) {
        SearchSurfaceProps props = new SearchSurfaceProps();
        props.context = context;
        return props;
    }
}
