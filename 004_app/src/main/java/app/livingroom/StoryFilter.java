package app.livingroom;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The videos whose stories the feed skips, such as those the viewer hid: units of a skipped video
 * show no extra cards.
 */
public final class StoryFilter extends LwfLogger {
    private final Set<String> skippedMediaIds = Collections.synchronizedSet(new HashSet<String>());

    public final void skip(String mediaId) {
        skippedMediaIds.add(mediaId);
    }

    /** Whether the story of the video is skipped; reason names why it is asked, null for any reason. */
    public final boolean shouldSkip(String mediaId, Object reason) {
        return mediaId != null && skippedMediaIds.contains(mediaId);
    }
}
