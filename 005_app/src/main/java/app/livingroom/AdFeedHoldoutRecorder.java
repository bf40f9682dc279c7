package app.livingroom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Records what of a feed unit's media reached the screen, for the units held out from ads: the
 * media each unit started to fetch, the URLs of its images, whether its photos and videos are
 * showing, and the units held out. Records are keyed by feed unit id and media type.
 */
public final class AdFeedHoldoutRecorder {
    public final Map<String, String> prefetchedUrls = new HashMap<>();
    public final Map<String, String> imageUrls = new HashMap<>();
    public final Map<String, Integer> statuses = new HashMap<>();
    public final Map<String, Integer> prefetchStatuses = new HashMap<>();
    public final List<Object> holdouts = new ArrayList<>();

    private static String keyOf(String unitId, String type) {
        return unitId + ":" + type;
    }

    public static void notifyPrefetchStarted(AdFeedHoldoutRecorder recorder, String unitId, String url, String type) {
        synchronized (recorder) {
            recorder.prefetchedUrls.put(keyOf(unitId, type), url);
        }
    }

    /** Notes the end of a prefetch begun with notifyPrefetchStarted; status 1 when it succeeded. */
    public static void notifyPrefetchFinished(AdFeedHoldoutRecorder recorder, String unitId, String type, int status) {
        synchronized (recorder) {
            recorder.prefetchStatuses.put(keyOf(unitId, type), status);
        }
    }

    public static void recordImageUrl(AdFeedHoldoutRecorder recorder, String unitId, String url, String type) {
        synchronized (recorder) {
            recorder.imageUrls.put(keyOf(unitId, type), url);
        }
    }

    /** Status 1 while the media shows, 0 once it stopped. */
    public static void recordStatus(AdFeedHoldoutRecorder recorder, String unitId, String type, int status) {
        synchronized (recorder) {
            recorder.statuses.put(keyOf(unitId, type), status);
        }
    }

    /** Notes a unit held out from the feed for the reason given; only a confirmed holdout counts. */
    public final synchronized void recordHoldout(Object feedUnit, int reason, boolean confirmed) {
        if (confirmed && feedUnit != null) {
            holdouts.add(feedUnit);
        }
    }
}
