package app.livingroom;

import android.content.Context;

/**
 * The client a screen keeps for asking the platform about location updates.
 */
public final class LocationUpdatesClient {
    public final Context context;

    public LocationUpdatesClient(Context context) {
        this.context = context;
    }
}
