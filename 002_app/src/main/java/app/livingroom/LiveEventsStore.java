package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import com.facebook.graphql.model.GraphQLFeedback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The live events of one video waiting to be shown: queued by type and handed to the listener one
 * at a time, in round-robin order, by an EventPollTask every POLL_INTERVAL_MS. Comments at the head
 * of the queue go to the listener all together, for the feedback they belong to.
 */
public final class LiveEventsStore {
    public static final long POLL_INTERVAL_MS = 1000L;

    public final Object lock = new Object();
    public final EventQueueState queueState;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public GraphQLFeedback feedback;
    public LiveCueListener listener;
    public boolean stopped;
    /** The fetchers of the video's events, each fetching one kind. */
    public final List fetchers = new ArrayList();
    public ScopeSnapshot injector;
    /** The tab's event source and live subscription, while they run; both are among the fetchers. */
    public LiveEventSource eventSource;
    public LiveEventSubscription eventSubscription;
    /** The events fetched for the tab, read and reset under bufferLock. */
    public final Object bufferLock = new Object();
    public final EventBuffer eventBuffer = new EventBuffer();
    /** What the tab shows events of: the media and its queue type; refreshRunnable fetches them again. */
    public String mediaId;
    public Integer queueType;
    public Runnable refreshRunnable;

    public LiveEventsStore(LiveEventsHost host) {
        this.queueState = new EventQueueState(host);
    }

    public LiveEventsStore(InjectorLike injector) {
        this(new LiveEventsHost());
        this.injector = new ScopeSnapshot(4, injector);
    }

    /** Hands every queued comment to the listener at once; callers hold the lock. */
    public static void fetchComments(LiveEventsStore store, String feedbackId) {
        EventQueueState state = store.queueState;
        List queue = (List) state.queuesByType.get(LiveEventType.LIVE_COMMENT_EVENT);
        if (queue == null || queue.isEmpty()) {
            return;
        }
        List comments = new ArrayList(queue);
        queue.clear();
        int index = state.typeOrder.indexOf(LiveEventType.LIVE_COMMENT_EVENT);
        if (index >= 0) {
            state.typeOrder.remove(index);
            if (index <= state.cursor) {
                state.cursor--;
            }
        }
        LiveCueListener listener = store.listener;
        if (listener != null) {
            listener.onEvent(LiveEventType.LIVE_COMMENT_EVENT, comments, feedbackId, false);
        }
    }

    public static void dispatchEvent(LiveEventsStore store, LiveEvent liveEvent) {
        LiveCueListener listener = store.listener;
        if (listener != null) {
            GraphQLFeedback feedback = store.feedback;
            listener.onEvent(liveEvent.getEventType(), Collections.singletonList(liveEvent), feedback == null ? null : feedback.getId(), false);
        }
    }

    /** Schedules the next poll while the store runs and events wait. */
    public static void drainQueue(LiveEventsStore store) {
        synchronized (store.lock) {
            if (store.stopped || store.queueState.typeOrder.isEmpty()) {
                return;
            }
        }
        store.handler.postDelayed(new EventPollTask(store), POLL_INTERVAL_MS);
    }
}
