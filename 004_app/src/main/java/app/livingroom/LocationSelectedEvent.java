package app.livingroom;

import com.facebook.graphservice.modelutil.TreeModelShape;

/** Posted when a location is picked in the member request filters: the location's node. */
public final class LocationSelectedEvent {
    public final TreeModelShape location;

    public LocationSelectedEvent(TreeModelShape location) {
        this.location = location;
    }
}
