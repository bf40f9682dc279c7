package app.livingroom;

import android.content.Context;

/** The props of the progress surface, which hold no values of their own. */
public final class ProgressSurfaceProps extends ModuleProvider2 {
    public ProgressSurfaceProps(Context context) {
        super("ProgressSurfaceProps");
    }
}
