package app.livingroom;

import android.content.Context;

/**
 * Reports problems with the map for the view it was made for; the map's attribution layer
 * carries it.
 */
public final class MapReporter {
    public final Context context;

    public MapReporter(Context context) {
        this.context = context;
    }
}
