package app.livingroom;

import android.content.Context;
import android.location.Location;

/** Renders the user's location puck on the map: its place, bearing and accuracy circle. */
public final class LocationRenderer {
    public final Context context;
    public Location location;
    public float bearing;
    public boolean accuracyVisible = true;

    public LocationRenderer(Context context) {
        this.context = context;
    }

    public final void render(Location location, float bearing) {
        this.location = location;
        this.bearing = bearing;
    }
}
