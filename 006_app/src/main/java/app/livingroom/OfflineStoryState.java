package app.livingroom;

import java.util.HashSet;
import java.util.Set;

/**
 * What the feed keeps of one story being posted: the progress views now bound to it (by their
 * hash codes), and whether its next retry is scheduled to wait.
 */
public final class OfflineStoryState {
    public final Set<Integer> progressHashes = new HashSet<>();
    public boolean scheduled;
}
