package app.livingroom;

import android.os.Bundle;

/** The props of the detail surface, which hold no values of their own. */
public final class DetailSurfaceProps extends ModuleProvider2 {
    public DetailSurfaceProps() {
        super("DetailSurfaceProps");
    }

    /** Rebuilds the props; with no values of their own, only the context is taken. */
    public static final DetailSurfaceProps fromBundle(ComponentContext2 context, Bundle bundle) {
        DetailSurfaceProps props = new DetailSurfaceProps();
        props.context = context;
        return props;
    }
}
