package app.livingroom;

import android.os.Bundle;

/** The props of the info surface, which hold no values of their own. */
public final class InfoSurfaceProps extends ModuleProvider2 {
    public InfoSurfaceProps() {
        super("InfoSurfaceProps");
    }

    /** Rebuilds the props; with no values of their own, only the context is taken. */
    public static final InfoSurfaceProps fromBundle(ComponentContext2 context, Bundle bundle) {
        InfoSurfaceProps props = new InfoSurfaceProps();
        props.context = context;
        return props;
    }
}
