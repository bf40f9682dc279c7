package app.livingroom;

import android.os.Bundle;

/** The props of the manage surface, which hold no values of their own. */
public final class ManageSurfaceProps extends ModuleProvider2 {
    public ManageSurfaceProps() {
        super("ManageSurfaceProps");
    }

    /** Rebuilds the props; with no values of their own, only the context is taken. */
    public static final ManageSurfaceProps fromBundle(ComponentContext2 context, Bundle bundle) {
        ManageSurfaceProps props = new ManageSurfaceProps();
        props.context = context;
        return props;
    }
}
