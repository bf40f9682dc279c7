package app.livingroom;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * App-wide record of which videos' previews have started and which have ended, by video id, so a
 * recycled preview plugin does not replay a preview already shown.
 */
public final class PreviewTracker {
    public final Set<String> startedIds = Collections.synchronizedSet(new HashSet<String>());
    public final Set<String> endedIds = Collections.synchronizedSet(new HashSet<String>());
}
