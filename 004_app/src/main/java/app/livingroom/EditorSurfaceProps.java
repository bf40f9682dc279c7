package app.livingroom;

import android.os.Bundle;

/** The props of the editor surface, which hold no values of their own. */
public final class EditorSurfaceProps extends ModuleProvider2 {
    public EditorSurfaceProps() {
        super("EditorSurfaceProps");
    }

    /** Rebuilds the props; with no values of their own, only the context is taken. */
    public static final EditorSurfaceProps fromBundle(ComponentContext2 context, Bundle bundle) {
        EditorSurfaceProps props = new EditorSurfaceProps();
        props.context = context;
        return props;
    }
}
