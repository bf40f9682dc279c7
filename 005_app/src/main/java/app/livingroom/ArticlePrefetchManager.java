/*
 * A singleton that starts document prefetches by cache key and skips keys already started within a
 * time window. It returns a cancellable right away, even when no fetch starts. The network call
 * and a small result cache come from CachingGraphQlFetcher. The response goes to
 * AttachmentPrefetchCallback, which reads and writes this manager's caches and looks up services
 * through its serviceProvider snapshot. Services are looked up on every call instead of being kept
 * in fields.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

@Singleton
public final class ArticlePrefetchManager extends CachingGraphQlFetcher {
    private static volatile ArticlePrefetchManager instance;
    /**
     * Marks keys whose prefetch has started. An entry is dropped 900 seconds (15 minutes) after it
     * was last read or written, or earlier by the failure callback; after that the key can be
     * prefetched again.
     */
    public final ExpiringCache timedCache;
    /**
     * Maps a cache key to the document id of its first successful fetch and holds at most 100
     * keys.
     */
    public final ExpiringCache sizeBoundedCache;
    public ScopeSnapshot serviceProvider;

    private ArticlePrefetchManager(InjectorContext injector,
                                   GraphServiceClient client,
                                   CacheKeyGenerator keyGen,
                                   Clock4 clock) {
        // The base fetcher's result cache drops entries one day after they are written.
        super(client, keyGen, clock, 1L, TimeUnit.DAYS);
        ExpiringCacheBuilder cb = new ExpiringCacheBuilder();
        cb.setExpireAfterAccess(900L, TimeUnit.SECONDS);
        this.timedCache = cb.build();
        ExpiringCacheBuilder scb = new ExpiringCacheBuilder();
        scb.setMaxSize(100L);
        this.sizeBoundedCache = scb.build();
        // Initialize service provider scope snapshot
        this.serviceProvider = new ScopeSnapshot(6, injector);
    }

    public static final ArticlePrefetchManager getInstance(InjectorContext userScopeContext) {
        // Double-checked locking: because the field is volatile, a thread that sees it non-null
        // sees a fully built manager. When the guard is null nothing is built, and the current
        // value, which may still be null, is returned.
        if (instance == null) {
            synchronized (ArticlePrefetchManager.class) {
                ScopeGuard guard = ScopeGuard.enter(instance, userScopeContext);
                if (guard != null) {
                    try {
                        InjectorContext appContext = userScopeContext.getApplicationInjector();
                        // Every dependency comes from the application injector, whichever scope
                        // asked first.
                        instance = new ArticlePrefetchManager(appContext,
                                GraphServiceClient.get(appContext),
                                new CacheKeyGenerator(ContextProvider.get(appContext)),
                                ClockProvider.get(appContext));
                    } finally {
                        guard.close();
                    }
                }
            }
        }
        return instance;
    }

    public final Cancellable prefetchDocument(Context context,
                                              String cacheKey,
                                              String docId,
                                              CallerContext callerContext,
                                              String tag,
                                              String label,
                                              boolean cacheable) {
        // This object is returned in every case. Its delegate starts as a no-op and is swapped for
        // the real handle at the end, so callers can cancel even when nothing was fetched.
        SwappableCancellable swappable = new SwappableCancellable();

        PrefetchGate gate = (PrefetchGate) ServiceLocator.getService(3, 24893, this.serviceProvider);
        ConfigSource config = (ConfigSource) ServiceLocator.getService(5, 16986, this.serviceProvider);
        PrefetchParams params = new PrefetchParams(this, context, cacheKey, docId,
                callerContext, tag, label, cacheable, swappable);
        // A non-null answer from the gate blocks the prefetch entirely.
        if (gate.check(config) != null) {
            return swappable;
        }
        ArticlePrefetchManager manager = params.manager;
        Context ctx = params.context;
        String key = params.cacheKey;
        String id = params.docId;
        CallerContext cc = params.callerContext;
        String logTag = params.tag;
        String logLabel = params.label;
        boolean cacheable2 = params.cacheable;
        Cancellable result;
        Object cached = manager.timedCache.get(key);
        // A key already marked within the window gets a no-op cancellable and no request.
        if (Boolean.TRUE.equals(cached)) {
            result = new NoOpCancellable();
        } else {
            DocumentRequestBuilder builder = new DocumentRequestBuilder(ctx, key);
            // When cacheable is false the request is network-only, and the callback also skips
            // attachment media.
            builder.networkOnly = !cacheable2;
            builder.tag = logTag;
            builder.label = logLabel;
            ((RequestBase) builder).cacheTtlSeconds = 86400L;
            builder.isPrefetch = true;
            PrefetchRequest2 request = new PrefetchRequest2(builder);
            PrefetchHandle handle = new PrefetchHandle(manager);
            result = handle;
            // The key is marked before the fetch so that another call for the same key, made while
            // this one is in flight, is skipped.
            manager.timedCache.put(key, true);
            PendingCounter pendingCounter = new PendingCounter();
            AttachmentListeners listeners = (AttachmentListeners) ServiceLocator.getService(4, 33544, manager.serviceProvider);
            // This increment and the ATTACHMENT_TEXT start event are matched by the callback's
            // decrement and finished event once the attachment is found. Both sides skip a null
            // key.
            if (key != null) {
                synchronized (pendingCounter) {
                    pendingCounter.activeCount++;
                }
                java.util.Iterator it = listeners.listeners.iterator();
                while (it.hasNext()) {
                    AdFeedHoldoutRecorder.notifyPrefetchStarted((AdFeedHoldoutRecorder) it.next(), key, key, "ATTACHMENT_TEXT");
                }
            }
            AttachmentPrefetchCallback callback = new AttachmentPrefetchCallback(manager, key, id, cacheable2, cc, handle, pendingCounter);
            manager.fetch(request, callback);
        }
        swappable.delegate = result;
        return swappable;
    }
}
