package app.livingroom;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The photos of the session that were matched to a recent-photo quick promotion, in match order. */
public final class RecentPhotoEligibilityStore {
    public final List<RecentPhotoEligibilityEntry> entries = new CopyOnWriteArrayList<>();
}
