package app.livingroom;

import android.os.Bundle;

/** The props of the list surface, which hold no values of their own. */
public final class ListSurfaceProps extends ModuleProvider2 {
    public ListSurfaceProps() {
        super("ListSurfaceProps");
    }

    /** Rebuilds the props; with no values of their own, only the context is taken. */
    public static final ListSurfaceProps fromBundle(ComponentContext2 context, Bundle bundle) {
        ListSurfaceProps props = new ListSurfaceProps();
        props.context = context;
        return props;
    }
}
