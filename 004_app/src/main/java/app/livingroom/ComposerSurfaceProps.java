package app.livingroom;

import android.os.Bundle;

/** The props of the composer surface, which hold no values of their own. */
public final class ComposerSurfaceProps extends ModuleProvider2 {
    public ComposerSurfaceProps() {
        super("ComposerSurfaceProps");
    }

    /** Rebuilds the props; with no values of their own, only the context is taken. */
    public static final ComposerSurfaceProps fromBundle(ComponentContext2 context, Bundle bundle) {
        ComposerSurfaceProps props = new ComposerSurfaceProps();
        props.context = context;
        return props;
    }
}
