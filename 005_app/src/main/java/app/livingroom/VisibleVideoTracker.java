package app.livingroom;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The ids of the videos now on screen and of those that have left it.
 */
public final class VisibleVideoTracker {
    public final Set<String> visibleVideoIds = Collections.synchronizedSet(new HashSet<String>());
    public final Set<String> invisibleVideoIds = Collections.synchronizedSet(new HashSet<String>());
}
