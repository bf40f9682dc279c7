package app.livingroom;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The comments posted from the feed, by feedback id, then by client comment id in posting order.
 * Posting and deleting patch it while holding the cache's own lock.
 */
public final class FeedCommentCache {
    public final Map<String, LinkedHashMap> commentsByFeedback = new HashMap<>();
}
