package app.livingroom;

import android.content.Context;

/** The props of the map surface, which hold no values of their own. */
public final class MapSurfaceProps extends ModuleProvider2 {
    public MapSurfaceProps(Context context) {
        super("MapSurfaceProps");
    }
}
