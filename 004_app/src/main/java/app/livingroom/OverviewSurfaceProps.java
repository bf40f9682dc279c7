package app.livingroom;

import android.os.Bundle;

/** The props of the overview surface, which hold no values of their own. */
public final class OverviewSurfaceProps extends ModuleProvider2 {
    public OverviewSurfaceProps() {
        super("OverviewSurfaceProps");
    }

    /** Rebuilds the props; with no values of their own, only the context is taken. */
    public static final OverviewSurfaceProps fromBundle(ComponentContext2 context, Bundle bundle) {
        OverviewSurfaceProps props = new OverviewSurfaceProps();
        props.context = context;
        return props;
    }
}
