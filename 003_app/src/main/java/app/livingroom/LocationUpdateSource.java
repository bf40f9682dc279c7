package app.livingroom;

import android.location.LocationListener;

/**
 * Where a map's location layer gets device locations from: each fix goes to the callback until
 * the callback is removed.
 */
public interface LocationUpdateSource {
    /** timestamp: how long, in ms, a fix counts as current. */
    final class Request {
        public final long timestamp;

        public Request(long timestamp) {
            this.timestamp = timestamp;
        }
    }

    void requestLocationUpdates(Request request, LocationListener callback);

    void removeLocationUpdates(LocationListener callback);
}
