package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** Formats forced for tracks, by track type, over what the selector would choose. */
public final class TrackSelectionOverrides {
    public final Map<Integer, String> formatIdsByTrackType = new HashMap<>();
}
