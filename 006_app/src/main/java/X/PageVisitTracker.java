/*
 * Keeps one process-wide tracker, created lazily by double-checked locking on the volatile
 * instance, whose logView moves a page id to the front of a bounded recent list and records the
 * referrer, while getLastViewedPage reads the front; both lock the tracker.
 */
package X;

import app.livingroom.InjectorLike;

import java.util.ArrayDeque;
import java.util.Deque;

/** The pages viewed most recently, newest first, with the referrer of each view. */
public final class PageVisitTracker {
    private static final int MAX_RECENT = 20;
    private static volatile PageVisitTracker sInstance;
    private final Deque<Long> recentPages = new ArrayDeque<>();
    public String lastReferrer;

    public static PageVisitTracker getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (PageVisitTracker.class) {
                if (sInstance == null) {
                    sInstance = new PageVisitTracker();
                }
            }
        }
        return sInstance;
    }

    public final synchronized void logView(long pageId, String referrer, String extra) {
        // Removing first keeps ids unique, so viewing page 7 again moves it to the front instead
        // of adding a second entry.
        this.recentPages.remove(pageId);
        this.recentPages.addFirst(pageId);
        // Beyond twenty entries the oldest ones, at the tail, are dropped, so with unique ids one
        // call can push out at most one.
        while (this.recentPages.size() > MAX_RECENT) {
            this.recentPages.removeLast();
        }
        this.lastReferrer = referrer;
    }

    public final synchronized Long getLastViewedPage() {
        return this.recentPages.peekFirst();
    }
}
