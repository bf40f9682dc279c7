/*
 * Each deliver, receive or finish call wraps its input in a work object and passes it to post,
 * which queues it on the handler in storyCollectionHandlerRef. When that ref is null the work is
 * logged and dropped. Network loads go the other way: startNetworkFetch builds a numbered request
 * and sends it to the fetcher's network handler as message 1. startHandlerThread fills a handler
 * ref with a handler on a new thread. quitHandlerThread empties a handler's queue and stops its
 * looper.
 */
package app.livingroom;

import android.os.Handler;
import android.os.HandlerThread;

import com.facebook.api.feedtype.FeedType;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Joins the feed's fetchers to its story collection: results from the database and the network
 * arrive here from their handler threads and go on, in order, as work on the story collection
 * thread. The loader starts and tears down the threads and fills the refs.
 */
public class FeedDataLoaderCoordinator {
    public final ScopeSnapshot injector;
    public final FeedType feedType;
    public final APAProviderShape0S0000000 storyCollectionWorkerFactory;
    public final FeedLoadObserver feedStateObserver;
    public final AtomicReference mFeedRef = new AtomicReference();
    public final AtomicReference mainHandlerRef = new AtomicReference();
    public final AtomicReference storyCollectionHandlerRef = new AtomicReference();
    public final AtomicReference firstStoryHandlerRef = new AtomicReference();
    public final AtomicReference firstStoryCacheHandlerRef = new AtomicReference();
    public final AtomicReference storyCollectionWorkerRef = new AtomicReference();
    public final AtomicReference fetcherRef = new AtomicReference();
    /**
     * Incremented before each network request, so ids from a fresh coordinator run 1, 2, 3 and so
     * on; nothing here resets it.
     */
    public final AtomicInteger lastRequestId = new AtomicInteger();
    /**
     * When null, requests go out with the builder's default db session; when set, its session id
     * is read under the state's own lock.
     */
    public DbSessionState sessionState;

    public FeedDataLoaderCoordinator(ScopeSnapshot injector, FeedType feedType, APAProviderShape0S0000000 storyCollectionWorkerFactory, FeedLoadObserver feedStateObserver) {
        this.injector = injector;
        this.feedType = feedType;
        this.storyCollectionWorkerFactory = storyCollectionWorkerFactory;
        this.feedStateObserver = feedStateObserver;
    }

    /** Runs work on the story collection thread; dropped once that thread is torn down. */
    public static boolean post(FeedDataLoaderCoordinator coordinator, Runnable work) {
        Handler handler = (Handler) coordinator.storyCollectionHandlerRef.get();
        if (handler == null) {
            ((FeedTraceLogger) ServiceLocator.get(3, 27500, coordinator.injector)).log("FeedDataLoaderCoordinatorImpl", "dropped work after teardown", work.getClass().getSimpleName());
            return false;
        }
        // Handler.post answers false once the looper has quit, so work can still be lost between
        // reading the ref and a teardown.
        return handler.post(work);
    }

    public static void startHandlerThread(FeedDataLoaderCoordinator coordinator, AtomicReference handlerRef, String name, int priority) {
        HandlerThread thread = new HandlerThread(name, priority);
        thread.start();
        // HandlerThread.getLooper waits until the new thread has prepared its looper, so the
        // stored handler can be used at once.
        handlerRef.set(new Handler(thread.getLooper()));
    }

    public static void quitHandlerThread(Handler handler) {
        // Clearing every pending callback first means quitSafely, which would still run messages
        // already due, finds nothing left to run.
        handler.removeCallbacksAndMessages(null);
        handler.getLooper().quitSafely();
    }

    public final void receiveStories(ImmutableList stories, int resultType, FeedFetchRequest request) {
        post(this, new StoriesReceivedWork(this, request, stories, resultType));
    }

    public final void deliverResults(ImmutableList stories, int resultType, FeedFetchRequest request) {
        // With no request the stories go to PushedInsertWork; with one they take the
        // received-stories path tied to that request.
        if (request == null) {
            post(this, new PushedInsertWork(this, stories, resultType));
        } else {
            receiveStories(stories, resultType, request);
        }
    }

    public final void deliverDbResult(FeedStoryBatch batch) {
        post(this, new DbStoryLoadTask(this, batch));
    }

    /**
     * A full-cache batch is handled exactly like a database batch.
     */
    public final void deliverFullCache(FeedStoryBatch batch) {
        deliverDbResult(batch);
    }

    public final void onDbFetchFinished(FeedFetchRequest request) {
        post(this, new DbRequestCompletedWork(this, request));
    }

    /**
     * Consuming the full cache finishes a request the same way a finished database fetch does.
     */
    public final void onFullCacheConsumed(FeedFetchRequest request) {
        onDbFetchFinished(request);
    }

    /** Asks the network fetcher for new stories at the head; false when it is torn down. */
    public final boolean startNetworkFetch(FeedDataChange cause, int index, HeadLoadSession session) {
        FreshFeedFetcher fetcher = (FreshFeedFetcher) fetcherRef.get();
        if (fetcher == null) {
            ((FeedTraceLogger) ServiceLocator.get(3, 27500, injector)).log("FeedDataLoaderCoordinatorImpl", "network load failed because fetcher has been torn down");
            return false;
        }
        FetchRequestBuilder builder = new FetchRequestBuilder();
        builder.feedType = feedType;
        builder.fetchCause = cause;
        builder.index = index;
        builder.requestId = lastRequestId.incrementAndGet();
        if (sessionState != null) {
            synchronized (sessionState.lock) {
                builder.dbSession = sessionState.sessionId;
            }
        }
        FeedFetchRequest request = new FeedFetchRequest(builder);
        ((FeedTraceLogger) ServiceLocator.get(3, 27500, injector)).logPair("FeedDataLoaderCoordinatorImpl", "startNetworkFetch", "session", String.valueOf(session.session));
        FreshFeedNetworkHandler handler = fetcher.ensureNetworkHandler();
        // Message what 1 carries the request as its obj; the result says only whether the message
        // was queued, not whether the fetch succeeded.
        return handler.sendMessage(handler.obtainMessage(1, request));
    }
}
