package app.livingroom;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Tracks the sessions of the media gallery. */
public final class MediaGalleryTracker {
    public final SessionEventTimer eventTracker = new SessionEventTimer();
    /** A gallery session runs. */
    public boolean active = true;
    /** What the person did with the photos in this session, in order ("double_tap_on_photo", ...). */
    public final List<String> interactions = new CopyOnWriteArrayList<>();

    public static void logInteraction(MediaGalleryTracker tracker, String interaction) {
        tracker.interactions.add(interaction);
    }
}
