package app.livingroom;

import java.util.List;

/** Posted on a player's bus with the caption cues due at the position it plays. */
public final class CuesEvent implements Event {
    public final List cues;

    public CuesEvent(List cues) {
        this.cues = cues;
    }
}
