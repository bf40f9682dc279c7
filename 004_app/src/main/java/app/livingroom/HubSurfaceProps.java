package app.livingroom;

import android.os.Bundle;

/** The props of the hub surface, which hold no values of their own. */
public final class HubSurfaceProps extends ModuleProvider2 {
    public HubSurfaceProps() {
        super("HubSurfaceProps");
    }

    /** Rebuilds the props; with no values of their own, only the context is taken. */
    public static final HubSurfaceProps fromBundle(ComponentContext2 context, Bundle bundle) {
        HubSurfaceProps props = new HubSurfaceProps();
        props.context = context;
        return props;
    }
}
