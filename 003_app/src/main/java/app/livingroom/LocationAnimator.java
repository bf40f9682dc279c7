package app.livingroom;

import android.location.Location;

/** Keeps where the location puck is and where it moves to, and the bearing it turns to. */
public final class LocationAnimator {
    public Location previous;
    public Location target;
    public float bearing;

    public final void animateTo(Location location) {
        this.previous = this.target;
        this.target = location;
        if (location != null && location.hasBearing()) {
            this.bearing = location.getBearing();
        }
    }
}
