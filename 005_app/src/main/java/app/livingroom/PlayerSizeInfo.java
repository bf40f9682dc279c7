package app.livingroom;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** The sizes of a player and its container as logged at each event, for the debug overlay. */
public final class PlayerSizeInfo {
    public final VideoPlaybackState state;
    public final Set<String> loggedEvents = new HashSet<>();
    public Map longProperties = new HashMap();
    public Map doubleProperties = new HashMap();
    public String lastEvent;

    public PlayerSizeInfo(VideoPlaybackState state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "PlayerSizeInfo{" + lastEvent + ", " + longProperties + ", " + doubleProperties + "}";
    }
}
