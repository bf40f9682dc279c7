package app.livingroom;

import android.content.Context;

/** The props of the status surface, which hold no values of their own. */
public final class StatusSurfaceProps extends ModuleProvider2 {
    public StatusSurfaceProps(Context context) {
        super("StatusSurfaceProps");
    }
}
