package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.LinkedHashMap;
import java.util.Map;

/** The ads the viewer has seen lately, by id, so that an ad request can ask for others. */
public final class SeenAdsTracker {
    /** An ad counts as recently seen for an hour after it was shown. */
    private static final long RECENT_WINDOW_MS = 3600000L;

    private final Map<String, Long> seenTimes = new LinkedHashMap<>();

    public final synchronized void markSeen(String adId, long nowMs) {
        this.seenTimes.put(adId, nowMs);
    }

    public final synchronized ImmutableList getRecentSeenAdIds(long nowMs) {
        ImmutableList.Builder ids = ImmutableList.builder();
        for (Map.Entry<String, Long> entry : this.seenTimes.entrySet()) {
            if (nowMs - entry.getValue() < RECENT_WINDOW_MS) {
                ids.add(entry.getKey());
            }
        }
        return ids.build();
    }
}
