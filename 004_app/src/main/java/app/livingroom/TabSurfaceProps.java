package app.livingroom;

import android.os.Bundle;

/** The props of the tab surface, which hold no values of their own. */
public final class TabSurfaceProps extends ModuleProvider2 {
    public TabSurfaceProps() {
        super("TabSurfaceProps");
    }

    /** Rebuilds the props; with no values of their own, only the context is taken. */
    public static final TabSurfaceProps fromBundle(ComponentContext2 context, Bundle bundle) {
        TabSurfaceProps props = new TabSurfaceProps();
        props.context = context;
        return props;
    }
}
