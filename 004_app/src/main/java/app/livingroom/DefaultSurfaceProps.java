package app.livingroom;

import android.os.Bundle;

/** The props of the default surface, which hold no values of their own. */
public final class DefaultSurfaceProps extends ModuleProvider2 {
    public DefaultSurfaceProps() {
        super("DefaultSurfaceProps");
    }

    /** Rebuilds the props; with no values of their own, only the context is taken. */
    public static final DefaultSurfaceProps fromBundle(ComponentContext2 context, Bundle bundle) {
        DefaultSurfaceProps props = new DefaultSurfaceProps();
        props.context = context;
        return props;
    }
}
