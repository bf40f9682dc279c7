/*
 * Fetches versioned resource files and merges concurrent requests. fetchFileInternal keys each
 * request by version and two strings, reuses a Future already pending for that key in the shared
 * registry or else submits a new task, and blocks on it. Cached lookups go straight to the source.
 * After a fetch of kind NEXT, the key is handed to a tracker that starts a scheduled background
 * task once the gatekeeper store supplies a positive period.
 */
package app.livingroom;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class ResourceFetcher {
    private final PendingTaskRegistry fetchExecutor;
    public final ResourceSource fileSource;
    private final OnDemandResourcePrefetchImpl fetchCoalescer;

    public ResourceFetcher(PendingTaskRegistry pendingTaskRegistry, ResourceSource resourceSource, FetchConfig fetchConfig) {
        this.fetchExecutor = pendingTaskRegistry;
        this.fileSource = resourceSource;
        this.fetchCoalescer = new OnDemandResourcePrefetchImpl(this, fetchConfig);
    }

    public File getCachedFile(int i, String str, String str2) {
        return this.fileSource.getCachedFile(i, str, str2);
    }

    public File fetchFile(int i, String str, String str2) {
        // Plain fetches use the DEFAULT kind and skip version classification.
        return fetchFileInternal(i, str, str2, MediaItemType.DEFAULT, false);
    }

    public final File fetchFileInternal(int i, String str, String str2, Integer num, boolean z) {
        try {
            // When z is true, the version is classed against the source's config: equal to the
            // active version gives ACTIVE, else equal to the next version gives NEXT, else OTHER;
            // with z false it is DEFAULT. For active 7 and next 8, i = 8 gives NEXT.
            Integer versionType = z ? i == this.fileSource.versionConfig.getActiveVersion() ? MediaItemType.ACTIVE : i == this.fileSource.versionConfig.getNextVersion() ? MediaItemType.NEXT : MediaItemType.OTHER : MediaItemType.DEFAULT;
            ResourceKey resourceKey = new ResourceKey(i, str, str2);
            PendingTaskRegistry registry = this.fetchExecutor;
            ResourceFetchTask fetchTask = new ResourceFetchTask(this, i, str, str2, num, versionType);
            Future future;
            // Reuse a fetch already in flight for the same key instead of starting another one
            synchronized (registry) {
                future = (Future) registry.pendingKeys.get(resourceKey);
                if (future == null) {
                    future = registry.executor.submit(new TrackedCallable(registry, fetchTask, resourceKey));
                    registry.pendingKeys.put(resourceKey, future);
                }
            }
            // Blocks until the shared task finishes; every caller that joined it gets the same
            // File or the same failure.
            return (File) future.get();
        } catch (ExecutionException e) {
            // Unwraps the task's failure: a ResourceException, Error or RuntimeException is
            // rethrown as it is, and any checked cause is wrapped in a RuntimeException.
            Throwable cause = e.getCause();
            if (cause instanceof ResourceException) {
                throw (ResourceException) cause;
            } else if (cause instanceof Error) {
                throw (Error) cause;
            } else if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            } else {
                throw new RuntimeException(cause);
            }
        } catch (InterruptedException e2) {
            // An interrupt while waiting is rethrown wrapped in a RuntimeException.
            throw new RuntimeException(e2);
        } finally {
            // Runs whether the fetch succeeded or failed, and it checks num, the requested kind,
            // not the computed versionType.
            if (num == MediaItemType.NEXT) {
                markForCleanup(Integer.valueOf(i), str, str2);
            }
        }
    }

    public final void markForCleanup(Integer num, String str, String str2) {
        OnDemandResourcePrefetchImpl cleanupTracker = this.fetchCoalescer;
        // All tracker state is changed under the tracker's own lock.
        synchronized (cleanupTracker) {
            ResourceKey resourceKey = new ResourceKey(num.intValue(), str, str2);
            // A key that is already pending or already cached is ignored, so repeated calls add
            // nothing.
            if (!cleanupTracker.pendingKeys.contains(resourceKey) && cleanupTracker.fileSource.getCachedFile(num.intValue(), str, str2) == null) {
                cleanupTracker.pendingKeys.add(resourceKey);
                OnDemandResourcePrefetchImpl.trackKey(cleanupTracker, resourceKey);
                // The period, in seconds, is read from the gatekeeper store on every call.
                long j = ((GatekeeperStore) ServiceLocator.get(0, 41425, cleanupTracker.config.injector)).getLong(569431059204342L);
                if (!cleanupTracker.pendingKeys.isEmpty()) {
                    // The scheduler is made once, when none exists and the period is positive.
                    // With j = 30, the task first runs after 30 seconds and then every 30 seconds.
                    if (cleanupTracker.scheduler == null && j > 0) {
                        cleanupTracker.scheduler = Executors.newSingleThreadScheduledExecutor();
                        cleanupTracker.scheduler.scheduleAtFixedRate(new OnDemandPrefetchTask(cleanupTracker), j, j, TimeUnit.SECONDS);
                    }
                }
            }
        }
    }
}
