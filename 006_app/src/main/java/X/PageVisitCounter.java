/*
 * Process-wide tally of visits per page, plus the kind and referrer of the latest visit; the
 * shared instance is made lazily with double-checked locking.
 */
package X;

import app.livingroom.InjectorLike;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Counts the visits to each page in this session, by visit kind and referrer. */
public final class PageVisitCounter {
    private static volatile PageVisitCounter sInstance;
    private final Map<Long, Integer> visits = new ConcurrentHashMap<>();
    /**
     * Overwritten by every logVisit whatever the page, so it reflects the most recent visit to any
     * page.
     */
    public String lastReferrer;
    public Integer lastVisitKind;

    public static PageVisitCounter getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (PageVisitCounter.class) {
                if (sInstance == null) {
                    sInstance = new PageVisitCounter();
                }
            }
        }
        return sInstance;
    }

    public final void logVisit(long pageId, Integer visitKind, String referrer, String extra) {
        // Adds one to the page's count, starting at 1 for an unseen page; merge is atomic on the
        // concurrent map, so parallel visits are not lost.
        this.visits.merge(pageId, 1, Integer::sum);
        this.lastVisitKind = visitKind;
        this.lastReferrer = referrer;
    }

    public final int getVisitCount(long pageId) {
        Integer count = this.visits.get(pageId);
        // A page never visited reads as 0 rather than null.
        return count != null ? count : 0;
    }
}
