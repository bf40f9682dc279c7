package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** What a sponsored video's session was bound with (play reason, video id), for the debug overlay. */
public final class SessionInfo {
    public final Map stringProperties;
    public final boolean adBreakMissing;

    public SessionInfo(VideoPlaybackState state) {
        this.stringProperties = new HashMap(state.stringProperties);
        this.adBreakMissing = state.missingAdBreak.get();
    }

    @Override
    public String toString() {
        return "SessionInfo" + stringProperties + ", adBreakMissing=" + adBreakMissing;
    }
}
