package app.livingroom;

import android.content.Context;

/** The props of the preview surface, which hold no values of their own. */
public final class PreviewSurfaceProps extends ModuleProvider2 {
    public PreviewSurfaceProps(Context context) {
        super("PreviewSurfaceProps");
    }
}
