package app.livingroom;

import android.location.Location;

import java.util.UUID;

/**
 * A place search session: its id and the location searches are made around. The device's
 * location is not read here: the location stays null until a caller sets one.
 */
public class LocationSession {
    public Location location;
    public String sessionId;

    public void start() {
        if (this.sessionId == null) {
            this.sessionId = UUID.randomUUID().toString();
        }
    }

    public void reset() {
        this.location = null;
        this.sessionId = UUID.randomUUID().toString();
    }
}
