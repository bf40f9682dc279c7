package app.livingroom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

/** What a video's player logged about its view and session, by property, with the last event it logged. */
public class VideoPlaybackState extends CoverImageStats {
    public final AtomicReference lastEvent = new AtomicReference();
    public final Map longProperties = new ConcurrentHashMap();
    public final Map doubleProperties = new ConcurrentHashMap();
    public final Map stringProperties = new ConcurrentHashMap();
    /** Where the video was last seen playing, -1 when not known. */
    public int positionMs = -1;
}
