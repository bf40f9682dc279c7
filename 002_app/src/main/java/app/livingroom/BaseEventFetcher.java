/*
 * Holds the state shared by the four event fetchers and turns their results into listener calls.
 * cancelFetch, isFetching and getEventKind pick the concrete subclass with instanceof, because
 * each subclass keeps its own future field. The expected order is setListener and setTargetId,
 * then startFetching, after which a subclass callback calls notifySuccess or notifyFailure. The
 * completed and firstCompletion flags tell the listener whether a result is the first one since
 * the target was last set.
 */
package app.livingroom;

import java.util.List;

public abstract class BaseEventFetcher {
    private LiveCueListener callback;
    public final Clock3 clock;
    public String feedbackId;
    /**
     * True only for the first notification after setTargetId; it is recomputed on each notify.
     */
    public boolean firstCompletion;
    /**
     * Reset by setTargetId. WatchEventsFetcher and WatchEventsCallback also read it to choose
     * their query window and result shape.
     */
    public boolean completed;
    public String targetId;

    public BaseEventFetcher(Clock3 clock) {
        this.clock = clock;
    }

    /**
     * cancel(false) does not interrupt a running request, so the subclass callbacks check
     * isCancelled to drop late results. Any subclass outside these four ends up in the last branch
     * and fails the LiveCommentsFetcher2 cast.
     */
    public final void cancelFetch() {
        if (this instanceof ThreadedCommentsFetcher) {
            ThreadedCommentsFetcher threadedCommentsFetcher = (ThreadedCommentsFetcher) this;
            if (threadedCommentsFetcher.fetchFuture != null) {
                threadedCommentsFetcher.fetchFuture.cancel(false);
            }
        } else if (this instanceof AnnouncementFetcher) {
            AnnouncementFetcher announcementFetcher = (AnnouncementFetcher) this;
            if (announcementFetcher.pendingFuture != null) {
                announcementFetcher.pendingFuture.cancel(false);
                announcementFetcher.pendingFuture = null;
                announcementFetcher.pendingResults.clear();
            }
        } else if (this instanceof WatchEventsFetcher) {
            WatchEventsFetcher watchEventsFetcher = (WatchEventsFetcher) this;
            // Takes the same monitor as the subclass's synchronized startFetching and its
            // callback, so the cancel cannot interleave with a result being checked.
            synchronized (watchEventsFetcher) {
                if (watchEventsFetcher.pendingFuture != null) {
                    watchEventsFetcher.pendingFuture.cancel(false);
                }
            }
        } else {
            LiveCommentsFetcher2 liveCommentsFetcher2 = (LiveCommentsFetcher2) this;
            synchronized (liveCommentsFetcher2) {
                if (liveCommentsFetcher2.pendingFuture != null) {
                    liveCommentsFetcher2.pendingFuture.cancel(false);
                }
            }
        }
    }

    public final int getEventCount() {
        // Returns 3 for LiveCommentsFetcher2 and -1 for every other subclass.
        return this instanceof LiveCommentsFetcher2 ? 3 : -1;
    }

    public final LiveEventType getEventKind() {
        // ThreadedCommentsFetcher and the final LiveCommentsFetcher2 case both report
        // LIVE_COMMENT_EVENT.
        return this instanceof ThreadedCommentsFetcher ? LiveEventType.LIVE_COMMENT_EVENT : this instanceof AnnouncementFetcher ? LiveEventType.LIVE_ANNOUNCEMENT_EVENT : this instanceof WatchEventsFetcher ? LiveEventType.LIVE_WATCH_EVENT : LiveEventType.LIVE_COMMENT_EVENT;
    }

    public final boolean isFetching() {
        if (this instanceof ThreadedCommentsFetcher) {
            ThreadedCommentsFetcher threadedCommentsFetcher = (ThreadedCommentsFetcher) this;
            // A cancelled future counts as done under the Future contract, so a cancelled fetch
            // does not count as fetching.
            return threadedCommentsFetcher.fetchFuture != null && !threadedCommentsFetcher.fetchFuture.isDone();
        } else if (this instanceof AnnouncementFetcher) {
            AnnouncementFetcher announcementFetcher = (AnnouncementFetcher) this;
            return announcementFetcher.pendingFuture != null && !announcementFetcher.pendingFuture.isDone();
        } else if (this instanceof WatchEventsFetcher) {
            WatchEventsFetcher watchEventsFetcher = (WatchEventsFetcher) this;
            synchronized (watchEventsFetcher) {
                return watchEventsFetcher.pendingFuture != null && !watchEventsFetcher.pendingFuture.isDone();
            }
        } else {
            LiveCommentsFetcher2 liveCommentsFetcher2 = (LiveCommentsFetcher2) this;
            synchronized (liveCommentsFetcher2) {
                return liveCommentsFetcher2.pendingFuture != null && !liveCommentsFetcher2.pendingFuture.isDone();
            }
        }
    }

    public final synchronized void setListener(LiveCueListener listener) {
        this.callback = listener;
    }

    public final synchronized void setTargetId(String id) {
        // Cancels first so the previous target's late result is dropped by its callback, then
        // clears completed so the next notification is flagged as the first.
        cancelFetch();
        this.targetId = id;
        this.completed = false;
    }

    public synchronized void startFetching() {
        // Only cancels when a fetch is still running; a finished future is left in place until the
        // subclass replaces it.
        if (isFetching()) {
            cancelFetch();
        }
        this.clock.now();
    }

    public void notifyFailure(Throwable th) {
        // Trace: after setTargetId, completed is false, so the first notify sets firstCompletion
        // to true and completed to true; the next notify gives false.
        this.firstCompletion = !this.completed;
        this.completed = true;
        boolean first = this.firstCompletion;
        LiveCueListener listener = this.callback;
        if (listener != null) {
            listener.onError(getEventKind(), th, first);
        }
    }

    /**
     * Final, unlike notifyFailure, which LiveCommentsFetcher2 overrides to log before calling it.
     */
    public final void notifySuccess(List list) {
        this.firstCompletion = !this.completed;
        this.completed = true;
        boolean first = this.firstCompletion;
        LiveCueListener listener = this.callback;
        if (listener != null) {
            listener.onEvent(getEventKind(), list, this.feedbackId, first);
        }
    }
}
