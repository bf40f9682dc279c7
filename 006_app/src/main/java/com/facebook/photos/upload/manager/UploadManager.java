/*
 * Tracks media upload operations by waterfall id and starts each one as a background service
 * operation. enqueue can instead park an operation in operationsWaitingForResume while paused or
 * in operationsWaitingForWifi while it needs Wi-Fi, and drops operations whose session id is
 * invalid. Each started future gets an UploadResultCallback. handleUploadFailure then restarts,
 * parks, or moves the failed operation to waitingOperations, calls completeOperation, and
 * schedules a retry alarm. Pausing, losing Wi-Fi and restarting all record the id before
 * cancelling the future, so the failure handler can tell these cancellations apart. A separate
 * path, enqueue with a FileUploadSource and then await, runs one file as an UploadJob on
 * fileTransferManager.
 */
package com.facebook.photos.upload.manager;

import app.livingroom.StringTable;
import app.livingroom.ScopeSnapshot;

import X.AnalyticsEventBuilder3;
import app.livingroom.AttachmentListChecker;
import app.livingroom.AttachmentUtils;
import app.livingroom.BroadcastRegistrarFactory;
import app.livingroom.BroadcastProvider;
import app.livingroom.ClassNameRegistry;
import X.CleanupAllFilesTask;
import app.livingroom.ClockModule;
import app.livingroom.Clock;
import app.livingroom.ComposerLogger2;
import X.ConnectionQualityMonitor;
import X.ConnectivityHelper;
import X.ConnectivityReceiverRegistry;
import app.livingroom.ConstantStrings;
import X.DelayedNotificationRunnable;
import app.livingroom.ErrorReporter;
import app.livingroom.ExecutorProvider;
import app.livingroom.EventBus2;
import app.livingroom.EventSubscriptionBuilder;
import app.livingroom.FutureCallbacks;
import app.livingroom.GatekeeperStore;
import app.livingroom.InjectorLike;
import app.livingroom.InjectorLookup;
import app.livingroom.Logger2;
import app.livingroom.MainThreadExecutor;
import app.livingroom.MediaItemRegistry;
import app.livingroom.UploadMediaType;
import X.NotificationBuilder;
import X.NotificationContentBuilder;
import app.livingroom.NullChecks;
import app.livingroom.OperationFuture;
import app.livingroom.OptimisticPublisher;
import app.livingroom.OptimisticStoryFactory;
import app.livingroom.OptimisticUploadManager;
import X.PartialUploadException;
import X.PersistedFilesCleanupTask;
import app.livingroom.ProcessInfo;
import app.livingroom.PublishMethod;
import X.PublishRestartHelper;
import X.PublishSessionStartDataBuilder;
import X.PublishSourceMapper;
import X.QueueCleanupTask;
import X.QueuedUpload;
import app.livingroom.ScopeGuard;
import app.livingroom.ServiceErrorCode;
import app.livingroom.StringUtil;
import app.livingroom.StringUtil2;
import app.livingroom.UploadAlarmScheduler;
import X.UploadBroadcastReceiver;
import X.UploadEnvironment;
import app.livingroom.UploadEvent;
import X.UploadEventNotifier;
import app.livingroom.UploadListenerRegistry;
import X.UploadManagerListener;
import X.UploadPersistenceQueue;
import X.UploadResultCallback;
import X.UploadRetryScheduler;
import X.UploadRetryState;
import app.livingroom.UploadTrigger;
import app.livingroom.UuidGenerator;
import app.livingroom.FileUploadCallback;
import app.livingroom.FileUploadSource;
import app.livingroom.PrefetchPriority;
import app.livingroom.TransferManager;
import app.livingroom.UploadException;
import app.livingroom.UploadHandle;
import app.livingroom.UploadJob;
import app.livingroom.UploadJobConfig;
import app.livingroom.FileUploadListener;
import app.livingroom.UploadMetrics;
import app.livingroom.UploadRequest;
import app.livingroom.UploadSegment;
import app.livingroom.VisibilityState2;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.network.FbNetworkManager;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.publish.api.model.EditPostParams;
import com.facebook.composer.publish.api.model.PublishPostParams;
import com.facebook.composer.publish.common.PublishSessionStartData;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.inject.AssistedProviderShape;
import com.facebook.ipc.composer.model.ComposerPageRecommendationModel;
import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.base.media.VideoItem;
import com.facebook.photos.upload.event.MediaUploadEnqueuedEvent;
import com.facebook.photos.upload.operation.UploadInterruptionCause;
import com.facebook.photos.upload.operation.UploadOperation;
import com.facebook.photos.upload.operation.UploadRecords;
import com.facebook.photos.upload.receiver.ConnectivityChangeReceiver;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.inject.Singleton;

import org.json.JSONArray;

/**
 * Singleton that manages media upload operations and the service operations
 * that this class initiates.
 * The queue here holds in-progress operations, and also waiting ones.
 * -Waiting operations are those that failed and can be retried.
 * -In progress operations are enqueued and remain in the queue until they succeed or fail.
 *  During that time these operations can move between operationsToRestart and can be waiting for wifi
 */
@Singleton
public final class UploadManager {

    /**
     * Written only inside getInstance's synchronized block. It is volatile so the unsynchronized
     * first null check there sees a fully constructed manager.
     */
    private static volatile UploadManager sInstance;
    /**
     * Evaluated once at class load. Level 3 is Log.DEBUG, so this is true only when debug logging
     * is on for the MediaUpload tag. It gates only the toString call in handleUploadFailure.
     */
    public final static boolean isLoggable = Log.isLoggable("MediaUpload", 3);

    // whether we are in pause mode or not
    // when paused, all new uploads are queued until pause mode ends
    public boolean paused;
    /**
     * Lookup context passed to every InjectorLookup call. Each call site pairs it with its own
     * fixed numbers and casts the result to the type it needs.
     */
    public ScopeSnapshot injectionContext;
    public final UploadEnvironment uploadEnvironment;
    /**
     * Process-wide instance, created by the constructor when none exists yet. Its
     * connection-quality monitor supplies the battery readings that gate retries and set the alarm
     * delay.
     */
    private final UploadRetryScheduler retryScheduler;
    /**
     * Receives UploadManagerListener at slot 0 during construction.
     */
    private final UploadListenerRegistry listenerRegistry;
    /**
     * Time source for retry-state stamps, event durations and the restart window in
     * canRestartOperation.
     */
    public final Clock clock;
    /**
     * Background executor for persisted-file cleanup tasks and for the jobs of single-file
     * uploads.
     */
    private final ExecutorService uploadExecutor;
    /**
     * Answers the Wi-Fi and any-connection checks that decide parking in shouldWaitForWifi,
     * onConnectivityChanged and resumeWifiWaiting.
     */
    private final FbNetworkManager networkManager;
    /**
     * Runs the UploadResultCallback attached to each started service future.
     */
    private final Executor callbackExecutor;
    /**
     * Builds the broadcast subscription in the constructor.
     */
    private final BroadcastRegistrarFactory broadcastRegistrarFactory;

    // Active operations keyed by waterfall id.
    public final Map<String, QueuedUpload> queuedUploads;

    // Optimistic operations keyed by waterfall id.
    public final Map<String, QueuedUpload> optimisticUploads;

    // map of operations keyed by waterfall id that should be restarted when it is canceled
    public final Map<String, UploadOperation> operationsToRestart;
    // map of operations keyed by waterfall id waiting for the Wi-Fi to be connected
    public final Map<String, UploadOperation> operationsWaitingForWifi;

    // Operations whose video story is being fetched.
    public final Map<String, UploadOperation> fetchingVideoStoryOperations;

    // map of operations keyed by waterfall id that will retry when pause mode ends.
    public final Map<String, UploadOperation> operationsWaitingForResume;
    // operations that failed but can be retried. Not thread safe.
    public final LinkedList<UploadOperation> waitingOperations;

    // guarded by this instance.
    public final Map<String, UploadOperation> startedOperations;

    // Set while resumeWifiWaiting enqueues parked operations over a non-Wi-Fi connection.
    private boolean resumingWifiWaiting;

    /**
     * Runs once per process through getInstance, always with the application injector. It builds
     * the tracking collections, registers this manager as listener 0 and with the alarm scheduler,
     * and then subscribes two broadcast receivers unless a gatekeeper check ends construction
     * early.
     */
    private UploadManager(InjectorLike injector) {
        injectionContext = new ScopeSnapshot(14, injector);
        uploadEnvironment = UploadEnvironment.getInstance(injector);
        // Double-checked creation of the shared UploadRetryScheduler under its class lock, like
        // getInstance does for this class. The scheduler is built only when ScopeGuard.enter
        // returns a guard, and exit runs in finally even if construction throws.
        if (UploadRetryScheduler.sInstance == null) {
            synchronized (UploadRetryScheduler.class) {
                ScopeGuard guard = ScopeGuard.enter(UploadRetryScheduler.sInstance, injector);
                if (guard != null) {
                    try {
                        InjectorLike applicationInjector = injector.getApplicationInjector();
                        UploadRetryScheduler.sInstance = new UploadRetryScheduler(applicationInjector);
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        retryScheduler = UploadRetryScheduler.sInstance;
        listenerRegistry = UploadListenerRegistry.getInstance(injector);
        clock = ClockModule.provideClock(injector);
        uploadExecutor = ExecutorProvider.getBackgroundExecutorService(injector);
        networkManager = FbNetworkManager.getInstance(injector);
        callbackExecutor = ExecutorProvider.getCallbackExecutor(injector);
        broadcastRegistrarFactory = BroadcastProvider.getInstance(injector);
        // Synchronized wrappers lock each single call, but iterating them still needs an explicit
        // lock on the map, as updateAllForBackground takes. The other maps and the waiting list
        // are plain collections with no lock of their own.
        queuedUploads = Collections.synchronizedMap(new HashMap<String, QueuedUpload>());
        optimisticUploads = new HashMap<String, QueuedUpload>();
        operationsToRestart = new HashMap<String, UploadOperation>();
        operationsWaitingForWifi = new HashMap<String, UploadOperation>();
        fetchingVideoStoryOperations = Collections.synchronizedMap(new HashMap<String, UploadOperation>());
        operationsWaitingForResume = new HashMap<String, UploadOperation>();
        // Kept in insertion order: addWaitingOperation appends to the end, and retryFailedUploads
        // walks it front to back.
        waitingOperations = new LinkedList<UploadOperation>();
        startedOperations = new HashMap<String, UploadOperation>();
        // register the main upload listener
        listenerRegistry.register(0, new UploadManagerListener(this));

        // Gives the alarm scheduler a back-reference to this manager, set while holding the
        // scheduler's own lock.
        UploadAlarmScheduler alarmScheduler =
                (UploadAlarmScheduler) InjectorLookup.get(3, 25510, injectionContext);
        synchronized (alarmScheduler) {
            alarmScheduler.uploadManager = this;
        }
        // When this gatekeeper check is true, the constructor records the class name and returns.
        // The broadcast subscription below is then never created for this instance.
        boolean autodetectBranchPoint = ((GatekeeperStore) InjectorLookup.get(
                12,
                41425,
                injectionContext)).getBoolean(287062729759710L);
        if (autodetectBranchPoint) {
            // Returning here skips only the receiver subscription; all fields are already set by
            // this point.
            ClassNameRegistry.register(UploadManager.class);
            return;
        }
        // Subscribes two UploadBroadcastReceiver instances, told apart by their boolean flag, to
        // two actions from the constant table. Delivery uses a handler from the injector, and
        // start activates the subscription.
        EventSubscriptionBuilder builder = broadcastRegistrarFactory.newSubscriptionBuilder();
        builder.addReceiver(ConstantStrings.$const$string(1), new UploadBroadcastReceiver(this, true));
        builder.addReceiver(ConstantStrings.$const$string(5), new UploadBroadcastReceiver(this, false));
        builder.setHandler((Handler) InjectorLookup.get(11, 33956, injectionContext));
        builder.build().start();
    }

    /**
     * Sends the bytes of single-file uploads. The app's upload servers are not reachable from this
     * build, so none is installed by default and such uploads fail.
     */
    public TransferManager fileTransferManager;

    /**
     * Starts the upload of one file as a job of one segment, the whole source. The listener, which
     * may be null, hears how it goes; await blocks until it ends.
     */
    public final UploadJob enqueue(FileUploadSource source, UploadRequest request, FileUploadListener listener) {
        // The callback wraps the listener, which may be null, and is stored in the job's metrics.
        // await later reads it back from there.
        FileUploadCallback callback = new FileUploadCallback(listener);
        // Each call gets a fresh random id. The job runs on uploadExecutor and receives
        // fileTransferManager even when that field is null, a case the next check handles.
        UploadJob job = new UploadJob(UuidGenerator.generate().toString(), 1, null, fileTransferManager, uploadExecutor, new UploadJobConfig(request, null), new UploadMetrics(callback, clock));
        callback.job = job;
        // With no transfer manager, the job is failed at once and returned unstarted and with no
        // segment. The caller still gets a job back rather than an exception from this method.
        if (fileTransferManager == null) {
            UploadJob.fail(job, new UploadException("No file transfer service is installed"));
            return job;
        }
        // Order matters: start opens the job, then one segment covers the source from its offset
        // for its length, then endUpload closes the job to further segments.
        job.start();
        job.addSegment(new UploadSegment(source.file, PrefetchPriority.AUDIO_VIDEO, source.offset, source.length, source.length, source.mimeType));
        job.endUpload();
        return job;
    }

    /** Blocks until the job ends: the server's handle for the file, or the failure. */
    public final UploadHandle await(UploadJob job) throws UploadException {
        // Blocks on the handle future held by the job's FileUploadCallback. The result is the
        // server's handle for the file.
        try {
            return ((FileUploadCallback) job.metrics.callback).handle.get();
        } catch (InterruptedException e) {
            job.cancel();
            Thread.currentThread().interrupt();
            throw new UploadException("Interrupted while waiting for the upload", e);
        } catch (java.util.concurrent.ExecutionException e) {
            // The job's failure is carried as the cause of the ExecutionException and is rethrown
            // as the UploadException itself.
            throw (UploadException) e.getCause();
        }
    }

    /**
     * Lazy singleton with double-checked locking: the outer check avoids taking the lock once the
     * instance exists. Construction happens only when ScopeGuard.enter returns a guard, and exit
     * runs in finally. The instance is built with the application injector, whatever injector the
     * caller passes.
     */
    public static final UploadManager getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (UploadManager.class) {
                ScopeGuard guard = ScopeGuard.enter(sInstance, injector);
                if (guard != null) {
                    try {
                        InjectorLike applicationInjector = injector.getApplicationInjector();
                        sInstance = new UploadManager(applicationInjector);
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return sInstance;
    }

    /**
     * Linear scan of the waiting list, returning the first operation with this waterfall id, or
     * null. Objects.equal lets a null id match an operation whose id is also null.
     */
    private UploadOperation findWaitingOperation(String waterfallId) {
        for (UploadOperation operation : waitingOperations)
            if (Objects.equal(operation.waterfallId, waterfallId))
                return operation;
        return null;
    }

    /**
     * Maps the six video-like media types to VIDEO and every other type, null included, to PHOTO.
     * The result fills the type field of the logged event maps.
     */
    public static final Integer getUploadTypeCode(UploadMediaType mediaType) {
        if (mediaType != UploadMediaType.VIDEO
                && mediaType != UploadMediaType.PROFILE_VIDEO
                && mediaType != UploadMediaType.PROFILE_INTRO_CARD_VIDEO
                && mediaType != UploadMediaType.LIVE_VIDEO
                && mediaType != UploadMediaType.GIF
                && mediaType != UploadMediaType.PAGES_COVER_VIDEO) {
            return VisibilityState2.PHOTO;
        }
        return VisibilityState2.VIDEO;
    }

    /**
     * Joins the items in iteration order inside braces, separated by commas. For example a and b
     * give {a, b}, and an empty collection gives {}. No separator is added after the item where
     * the running count reaches the size.
     */
    private static String formatCollection(Collection<String> ids) {
        StringBuilder builder = new StringBuilder("{");

        int count = 0;
        int total = ids.size();
        for (String id : ids) {
            builder.append(id);
            if (++count != total)
                builder.append(", ");
        }

        builder.append("}");

        return builder.toString();
    }

    /**
     * For each waiting operation that can still retry and still has mayAutoRetry set, but whose
     * retry is not due yet, clears the flag and sends one waiting notification. Because the flag
     * is cleared, later calls skip that operation until something sets mayAutoRetry again. The
     * retry-round cases in enqueue do that.
     */
    private void checkPendingRetries() {
        long time = clock.now();
        for (UploadOperation uploadOperation : waitingOperations) {
            if (uploadOperation.canRetry()) {
                UploadRetryState retryState = uploadOperation.retryState;
                if (retryState.mayAutoRetry && !UploadRetryScheduler.isRetryDue(uploadOperation, time)) {
                    retryState.mayAutoRetry = false;
                    ((UploadEventNotifier) InjectorLookup.get(
                            0,
                            17847,
                            injectionContext)).notifyWaiting(uploadOperation);
                }
            }
        }
    }

    /**
     * Hands file deletion to uploadExecutor, so it never runs on the caller's thread. When nothing
     * is queued and nothing waits, every persisted file is swept, including files tied to no
     * current session. Otherwise only this operation's files go, so files of other live uploads
     * survive. Callers such as handleUploadFailure run completeOperation first, so the finished
     * operation no longer counts as queued.
     */
    public static void cleanupPersistedFiles(
            UploadManager uploadManager, UploadOperation operation) {
        if (uploadManager.queuedUploads.isEmpty()
            && uploadManager.waitingOperations.isEmpty()) {
            // Cleanup all persisted files here to make sure any lingering files not associated
            // with any specific upload session is cleaned up.
            uploadManager.uploadExecutor.execute(
                    new CleanupAllFilesTask(uploadManager, "UploadManager", "CleanupAllPersistedFiles"));
        } else {
            // Clean up only the persisted files of this operation.
            uploadManager.uploadExecutor.execute(
                    new PersistedFilesCleanupTask(uploadManager, "UploadManager", "CleanupPersistedFiles",
                            operation.waterfallId, operation));
        }
    }

    /**
     * Parks the operation for Wi-Fi and stops its run. The id enters operationsWaitingForWifi
     * before the future is cancelled. When that cancellation reaches handleUploadFailure for a
     * regular upload, the id is already parked and the handler returns early. shouldWaitForWifi is
     * false for an id already parked, so a repeat call does nothing.
     */
    public static void queueForWifi(
            UploadManager uploadManager, UploadOperation uploadOperation) {
        if (uploadManager.shouldWaitForWifi(uploadOperation)) {
            String waterfallId = uploadOperation.waterfallId;
            uploadManager.operationsWaitingForWifi.put(waterfallId, uploadOperation);
            // Only an upload that is actually queued is cancelled and removed; one that is not yet
            // queued is just parked.
            if (uploadManager.queuedUploads.containsKey(waterfallId)) {
                cancelLocalUpload(uploadManager, uploadOperation.waterfallId);
                uploadManager.queuedUploads.remove(waterfallId);
            }
        }
    }

    /**
     * Removes the tracking of an optimistic operation; checkArgument throws
     * IllegalArgumentException for a regular one. Entries in queuedUploads and startedOperations
     * are removed only while they still hold an optimistic operation. A regular upload that has
     * taken over the same id therefore keeps its entries, while the optimisticUploads entry is
     * always removed.
     */
    public static void removeOperation(UploadManager uploadManager, UploadOperation uploadOperation) {
        ((MainThreadExecutor) InjectorLookup.get(
                6,
                17994,
                uploadManager.injectionContext)).checkMainThread();
        Preconditions.checkArgument(uploadOperation.optimistic);
        String waterfallId = uploadOperation.waterfallId;
        QueuedUpload queuedUpload = uploadManager.queuedUploads.get(waterfallId);
        if (queuedUpload != null && queuedUpload.operation.optimistic) {
            uploadManager.queuedUploads.remove(waterfallId);
        }
        uploadManager.optimisticUploads.remove(waterfallId);
        // startedOperations is changed under the manager's lock here, as it is in
        // completeOperation.
        synchronized (uploadManager) {
            UploadOperation uploadOperation3 = uploadManager.startedOperations.get(waterfallId);
            if (uploadOperation3 != null && uploadOperation3.optimistic) {
                uploadManager.startedOperations.remove(waterfallId);
            }
        }
    }

    /**
     * Refreshes the crash-recovery records for an operation while holding the crash monitor's
     * lock. The stored operation file is overwritten with the current operation only when it loads
     * and has the same waterfall id; a missing or unrelated record is left as it is.
     */
    public static void clearCrashRecord(
            UploadManager uploadManager, UploadOperation operation) {
        UploadCrashMonitor crashMonitor =
                (UploadCrashMonitor) InjectorLookup.get(
                        1,
                        17853,
                        uploadManager.injectionContext);
        synchronized (crashMonitor) {
            File operationRecord = UploadCrashMonitor.getRecordFile(crashMonitor, operation.waterfallId, "_upload_operation");
            UploadOperation oldOperation = UploadOperation.loadFromFile(operationRecord);
            if (oldOperation != null
                    && oldOperation.waterfallId != null
                    && oldOperation.waterfallId.equals(operation.waterfallId)) {
                operationRecord.delete();
                operation.saveToFile(operationRecord);
            }

            // After the file check, the operation is passed to persistRecord for the pending queue
            // and then for the upload queue.
            UploadCrashMonitor.persistRecord(operation, crashMonitor.pendingQueue);
            UploadCrashMonitor.persistRecord(operation, crashMonitor.uploadQueue);
        }
    }

    /**
     * Final bookkeeping for a regular operation, on the main thread; checkArgument rejects
     * optimistic ones. It drops the operation from OptimisticUploadManager and removes the id from
     * five maps, then from startedOperations under the lock. waitingOperations and
     * fetchingVideoStoryOperations are not touched, so a failed operation already on the waiting
     * list stays retryable.
     */
    public static void completeOperation(UploadManager manager, UploadOperation operation) {
        MainThreadExecutor mainThreadExecutor =
                (MainThreadExecutor) InjectorLookup.get(
                        6,
                        17994,
                        manager.injectionContext);
        mainThreadExecutor.checkMainThread();
        Preconditions.checkArgument(!operation.optimistic);
        OptimisticUploadManager optimisticUploadManager =
                (OptimisticUploadManager) InjectorLookup.get(
                        8,
                        17733,
                        manager.injectionContext);
        if (!operation.optimistic) {
            OptimisticUploadManager.removeOperation(optimisticUploadManager, operation);
        }
        String waterfallId = operation.waterfallId;
        manager.queuedUploads.remove(waterfallId);
        manager.optimisticUploads.remove(waterfallId);
        manager.operationsToRestart.remove(waterfallId);
        manager.operationsWaitingForWifi.remove(waterfallId);
        manager.operationsWaitingForResume.remove(waterfallId);

        UploadCrashMonitor uploadCrashMonitor =
                (UploadCrashMonitor) InjectorLookup.get(
                        1,
                        17853,
                        manager.injectionContext);
        // The size is read after this operation was removed. If it was the last queued upload, the
        // whole persisted upload queue is cleaned on an injected executor; otherwise only this
        // operation is removed from it. Nothing happens while the crash monitor is disabled.
        int queuedUploadsSize = manager.queuedUploads.size();
        if (uploadCrashMonitor.enabled) {
            UploadPersistenceQueue uploadQueue = uploadCrashMonitor.uploadQueue;
            if (queuedUploadsSize == 0) {
                ((ExecutorService) InjectorLookup.get(1, 17950, uploadQueue.injectionContext))
                        .execute(new QueueCleanupTask(uploadQueue));
            } else {
                uploadQueue.remove(operation);
            }
        }

        // Done last and under the manager lock.
        synchronized (manager) {
            manager.startedOperations.remove(waterfallId);
        }
    }

    /**
     * Logs the result of fetching the story of a video upload. The first VideoItem among the media
     * supplies the media id, and with no video nothing is logged. Stage 5 logs success, 6 failure
     * and 7 timeout, each with the same operation and session fields. Any other stage returns
     * without logging.
     */
    public static void logVideoStoryFetch(
            UploadManager uploadManager,
            UploadOperation operation,
            Integer videoPublishStage) {
        OptimisticPublisher optimisticPublisher = ((OptimisticStoryFactory) InjectorLookup.get(
                        2,
                        17856,
                        uploadManager.injectionContext)).create(operation);
        MediaItem mediaItem = null;
        // Only the first video counts; later media are not examined.
        Iterator it = operation.mediaItems.iterator();
        while (it.hasNext()) {
            MediaItem item = (MediaItem) it.next();
            if (item instanceof VideoItem) {
                mediaItem = (VideoItem) item;
                break;
            }
        }
        if (mediaItem == null) {
            return;
        }

        AnalyticsEventBuilder3 logVideoStoryInfoBuilder =
                optimisticPublisher.createEventBuilder(
                    "2.1",
                    VisibilityState2.VIDEO,
                    operation.getEntityId(),
                    mediaItem.getId());

        HashMap eventMap;
        UploadEvent event;
        // The switch unboxes the Integer, so a null stage throws NullPointerException.
        switch (videoPublishStage) {
            case 5:
                eventMap = logVideoStoryInfoBuilder.buildMap();
                OptimisticPublisher.addOperationFields(optimisticPublisher, eventMap, operation);
                OptimisticPublisher.addSessionFields(optimisticPublisher, eventMap, optimisticPublisher.sessionFields);
                event = UploadEvent.MEDIA_UPLOAD_STORY_FETCH_SUCCESS;
                break;
            case 6:
                eventMap = logVideoStoryInfoBuilder.buildMap();
                OptimisticPublisher.addOperationFields(optimisticPublisher, eventMap, operation);
                OptimisticPublisher.addSessionFields(optimisticPublisher, eventMap, optimisticPublisher.sessionFields);
                event = UploadEvent.MEDIA_UPLOAD_STORY_FETCH_FAILED;
                break;
            case 7:
                eventMap = logVideoStoryInfoBuilder.buildMap();
                OptimisticPublisher.addOperationFields(optimisticPublisher, eventMap, operation);
                OptimisticPublisher.addSessionFields(optimisticPublisher, eventMap, optimisticPublisher.sessionFields);
                event = UploadEvent.MEDIA_UPLOAD_STORY_FETCH_TIMEDOUT;
                break;
            default:
                return;
        }
        OptimisticPublisher.logEvent2(optimisticPublisher, event, eventMap, null);
    }

    /**
     * Cancels the service future for the id, with interruption, when one exists and has not
     * finished. An unknown id, a missing future or a finished one only produces a log line. In
     * every case the optimistic upload with the same id is cancelled too. No map entry is removed
     * here; callers park or remove the id themselves.
     */
    public static void cancelLocalUpload(UploadManager uploadManager, String waterfallId) {
        QueuedUpload queuedUpload = uploadManager.queuedUploads.get(waterfallId);
        OperationFuture future;
        if (queuedUpload != null
                && (future = queuedUpload.future) != null
                && !future.isDone()) {
            queuedUpload.future.cancel(true);
        } else {
            Logger2.logFormatted(
                    "UploadManager", "Can't cancel local upload %s", new Object[]{waterfallId});
        }
        uploadManager.cancelOptimisticUpload(waterfallId);
    }

    /**
     * Retries at most one failed upload per call, on the main thread, labelled with the given
     * source. Nothing is retried while the battery is low and not charging, or while any upload is
     * queued or started. Otherwise the waiting list is walked in order; the first operation with a
     * network error whose retry is due is re-enqueued as an auto retry, and every other one is
     * logged with why it was skipped. checkPendingRetries runs at the end in every case.
     */
    public static void retryFailedUploads(
            UploadManager uploadManager, String source) {
        ((MainThreadExecutor) InjectorLookup.get(
                6,
                17994,
                uploadManager.injectionContext)).checkMainThread();
        UploadRetryScheduler retryScheduler = uploadManager.retryScheduler;
        // A snapshot, because enqueue removes the retried operation from waitingOperations while
        // this loop is still running.
        ImmutableList waitingOperations = ImmutableList.copyOf(uploadManager.waitingOperations);
        boolean canRetryOperation;
        ConnectionQualityMonitor monitor = retryScheduler.connectionQuality;
        // Refreshes the battery level and charging state in the shared monitor before they are
        // read below.
        monitor.batteryLevel = monitor.batteryMonitor.getBatteryLevel();
        monitor.charging = monitor.batteryMonitor.isCharging();
        long time = retryScheduler.clock.now();
        ConnectionQualityMonitor monitor2 = retryScheduler.connectionQuality;
        float f = monitor2.batteryLevel;
        // Worked out, retry is allowed when the level reads -1, when the device is charging, or
        // when the level is at least 0.1. For example 0.07 while unplugged blocks retries, 0.07
        // while charging allows them, and 0.5 always allows them.
        canRetryOperation = !(f != -1.0f
                && !ConnectionQualityMonitor.isCharging(monitor2)
                && (f < 0.05f || !(f >= 0.1f)));
        if (!canRetryOperation) {
            UploadRetryScheduler.logSkipped(retryScheduler, waitingOperations, "failed_upload_not_retrying_battery_low");
        } else {
            boolean currentSessionsAreEmpty;
            // Both maps are read under the manager lock. A single queued or started upload blocks
            // all retries, so this method never starts a retry next to another upload.
            synchronized (uploadManager) {
                currentSessionsAreEmpty = uploadManager.queuedUploads.isEmpty() && uploadManager.startedOperations.isEmpty();
            }
            if (!currentSessionsAreEmpty) {
                UploadRetryScheduler.logSkipped(retryScheduler, waitingOperations, "failed_upload_not_retrying_scheduler_blocked");
            } else {
                // Only the first operation that may be retried is re-enqueued.
                boolean retryStarted = false;
                Iterator it = waitingOperations.iterator();
                while (it.hasNext()) {
                    UploadOperation next = (UploadOperation) it.next();
                    String str = next.waterfallId;
                    // After one retry has started, every later operation is only logged. The
                    // checks run in order (network error first, then whether the retry is due), so
                    // the logged reason is the first one that fails.
                    if (retryStarted) {
                        retryScheduler.logger.logStep(str, "FailedUploadRetryPolicy", "failed_upload_not_retrying_another_retry_started");
                    } else if (!next.isNetworkError()) {
                        retryScheduler.logger.logStep(str, "FailedUploadRetryPolicy", "failed_upload_not_retrying_non_network_error");
                        retryStarted = false;
                    } else if (!UploadRetryScheduler.isRetryDue(next, time)) {
                        retryScheduler.logger.logStep(str, "FailedUploadRetryPolicy", "failed_upload_not_retrying_may_not_auto_retry");
                        retryStarted = false;
                    } else {
                        retryScheduler.logger.logStep(str, "FailedUploadRetryPolicy", "failed_upload_retrying");
                        // enqueue takes the operation off the waiting list once it starts, which
                        // the snapshot above allows.
                        uploadManager.enqueue(next, UploadTrigger.AutoRetry, source);
                        retryStarted = true;
                    }
                }
            }
        }

        uploadManager.checkPendingRetries();
    }

    /**
     * Logs an app background or foreground change for every queued upload and for every operation
     * whose video story is being fetched; the flag is true when going to the background. Each
     * synchronized map is copied while holding its own lock, and the logging runs on the copies
     * outside that lock.
     */
    public static void updateAllForBackground(UploadManager uploadManager, boolean z) {
        ArrayList<QueuedUpload> arrayList;
        synchronized (uploadManager.queuedUploads) {
            arrayList = new ArrayList<QueuedUpload>(uploadManager.queuedUploads.values());
        }
        for (QueuedUpload queuedUpload : arrayList) {
            uploadManager.logAppBackgroundChange(queuedUpload.operation, z);
        }

        ArrayList<UploadOperation> arrayList2;
        synchronized (uploadManager.fetchingVideoStoryOperations) {
            arrayList2 = new ArrayList<UploadOperation>(uploadManager.fetchingVideoStoryOperations.values());
        }
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            uploadManager.logAppBackgroundChange((UploadOperation) it2.next(), z);
        }
    }

    /**
     * Removes the first entry with the same waterfall id. The match is by id, not identity, so a
     * different object for the same upload is also found; when nothing matches, nothing else
     * happens. After a removal, the crash monitor's pending queue is trimmed the same way
     * completeOperation trims the upload queue.
     */
    private void removeWaitingOperation(UploadOperation uploadOperation) {
        ListIterator<UploadOperation> listIterator = waitingOperations.listIterator();
        while (listIterator.hasNext()) {
            if (Objects.equal(listIterator.next().waterfallId, uploadOperation.waterfallId)) {
                listIterator.remove();

                UploadCrashMonitor uploadCrashMonitor =
                        (UploadCrashMonitor) InjectorLookup.get(
                                1,
                                17853,
                                injectionContext);
                int waitingOperationsSize = waitingOperations.size();
                if (uploadCrashMonitor.enabled) {
                    UploadPersistenceQueue pendingQueue = uploadCrashMonitor.pendingQueue;
                    if (waitingOperationsSize == 0) {
                        ((ExecutorService) InjectorLookup.get(1, 17950, pendingQueue.injectionContext))
                                .execute(new QueueCleanupTask(pendingQueue));
                    } else {
                        pendingQueue.remove(uploadOperation);
                    }
                }

                // When the list becomes empty, the connectivity receiver registered by
                // addWaitingOperation is unregistered and the registry state is set to 2.
                // Connectivity is therefore watched only while something waits to retry.
                if (waitingOperations.isEmpty()) {
                    ConnectivityReceiverRegistry registry = (ConnectivityReceiverRegistry) InjectorLookup.get(
                            7,
                            17849,
                            injectionContext);
                    ConnectivityReceiverRegistry.setState(registry, 2);
                    BroadcastReceiver receiver = registry.receiver;
                    if (receiver != null) {
                        registry.context.unregisterReceiver(receiver);
                        registry.receiver = null;
                    }
                }

                // Returns right after the first match, so the iterator is never used again after
                // the list has been changed.
                return;
            }
        }
    }

    /**
     * Only an operation that canRetry joins the end of the retry list. It is also saved to the
     * crash monitor's pending queue when that is enabled, and a connectivity receiver is
     * registered if none exists. An operation that cannot retry is not kept and is logged as a
     * restart failure instead. Listeners get a waiting notification either way.
     */
    private void addWaitingOperation(UploadOperation uploadOperation) {
        if (uploadOperation.canRetry()) {
            ((ComposerLogger2) InjectorLookup.get(
                    9,
                    9782,
                    injectionContext)).logStep(
                uploadOperation.waterfallId,
                "UploadManager",
                "upload_failed_adding_to_waiting_operations");
            waitingOperations.addLast(uploadOperation);

            UploadCrashMonitor uploadCrashMonitor =
                    (UploadCrashMonitor) InjectorLookup.get(
                            1,
                            17853,
                            injectionContext);
            if (uploadCrashMonitor.enabled) {
                uploadCrashMonitor.pendingQueue.add(uploadOperation);
            }

            ConnectivityReceiverRegistry registry = (ConnectivityReceiverRegistry) InjectorLookup.get(
                    7,
                    17849,
                    injectionContext);
            // Registered at most once: the receiver field stays set until removeWaitingOperation
            // empties the list and clears it. It is skipped when the context cannot monitor
            // connectivity.
            if (registry.receiver == null && ConnectivityHelper.canMonitorConnectivity(registry.context)) {
                ConnectivityChangeReceiver receiver = new ConnectivityChangeReceiver();
                registry.receiver = receiver;
                registry.context.registerReceiver(receiver, new IntentFilter(ConstantStrings.$const$string(2)));
            }
            // State 1 is set on every add, even when no receiver could be registered.
            ConnectivityReceiverRegistry.setState(registry, 1);
        } else {
            OptimisticPublisher optimisticPublisher = ((OptimisticStoryFactory) InjectorLookup.get(
                            2,
                            17856,
                            injectionContext)).create(uploadOperation);
            HashMap map = OptimisticPublisher.createEventMap(
                    optimisticPublisher,
                    "2.0",
                    uploadOperation.getUploadStage(),
                    UploadManager.getUploadTypeCode(uploadOperation.mediaType),
                    OptimisticPublisher.getOperationKey(uploadOperation));
            OptimisticPublisher.addOperationFields(
                    optimisticPublisher,
                    map,
                    uploadOperation);
            OptimisticPublisher.logEvent2(
                    optimisticPublisher,
                    UploadEvent.MEDIA_UPLOAD_RESTART_FAILURE,
                    map,
                    null);
        }
        ((UploadEventNotifier) InjectorLookup.get(
                0,
                17847,
                injectionContext)).notifyWaiting(uploadOperation);
    }

    /**
     * Builds the same event fields in both branches; only the event type differs, entering the
     * background when the flag is true and entering the foreground otherwise.
     */
    private void logAppBackgroundChange(
            UploadOperation operation, boolean isBeingBackgrounded) {
        OptimisticPublisher optimisticPublisher =
                ((OptimisticStoryFactory) InjectorLookup.get(
                    2,
                    17856,
                    injectionContext
                )).create(operation);
        int uploadStage = operation.getUploadStage();
        HashMap createEventMap;
        UploadEvent event;
        if (isBeingBackgrounded) {
            createEventMap = OptimisticPublisher.createEventMap(
                    optimisticPublisher,
                    "2.0",
                    uploadStage,
                    UploadManager.getUploadTypeCode(operation.mediaType),
                    OptimisticPublisher.getOperationKey(operation));
            OptimisticPublisher.addOperationFields(
                    optimisticPublisher,
                    createEventMap,
                    operation);
            event =
                    UploadEvent.MEDIA_UPLOAD_APPLICATION_DID_ENTER_BACKGROUND;
        } else {
            createEventMap = OptimisticPublisher.createEventMap(
                    optimisticPublisher,
                    "2.0",
                    uploadStage,
                    UploadManager.getUploadTypeCode(operation.mediaType),
                    OptimisticPublisher.getOperationKey(operation));
            OptimisticPublisher.addOperationFields(
                    optimisticPublisher,
                    createEventMap,
                    operation);
            event =
                    UploadEvent.MEDIA_UPLOAD_APPLICATION_WILL_ENTER_FOREGROUND;
        }
        OptimisticPublisher.logEvent2(
                optimisticPublisher, event, createEventMap, null);
    }

    /**
     * Cancels only a running optimistic future for the id. A missing entry, a null future, or one
     * already done or cancelled is left alone. The optimisticUploads entry itself stays;
     * removeOperation or completeOperation removes it.
     */
    private void cancelOptimisticUpload(String waterfallId) {
        QueuedUpload optimisticOperation = optimisticUploads.get(waterfallId);
        if (optimisticOperation != null
                && optimisticOperation.future != null
                && !optimisticOperation.future.isDone()
                && !optimisticOperation.future.isCancelled()) {
            optimisticOperation.future.cancel(true);
        }
    }

    /**
     * True only when Wi-Fi is down, the operation requires Wi-Fi, resumeWifiWaiting is not
     * running, and the id is not parked already. The last condition stops an operation from being
     * parked twice.
     */
    private boolean shouldWaitForWifi(UploadOperation uploadOperation) {
        boolean isWifiConnected = networkManager.isWifiConnected();
        if (!isWifiConnected && uploadOperation.requiresWifi && !resumingWifiWaiting) {
            return !operationsWaitingForWifi.containsKey(uploadOperation.waterfallId);
        }
        return false;
    }

    /**
     * @return the {@link UploadOperation} corresponding to the given <code>waterfallId</code>,
     * or null if there is none.
     */
    public final UploadOperation getOperation(String waterfallId) {
        ((MainThreadExecutor) InjectorLookup.get(
                6,
                17994,
                injectionContext)).checkMainThread();

        // Searches queuedUploads, then the waiting list, then the Wi-Fi map, then the resume map,
        // and returns the first hit. A queued optimistic operation counts as absent, so for an id
        // held only by an optimistic upload the later sources are searched and null may come back.
        UploadOperation operation;
        QueuedUpload currentOperation = queuedUploads.get(waterfallId);
        if (currentOperation == null || (operation = currentOperation.operation).optimistic) {
            operation = null;
        }
        if (operation == null) {
            operation = findWaitingOperation(waterfallId);
        }
        if (operation == null) {
            operation = operationsWaitingForWifi.get(waterfallId);
        }
        if (operation == null) {
            operation = operationsWaitingForResume.get(waterfallId);
        }
        return operation;
    }

    /**
     * Main-thread only. Logs one retry-queue-check event per waiting operation, each carrying the
     * same freshly generated loop id and the current queued-upload count, then runs
     * checkPendingRetries.
     */
    public final void checkRetryQueue() {
        ((MainThreadExecutor) InjectorLookup.get(
                6,
                17994,
                injectionContext)).checkMainThread();
        String retryLoopId = UuidGenerator.generate().toString();
        for (UploadOperation operation : waitingOperations) {
            OptimisticPublisher optimisticPublisher = ((OptimisticStoryFactory) InjectorLookup.get(
                    2,
                    17856,
                    injectionContext)).create(operation);
            int uploadStage = operation.getUploadStage();
            Integer uploadTypeCode = getUploadTypeCode(operation.mediaType);
            // Read inside the loop, but nothing in the loop changes the queue, so every event gets
            // the same count.
            int queueCount = queuedUploads.size();
            HashMap map = OptimisticPublisher.createEventMap(
                    optimisticPublisher,
                    "2.0",
                    uploadStage,
                    uploadTypeCode,
                    OptimisticPublisher.getOperationKey(operation));
            OptimisticPublisher.addOperationFields(optimisticPublisher, map, operation);
            map.put("upload_retry_loop_uuid", retryLoopId);
            map.put("upload_manager_queue_count", Integer.toString(queueCount));
            OptimisticPublisher.logEvent2(
                    optimisticPublisher,
                    UploadEvent.MEDIA_UPLOAD_RETRY_QUEUE_CHECK,
                    map,
                    null);
        }
        checkPendingRetries();
    }

    /**
     * With Wi-Fi up, every parked operation is removed through the iterator, which lets the map
     * change during the loop, and is enqueued as a resume. Without Wi-Fi, each queued upload goes
     * to queueForWifi, which parks and cancels only uploads that require Wi-Fi. The queue is
     * copied first because queueForWifi removes entries from it.
     */
    public final void onConnectivityChanged() {
        if (networkManager.isWifiConnected()) {
            Iterator<UploadOperation> it = operationsWaitingForWifi.values().iterator();
            while (it.hasNext()) {
                UploadOperation operation = it.next();
                it.remove();
                enqueue(operation, UploadTrigger.Resume, "Wi-Fi connected retry");
            }
        } else {
            Iterator<QueuedUpload> it = ImmutableList.copyOf(queuedUploads.values()).iterator();
            while (it.hasNext()) {
                queueForWifi(this, it.next().operation);
            }
        }
    }

    /**
     * The viewer asked to post now: uploads parked for Wi-Fi go on over whatever connection there
     * is. False, with nothing resumed, while there is none.
     */
    public final boolean resumeWifiWaiting() {
        if (!networkManager.isConnected()) {
            return false;
        }
        // The values are copied because each one is removed from the map during the loop. The flag
        // makes shouldWaitForWifi return false, so enqueue starts these operations on the current
        // connection instead of parking them again. The finally block clears the flag even if an
        // enqueue throws.
        Iterator<UploadOperation> it = new ArrayList<UploadOperation>(operationsWaitingForWifi.values()).iterator();
        resumingWifiWaiting = true;
        try {
            while (it.hasNext()) {
                UploadOperation operation = it.next();
                operationsWaitingForWifi.remove(operation.waterfallId);
                enqueue(operation, UploadTrigger.UserRetry, "Wi-Fi waiting resumed");
            }
        } finally {
            resumingWifiWaiting = false;
        }
        return true;
    }

    /**
     * Main-thread only. The operation is first dropped from OptimisticUploadManager. If it is on
     * the waiting list, it is removed from there, listeners get a cancel notification, a give-up
     * event is logged and its files are cleaned. Any other operation goes through cancelUpload
     * with source GiveUpUpload.
     */
    public final void giveUpUpload(UploadOperation operation) {
        ScopeSnapshot context = injectionContext;
        ((MainThreadExecutor) InjectorLookup.get(6, 17994, context)).checkMainThread();
        OptimisticUploadManager.removeOperation(
                (OptimisticUploadManager) InjectorLookup.get(8, 17733, context), operation);
        UploadOperation waitingOperation = findWaitingOperation(operation.waterfallId);
        if (waitingOperation != null) {
            removeWaitingOperation(waitingOperation);
            ((UploadEventNotifier) InjectorLookup.get(
                    0,
                    17847,
                    injectionContext)).notifyCancelled(waitingOperation);
            UploadRecords uploadRecords = waitingOperation.uploadRecords;
            OptimisticPublisher optimisticPublisher = ((OptimisticStoryFactory) InjectorLookup.get(
                    2,
                    17856,
                    injectionContext)).create(waitingOperation);
            int uploadStage = waitingOperation.getUploadStage();
            Integer uploadTypeCode = getUploadTypeCode(waitingOperation.mediaType);
            // multi_success counts the operation's upload records, or is -1 when it has none. The
            // duration runs from the retry state's start time, so it spans all attempts.
            int successCount = uploadRecords != null ? ImmutableMap.copyOf(uploadRecords.entries).size() : -1;
            UploadRetryState retryState = waitingOperation.retryState;
            boolean mayAutoRetry = retryState.mayAutoRetry;
            UploadInterruptionCause interruptionCause = waitingOperation.interruptionCause;
            long duration = clock.now() - retryState.startTime;
            HashMap giveUpEventMap = OptimisticPublisher.createEventMap(
                    optimisticPublisher,
                    "2.0",
                    uploadStage,
                    uploadTypeCode,
                    OptimisticPublisher.getOperationKey(waitingOperation));
            OptimisticPublisher.addOperationFields(optimisticPublisher, giveUpEventMap, waitingOperation);
            giveUpEventMap.put("multi_success", Integer.toString(successCount));
            giveUpEventMap.put("may_auto_retry", Boolean.toString(mayAutoRetry));
            OptimisticPublisher.addInterruptionCause(giveUpEventMap, interruptionCause);
            OptimisticPublisher.addDuration(giveUpEventMap, duration);
            OptimisticPublisher.logEvent2(
                    optimisticPublisher,
                    UploadEvent.MEDIA_UPLOAD_FLOW_GIVEUP,
                    giveUpEventMap,
                    null);
            cleanupPersistedFiles(this, waitingOperation);
            return;
        }
        cancelUpload(operation, "GiveUpUpload");
    }

    /**
     * A new post uses the InitialPost trigger and passes no source label.
     */
    public final void enqueueNewUpload(UploadOperation uploadOperation) {
        enqueue(uploadOperation, UploadTrigger.InitialPost, null);
    }

    /**
     * Main-thread only. Adds the operation to the retry list unless its id is in queuedUploads; an
     * optimistic entry counts as queued here too. addWaitingOperation itself drops operations that
     * cannot retry.
     */
    public final void addToWaitingIfNotQueued(UploadOperation checkEnqueuedOperation) {
        ((MainThreadExecutor) InjectorLookup.get(
                6,
                17994,
                injectionContext)).checkMainThread();
        if (!queuedUploads.containsKey(checkEnqueuedOperation.waterfallId)) {
            addWaitingOperation(checkEnqueuedOperation);
        }
    }

    /**
     * Main-thread only. An operation that is not queued is simply enqueued as a new post. A queued
     * one is recorded in operationsToRestart before its future is cancelled. When
     * handleUploadFailure sees that cancellation, it completes the old run and enqueues the
     * recorded operation with UserRestart. The persisted files are cleaned and a publish-restart
     * broadcast is sent.
     */
    public final void restartUpload(UploadOperation operationToRestart) {
        ((MainThreadExecutor) InjectorLookup.get(
                6,
                17994,
                injectionContext)).checkMainThread();
        if (!queuedUploads.containsKey(operationToRestart.waterfallId)) {
            enqueueNewUpload(operationToRestart);
        } else {
            operationsToRestart.put(operationToRestart.waterfallId, operationToRestart);
            cancelLocalUpload(this, operationToRestart.waterfallId);
            cleanupPersistedFiles(this, operationToRestart);

            UploadEventNotifier eventNotifier = (UploadEventNotifier) InjectorLookup.get(
                    0,
                    17847,
                    injectionContext);
            try {
                Preconditions.checkNotNull(operationToRestart);
                PublishRestartHelper helper = (PublishRestartHelper) InjectorLookup.getById(
                        17822,
                        eventNotifier.injectionContext);
                PublishSessionStartDataBuilder builder = new PublishSessionStartDataBuilder();
                // The waterfall id serves as both the session id and the request id; it is
                // registered with PublishRestartHelper before the broadcast carries it with the
                // target id and the session data.
                NullChecks.checkNotNull(builder.sessionId = operationToRestart.waterfallId, "sessionId");
                builder.targetId = operationToRestart.targetId;
                builder.composerSource = PublishSourceMapper.getSource(operationToRestart.publishPostParams);
                PublishSessionStartData data = new PublishSessionStartData(builder);
                String requestId = data.sessionId;
                PublishRestartHelper.registerRestart(helper, requestId);
                Intent intent = new Intent();
                intent.setAction(
                        "com.facebook.STREAM_PUBLISH_RESTART");
                intent.putExtra(
                        "extra_request_id",
                        requestId);
                intent.putExtra(
                        "extra_target_id",
                        data.targetId);
                intent.putExtra(
                        "extra_data",
                        data);
                ((ComposerLogger2) InjectorLookup.get(
                        1,
                        9782,
                        helper.injectionContext)).logStep(
                    requestId,
                    "ComposerActivityBroadcaster",
                    "broadcast_publish_restart");
                ((BroadcastRegistrarFactory) InjectorLookup.get(
                        0,
                        17887,
                        helper.injectionContext)).sendBroadcast(
                    intent);
            } catch (Throwable t) {
                // A throwable while building or sending the restart broadcast is reported and not
                // rethrown, so the cancel and cleanup above still stand.
                eventNotifier.errorReporter.report(
                        "Upload restarted throwable",
                        t);
            }
        }
    }

    /**
     * @param uploadOperation the UploadOperation to enqueue.
     */
    public final void enqueue(UploadOperation uploadOperation, UploadTrigger uploadTrigger, String str) {
        // This is a trace point for when it gets put in the queue. Additional information is
        // logged to show which ops are currently in the queue.
        ComposerLogger2 composerLogger = (ComposerLogger2) InjectorLookup.get(
                9,
                9782,
                injectionContext);
        String str3 = uploadOperation.waterfallId;
        Object[] objArr = new Object[3];
        objArr[0] = uploadTrigger;
        objArr[1] = uploadOperation.optimistic;
        // One summary entry per non-empty tracking collection. formatCollection wraps each entry
        // and then the whole list, giving for example {queuedOperations: {a, b},
        // waitingOperations: {c}}.
        ArrayList arrayList = new ArrayList();
        if (!queuedUploads.isEmpty()) {
            arrayList.add(StringFormatUtil.formatStrLocaleSafe("queuedOperations: %s", formatCollection(queuedUploads.keySet())));
        }
        if (!optimisticUploads.isEmpty()) {
            arrayList.add(StringFormatUtil.formatStrLocaleSafe("queuedOptimisticUploadOperations: %s",
                            formatCollection(optimisticUploads.keySet())));
        }
        if (!operationsToRestart.isEmpty()) {
            arrayList.add(StringFormatUtil.formatStrLocaleSafe(
                    "operationsToRestart: %s",
                    formatCollection(operationsToRestart.keySet())));
        }
        if (!operationsWaitingForWifi.isEmpty()) {
            arrayList.add(StringFormatUtil.formatStrLocaleSafe("operationsWaitingForWifi: %s",
                            formatCollection(operationsWaitingForWifi.keySet())));
        }
        if (!fetchingVideoStoryOperations.isEmpty()) {
            arrayList.add(StringFormatUtil.formatStrLocaleSafe("fetchingVideoStoryOperations: %s",
                            formatCollection(fetchingVideoStoryOperations.keySet())));
        }
        if (!startedOperations.isEmpty()) {
            arrayList.add(StringFormatUtil.formatStrLocaleSafe("startedOperations: %s",
                            formatCollection(startedOperations.keySet())));
        }
        if (!operationsWaitingForResume.isEmpty()) {
            arrayList.add(StringFormatUtil.formatStrLocaleSafe(
                    "operationsWaitingForResume: %s",
                    formatCollection(operationsWaitingForResume.keySet())));
        }
        // waitingOperations holds operations, not ids, so the ids are collected into a list first.
        if (!waitingOperations.isEmpty()) {
            ArrayList arrayList2 = new ArrayList();
            Iterator it = waitingOperations.iterator();
            while (it.hasNext()) {
                arrayList2.add(((UploadOperation) it.next()).waterfallId);
            }
            arrayList.add(StringFormatUtil.formatStrLocaleSafe("waitingOperations: %s",
                            formatCollection(arrayList2)));
        }

        objArr[2] = formatCollection(arrayList);
        composerLogger.logStepWithFormat(
                str3,
                "UploadManager",
                "enqueue_start",
                "requestType: %s, optimistic: %s, currentSessions: %s",
                objArr);

        // Consistency checks only: a post whose publish method is not MULTIMEDIA, or an edit whose
        // method is not EDIT_MULTIMEDIA, is soft-reported, and the enqueue continues anyway.
        if (uploadOperation.publishPostParams != null
                && uploadOperation.publishMethod != PublishMethod.MULTIMEDIA) {
            ((ErrorReporter) InjectorLookup.get(
                    5,
                    16967,
                    injectionContext)).softReport(
                "UploadManager_invalid_operation",
                String.format(
                        Locale.US,
                        "For post operation id %s the publish method is %s",
                        uploadOperation.waterfallId,
                        uploadOperation.publishMethod));
        }
        if (uploadOperation.editParams != null
                && uploadOperation.publishMethod != PublishMethod.EDIT_MULTIMEDIA) {
            ((ErrorReporter) InjectorLookup.get(
                    5,
                    16967,
                    injectionContext)).softReport(
                "UploadManager_invalid_operation",
                String.format(
                        Locale.US,
                        "For edit operation id %s the publish method is %s",
                        uploadOperation.waterfallId,
                        uploadOperation.publishMethod));
        }

        // paused is read under the manager lock, which setPaused also holds. A paused operation is
        // parked in operationsWaitingForResume, where setPaused(false) later finds and re-enqueues
        // it. It is also saved to the crash monitor's upload queue when that is enabled.
        boolean isPaused;
        synchronized (this) {
            isPaused = paused;
            if (isPaused) {
                if (!operationsWaitingForResume.containsKey(uploadOperation.waterfallId)) {
                    operationsWaitingForResume.put(uploadOperation.waterfallId, uploadOperation);
                }
                UploadCrashMonitor uploadCrashMonitor =
                        (UploadCrashMonitor) InjectorLookup.get(
                                1,
                                17853,
                                injectionContext);
                if (uploadCrashMonitor.enabled) {
                    uploadCrashMonitor.uploadQueue.add(uploadOperation);
                }
            }
        }

        if (isPaused) {
            ((ComposerLogger2) InjectorLookup.get(
                    9,
                    9782,
                    injectionContext)).logStep(
                uploadOperation.waterfallId,
                "UploadManager",
                "enqueue_end_wait_for_pause");
            return;
        }

        // A post with shot media params whose composer session id is the INVALID_SESSION_ID marker
        // is soft-reported and dropped. It is not queued, parked or persisted.
        PublishPostParams publishPostParams = uploadOperation.publishPostParams;
        if (publishPostParams != null
                && publishPostParams.shotMediaParams != null
                && "INVALID_SESSION_ID".equals(publishPostParams.composerSessionId)) {

            // We are going to log an error here if we have an invalid session id.
            ((ErrorReporter) InjectorLookup.get(
                    5,
                    16967,
                    injectionContext)).softReport(
                "upload_shot_media_invalid_session",
                "Invalid upload operation session id");

            ((ComposerLogger2) InjectorLookup.get(
                    9,
                    9782,
                    injectionContext)).logStep(
                uploadOperation.waterfallId,
                "UploadManager",
                "enqueue_end_invalid_session_id");
            return;
        }

        // Parked for Wi-Fi instead of started; onConnectivityChanged or resumeWifiWaiting enqueues
        // it later. It is saved to the crash monitor's upload queue as well.
        if (shouldWaitForWifi(uploadOperation)) {
            if (!operationsWaitingForWifi.containsKey(uploadOperation.waterfallId)) {
                operationsWaitingForWifi.put(uploadOperation.waterfallId, uploadOperation);
            }
            UploadCrashMonitor uploadCrashMonitor =
                    (UploadCrashMonitor) InjectorLookup.get(
                            1,
                            17853,
                            injectionContext);
            if (uploadCrashMonitor.enabled) {
                uploadCrashMonitor.uploadQueue.add(uploadOperation);
            }
            ((ComposerLogger2) InjectorLookup.get(
                    9,
                    9782,
                    injectionContext)).logStep(
                uploadOperation.waterfallId,
                "UploadManager",
                "enqueue_end_wait_for_wifi");
            return;
        }

        // The main-thread check comes only after the pause, invalid-session and Wi-Fi exits, so
        // only operations about to start are held to it.
        ScopeSnapshot context = injectionContext;
        ((MainThreadExecutor) InjectorLookup.get(
                6,
                17994,
                context)).checkMainThread();
        InjectorLookup.getById(26111, context);
        ProcessInfo processInfo = ProcessInfo.get();
        // Uploads start only in a process that supports them. Otherwise the code after this block
        // soft-reports the process name, logs the step and queues nothing.
        if (processInfo.isUploadSupported()) {
            // An id already in queuedUploads is either an optimistic upload being replaced by the
            // regular one, or a double enqueue, which is soft-reported. In both cases the new run
            // started below overwrites the map entry.
            QueuedUpload queuedUpload = this.queuedUploads.get(uploadOperation.waterfallId);
            if (queuedUpload != null) {
                boolean z4 = queuedUpload.operation.optimistic;
                if (z4 && !uploadOperation.optimistic) {
                    // A regular upload replaces the optimistic one; cancel the optimistic
                    // upload if its media or target changed.
                    clearCrashRecord(this, uploadOperation);
                    OptimisticUploadManager optimisticUploadManager =
                            (OptimisticUploadManager) InjectorLookup.get(
                                8,
                                17733,
                                injectionContext);
                    String str4 = uploadOperation.waterfallId;
                    UploadOperation optimisticOperation =
                            (UploadOperation) optimisticUploadManager.mOptimisticUploads.get(str4);
                    // The optimistic upload survives only when the attachment list is unchanged,
                    // the first media ids match, the targets match and there are no video creative
                    // edits; any difference cancels it. Both media lists are read at index 0, so
                    // neither may be empty here.
                    if (optimisticOperation != null
                            && (!AttachmentListChecker.isUnchanged(uploadOperation.mediaItems)
                            || !Objects.equal(
                                    ((MediaItem) uploadOperation.mediaItems.get(0)).getId(),
                                    ((MediaItem) optimisticOperation.mediaItems.get(0)).getId())
                            || uploadOperation.targetId != optimisticOperation.targetId
                            || OptimisticUploadManager.hasVideoCreativeEdits(uploadOperation))) {
                        optimisticUploadManager.cancelOptimisticUpload(str4);
                    }
                } else {
                    ((ErrorReporter) InjectorLookup.get(
                            5,
                            16967,
                            injectionContext)).softReport(
                        "MediaUpload",
                        "double-enqueue: prev = " + z4 + ", " + "new = " + uploadOperation.optimistic + ", " + "waterfallId = " + uploadOperation.waterfallId);
                }
            }

            // Cases are UploadTrigger ordinals.
            boolean isAutoRetry;
            switch (uploadTrigger.ordinal()) {
                // Stamps the start, attempt and event times with one clock reading. checkArgument
                // then requires every retry counter to be zero and throws IllegalArgumentException
                // otherwise.
                case 0: {
                    long nowFirst = clock.now();
                    UploadRetryState retryState = uploadOperation.retryState;
                    retryState.startTime = nowFirst;
                    retryState.lastAttemptTime = nowFirst;
                    retryState.lastEventTime = nowFirst;
                    Preconditions.checkArgument(
                            retryState.pendingAttempts == 0
                            && retryState.totalAttempts == 0
                            && retryState.retryCount == 0
                            && retryState.pendingNetworkFailures == 0
                            && retryState.totalNetworkFailures == 0);
                    isAutoRetry = false;
                    break;
                }
                // Starts a new retry round: pending attempts and network failures are added into
                // the totals and reset, retryCount goes up, non-network failures reset and
                // mayAutoRetry is set. For example 2 pending and 3 total attempts become 0 and 5.
                // With no break, these cases fall into default, so isAutoRetry ends false.
                case 1:
                case 5: {
                    long now = clock.now();
                    UploadRetryState retryState2 = uploadOperation.retryState;
                    retryState2.retryCount++;
                    retryState2.totalNetworkFailures += retryState2.pendingNetworkFailures;
                    retryState2.pendingNetworkFailures = 0;
                    retryState2.totalAttempts += retryState2.pendingAttempts;
                    retryState2.pendingAttempts = 0;
                    retryState2.lastAttemptTime = now;
                    retryState2.lastEventTime = now;
                    retryState2.nonNetworkFailures = 0;
                    retryState2.mayAutoRetry = true;
                }
                // Reached both by fall-through from cases 1 and 5 and by any ordinal with no case
                // of its own.
                default:
                    isAutoRetry = false;
                    break;
                // Counts one more pending network failure and marks the run as an auto retry.
                // Cases 3 and 4 are auto retries with no bookkeeping.
                case 2: {
                    long now2 = clock.now();
                    UploadRetryState retryState3 = uploadOperation.retryState;
                    retryState3.lastEventTime = now2;
                    retryState3.pendingNetworkFailures++;
                    isAutoRetry = true;
                    break;
                }
                case 3:
                case 4:
                    isAutoRetry = true;
                    break;
            }

            // arrayList3 gets every media id and arrayList4 only the video ids, in media order.
            // Both become JSON arrays in the start events.
            ArrayList arrayList3 = new ArrayList();
            ArrayList arrayList4 = new ArrayList();
            int videoAttachmentCount = 0;
            Iterator it2 = uploadOperation.mediaItems.iterator();
            while (it2.hasNext()) {
                MediaItem mediaItem = (MediaItem) it2.next();
                if (mediaItem instanceof VideoItem) {
                    arrayList4.add(mediaItem.getId());
                    videoAttachmentCount++;
                }
                arrayList3.add(mediaItem.getId());
            }

            OptimisticPublisher optimisticPublisher =
                    ((OptimisticStoryFactory) InjectorLookup.get(
                            2,
                            17856,
                            injectionContext)).create(uploadOperation);
            // Optimistic uploads log an optimistic flow start on every enqueue. Regular ones log a
            // flow start for InitialPost and a retry-attempt event for any other trigger, and only
            // regular ones get a notification.
            if (uploadOperation.optimistic) {
                String targetType = uploadOperation.targetType;
                String attachmentCount = Integer.toString(uploadOperation.mediaItems.size());
                String targetId = Long.toString(uploadOperation.targetId);
                String queueLength = Integer.toString(queuedUploads.size());
                String assetIdList = new JSONArray(arrayList3).toString();
                String videoIdList = new JSONArray(arrayList4).toString();
                HashMap createEventMap = OptimisticPublisher.createEventMap(
                        optimisticPublisher,
                        "2.0",
                        uploadOperation.getUploadStage(),
                        UploadManager.getUploadTypeCode(uploadOperation.mediaType),
                        uploadOperation.getEntityId());
                // target_type is added only when set; target_id comes from Long.toString, which
                // never gives an empty string, so it is always added.
                if (!StringUtil.isNullOrEmpty(targetType)) {
                    createEventMap.put("target_type", targetType);
                }
                createEventMap.put("media_attachment_count", attachmentCount);
                createEventMap.put("video_attachment_count", Integer.toString(videoAttachmentCount));
                if (!StringUtil.isNullOrEmpty(targetId)) {
                    createEventMap.put("target_id", targetId);
                }
                createEventMap.put("upload_queue_size", queueLength);
                createEventMap.put("media_asset_id_list", assetIdList);
                createEventMap.put("video_asset_id_list", videoIdList);
                OptimisticPublisher.logEvent2(
                        optimisticPublisher,
                        UploadEvent.OPTIMISTIC_MEDIA_UPLOAD_FLOW_START,
                        createEventMap,
                        null);
            } else {
                if (uploadTrigger == UploadTrigger.InitialPost) {
                    String targetType2 = uploadOperation.targetType;
                    String attachmentCount = Integer.toString(uploadOperation.mediaItems.size());
                    String targetId = Long.toString(uploadOperation.targetId);
                    String queueLength = Integer.toString(queuedUploads.size());
                    String assetIdList = new JSONArray(arrayList3).toString();
                    String videoIdList = new JSONArray(arrayList4).toString();
                    HashMap createEventMap2 = OptimisticPublisher.createEventMap(
                            optimisticPublisher,
                            "2.0",
                            uploadOperation.getUploadStage(),
                            UploadManager.getUploadTypeCode(uploadOperation.mediaType),
                            uploadOperation.getEntityId());
                    if (!StringUtil.isNullOrEmpty(targetType2)) {
                        createEventMap2.put("target_type", targetType2);
                    }
                    createEventMap2.put("media_attachment_count", attachmentCount);
                    createEventMap2.put("video_attachment_count", Integer.toString(videoAttachmentCount));
                    if (!StringUtil.isNullOrEmpty(targetId)) {
                        createEventMap2.put("target_id", targetId);
                    }
                    createEventMap2.put("upload_queue_size", queueLength);
                    createEventMap2.put("media_asset_id_list", assetIdList);
                    createEventMap2.put("video_asset_id_list", videoIdList);
                    OptimisticPublisher.logEvent2(
                            optimisticPublisher,
                            UploadEvent.MEDIA_UPLOAD_FLOW_START,
                            createEventMap2,
                            null);
                } else {
                    int uploadStage = uploadOperation.getUploadStage();
                    Integer uploadTypeCode = getUploadTypeCode(uploadOperation.mediaType);
                    // The duration runs from the first attempt's start time, which case 0 stamped
                    // and retries do not reset.
                    long duration = clock.now() - uploadOperation.retryState.startTime;
                    HashMap createEventMap3 = OptimisticPublisher.createEventMap(
                            optimisticPublisher,
                            "2.0",
                            uploadStage,
                            uploadTypeCode,
                            OptimisticPublisher.getOperationKey(uploadOperation));
                    OptimisticPublisher.addOperationFields(
                            optimisticPublisher, createEventMap3, uploadOperation);
                    // Triggers from cases 2, 3 and 4 are labelled auto_retry and all others
                    // user_retry. The source label becomes error_code only when it is non-empty.
                    createEventMap3.put("retry", isAutoRetry ? "auto_retry" : "user_retry");
                    createEventMap3.put("gcm_based_network_retry",
                                    Boolean.toString(false));
                    OptimisticPublisher.addDuration(createEventMap3, duration);
                    if (!StringUtil.isNullOrEmpty(str))
                        createEventMap3.put("error_code", str);
                    OptimisticPublisher.logEvent2(
                            optimisticPublisher,
                            UploadEvent.MEDIA_UPLOAD_ATTEMPT_RETRY,
                            createEventMap3,
                            null);
                }
                UploadEventNotifier eventNotifier =
                        (UploadEventNotifier) InjectorLookup.get(
                                0,
                                17847,
                                injectionContext);
                if (!uploadOperation.optimistic) {
                    // The notification reuses the notifier's shared content builder. Its ongoing
                    // state and one flag follow whether the upload is grouped, while its title,
                    // content intent and priority come from the operation.
                    NotificationContentBuilder notificationContentBuilder =
                            eventNotifier.notificationBuilder;
                    notificationContentBuilder.setOngoing(
                            UploadEventNotifier.isGroupedUpload(eventNotifier, uploadOperation));
                    notificationContentBuilder.setSubtitle(
                            uploadOperation.getNotificationSubtext());
                    NotificationBuilder builder = new NotificationBuilder(
                            eventNotifier.appContext,
                            "media_upload_notification_channel_id");
                    builder.setSmallIcon(2131235246);
                    builder.setContentTitle(
                            notificationContentBuilder.buildTitle(
                                    eventNotifier.appContext,
                                    uploadOperation));
                    builder.setContentIntent(
                            UploadEventNotifier.buildContentIntent(
                                    eventNotifier,
                                    notificationContentBuilder.buildIntent(
                                            eventNotifier.appContext),
                                    uploadOperation));
                    builder.priority = UploadEventNotifier.getPriority(
                            eventNotifier,
                            uploadOperation);
                    NotificationBuilder.setFlag(
                            builder,
                            2,
                            !UploadEventNotifier.isGroupedUpload(eventNotifier, uploadOperation));
                    NotificationBuilder.setFlag(
                            builder,
                            8,
                            true);
                    UploadEventNotifier.showNotification(
                            eventNotifier,
                            uploadOperation,
                            builder.build());
                    // For edits, picks a message by attachment mix: all photos (one or several), a
                    // single video, all videos, or more than one item of mixed media. Page
                    // recommendation edits and any other mix leave 0 and post nothing. A chosen
                    // message is posted on the notifier's handler after 750 ms.
                    ComposerPageRecommendationModel composerPageRecommendationModel;
                    if (uploadOperation.editParams != null
                            && !uploadOperation.optimistic) {
                        ImmutableList immutableList = ComposerMedia.fromMediaItems(uploadOperation.mediaItems);
                        int i = 0;
                        EditPostParams editPostParams = uploadOperation.editParams;
                        if (editPostParams != null &&
                                (composerPageRecommendationModel = editPostParams.pageRecommendation) != null
                                && composerPageRecommendationModel.recommendedPageId != null) {
                            // No edit message for page recommendation posts.
                        } else if (AttachmentUtils.allPhotos(immutableList)) {
                            i = immutableList.size() > 1 ? 2131823140 : 2131823139;
                        } else if (immutableList.size() == 1
                                && AttachmentUtils.singleVideo(immutableList)) {
                            i = 2131823137;
                        } else if (AttachmentUtils.allVideos(immutableList)) {
                            i = 2131823141;
                        } else if (immutableList.size() > 1
                                && AttachmentUtils.hasMixedMedia(immutableList)) {
                            i = 2131823138;
                        }
                        if (i != 0) {
                            eventNotifier.handler.postDelayed(
                                    new DelayedNotificationRunnable(
                                        eventNotifier,
                                        i),
                                    750L);
                        }
                    }

                    // A MediaUploadEnqueuedEvent goes on the notifier's event bus. A throwable
                    // from posting is reported, so it cannot stop the upload from starting.
                    try {
                        ((EventBus2) eventNotifier.eventBus).post(new MediaUploadEnqueuedEvent(
                                uploadOperation));
                    } catch (Throwable t) {
                        eventNotifier.errorReporter.report(
                                "Upload enqueued broadcast throwable",
                                t);
                    }

                    if (eventNotifier.debugEnabled) {
                    }
                }
            }

            // The service operation type is chosen by the first test that matches: story, then
            // video, then BIZ_MULTIMEDIA, else photo.
            String operationType =
                    uploadOperation.isStory() ?
                            StringTable.$const$string(182) :
                            (uploadOperation.isVideo() ?
                                    "video_upload_op" :
                                    ((uploadOperation.publishMethod == PublishMethod.BIZ_MULTIMEDIA) ?
                                            StringTable.$const$string(118) :
                                            "photo_upload_op"));
            // The operation travels to the service as a parcelable under uploadOp. An overriding
            // viewer context is added only when the operation carries one.
            Bundle operationParameters = new Bundle();
            operationParameters.putParcelable("uploadOp", uploadOperation);
            ViewerContext overriddenViewerContext = uploadOperation.viewerContext;
            if (overriddenViewerContext != null) {
                operationParameters.putParcelable("overridden_viewer_context", overriddenViewerContext);
            }
            // The returned future is what cancelLocalUpload cancels and what the result callback
            // below listens to.
            OperationFuture future =
                    ((BlueServiceOperationFactory) InjectorLookup.getById(33613, injectionContext)).newInstance(
                        operationType,
                        operationParameters,
                        1,
                        null).start();
            // Registered in queuedUploads right after starting, replacing any earlier entry for
            // the id. Optimistic runs also go into optimisticUploads, where a duplicate is
            // soft-reported and then overwritten.
            QueuedUpload queuedUpload2 = new QueuedUpload(future, uploadOperation);
            queuedUploads.put(uploadOperation.waterfallId, queuedUpload2);
            if (uploadOperation.optimistic) {
                if (optimisticUploads.containsKey(uploadOperation.waterfallId)) {
                    ((ErrorReporter) InjectorLookup.get(
                            5,
                            16967,
                            injectionContext)).softReport(
                            "MediaUpload", "optimistic-upload-double-enqueue");
                }
                optimisticUploads.put(uploadOperation.waterfallId, queuedUpload2);
            }

            UploadCrashMonitor uploadCrashMonitor =
                    (UploadCrashMonitor) InjectorLookup.get(
                            1,
                            17853,
                            injectionContext);
            // Saved to the crash monitor's upload queue when enabled, so the running operation is
            // on record.
            if (uploadCrashMonitor.enabled) {
                uploadCrashMonitor.uploadQueue.add(uploadOperation);
            }

            // Taken off the waiting list now that it runs, which also unregisters the connectivity
            // receiver if the list becomes empty. The callback is attached last, runs on
            // callbackExecutor, and gets the isAutoRetry value set by the switch.
            removeWaitingOperation(uploadOperation);
            FutureCallbacks.addCallbacks(
                    future,
                    new UploadResultCallback(this, uploadOperation, optimisticPublisher, isAutoRetry),
                    callbackExecutor);
            ((ComposerLogger2) InjectorLookup.get(
                    9,
                    9782,
                    injectionContext)).logStep(
                uploadOperation.waterfallId,
                "UploadManager",
                "enqueue_end");
            return;
        }
        ((ErrorReporter) InjectorLookup.get(
                5,
                16967,
                injectionContext)).softReport(
            "MediaUpload",
            StringUtil2.concat("Uploads not supported from process ", processInfo.processName));
        ((ComposerLogger2) InjectorLookup.get(
                9,
                9782,
                injectionContext)).logStep(
            uploadOperation.waterfallId,
            "UploadManager",
            "enqueue_end_unsupported_process");
    }

    /**
     * Main-thread only. Enqueues unless a regular upload already holds the id. An optimistic
     * holder does not block, so enqueue lets the regular upload replace it.
     */
    public final void enqueueIfNotQueued(
            UploadOperation uploadOperation, UploadTrigger trigger, String str) {
        ((MainThreadExecutor) InjectorLookup.get(
                6,
                17994,
                injectionContext)).checkMainThread();
        QueuedUpload queuedUpload = queuedUploads.get(uploadOperation.waterfallId);
        if (queuedUpload == null || queuedUpload.operation.optimistic) {
            enqueue(uploadOperation, trigger, str);
        }
    }

    /**
     * Cancels the given operation and logs the cancellation.
     * @param operation the UploadOperation to cancel.
     */
    public final void cancelUpload(UploadOperation operation, String source) {
        ScopeSnapshot context = injectionContext;
        ((MainThreadExecutor) InjectorLookup.get(
                6,
                17994,
                context)).checkMainThread();

        OptimisticUploadManager.removeOperation(
                (OptimisticUploadManager) InjectorLookup.get(
                        8,
                        17733,
                        context),
                operation);

        // Optimistic operations log a request-cancel, have their optimistic future cancelled and
        // their tracking removed by removeOperation, then return. They get no listener
        // notification and no file cleanup.
        boolean isOptimistic = operation.optimistic;
        OptimisticPublisher optimisticPublisher =
                ((OptimisticStoryFactory) InjectorLookup.get(
                        2,
                        17856,
                        injectionContext)).create(operation);

        int uploadStage = operation.getUploadStage();
        if (isOptimistic) {
            HashMap cancelEventMap =
                    OptimisticPublisher.createEventMap(
                            optimisticPublisher,
                            "2.0",
                            uploadStage,
                            getUploadTypeCode(operation.mediaType),
                            OptimisticPublisher.getOperationKey(operation));
            cancelEventMap.put("action_source", source);
            OptimisticPublisher.addOperationFields(optimisticPublisher, cancelEventMap, operation);
            OptimisticPublisher.addInterruptionCause(cancelEventMap, operation.interruptionCause);
            // Durations here and below run from the retry state's start time.
            OptimisticPublisher.addDuration(cancelEventMap, clock.now() - operation.retryState.startTime);
            OptimisticPublisher.logEvent2(
                    optimisticPublisher,
                    UploadEvent.OPTIMISTIC_MEDIA_UPLOAD_FLOW_REQUEST_CANCEL,
                    cancelEventMap,
                    null);
            cancelOptimisticUpload(operation.waterfallId);
            removeOperation(this, operation);
            return;
        }

        HashMap cancelEventMap =
                OptimisticPublisher.createEventMap(
                        optimisticPublisher,
                        "2.0",
                        uploadStage,
                        getUploadTypeCode(operation.mediaType),
                        OptimisticPublisher.getOperationKey(operation));
        cancelEventMap.put("action_source", source);
        OptimisticPublisher.addOperationFields(optimisticPublisher, cancelEventMap, operation);
        OptimisticPublisher.addInterruptionCause(cancelEventMap, operation.interruptionCause);
        OptimisticPublisher.addDuration(cancelEventMap, clock.now() - operation.retryState.startTime);
        OptimisticPublisher.logEvent2(
                optimisticPublisher,
                UploadEvent.MEDIA_UPLOAD_FLOW_REQUEST_CANCEL,
                cancelEventMap,
                null);
        // Regular path: the running future is cancelled, listeners are told, and completeOperation
        // removes the id from the tracking maps. The waiting list is handled next because
        // completeOperation leaves it alone.
        cancelLocalUpload(this, operation.waterfallId);
        ((UploadEventNotifier) InjectorLookup.get(
                0,
                17847,
                injectionContext)).notifyCancelled(operation);
        completeOperation(this, operation);

        // If the operation is still waiting for retry, it is removed from the list and a
        // flow-cancel event with multi_success 0 is logged for it. checkState throws
        // IllegalStateException if that waiting entry is optimistic.
        UploadOperation waitingOperation = findWaitingOperation(operation.waterfallId);
        if (waitingOperation != null) {
            Preconditions.checkState(!waitingOperation.optimistic);

            removeWaitingOperation(waitingOperation);

            OptimisticPublisher optimisticPublisher2 =
                    ((OptimisticStoryFactory) InjectorLookup.get(
                            2,
                            17856,
                            injectionContext)).create(waitingOperation);
            int uploadStage2 = waitingOperation.getUploadStage();
            HashMap cancelEventMap2 =
                    OptimisticPublisher.createEventMap(
                            optimisticPublisher2,
                            "2.0",
                            uploadStage2,
                            getUploadTypeCode(waitingOperation.mediaType),
                            OptimisticPublisher.getOperationKey(waitingOperation));
            cancelEventMap2.put("multi_success", "0");
            cancelEventMap2.put("action_source", source);
            OptimisticPublisher.addOperationFields(
                    optimisticPublisher2,
                    cancelEventMap2,
                    waitingOperation);
            OptimisticPublisher.addInterruptionCause(
                    cancelEventMap2,
                    waitingOperation.interruptionCause);
            OptimisticPublisher.addDuration(
                    cancelEventMap2,
                    clock.now() - waitingOperation.retryState.startTime);
            OptimisticPublisher.logEvent2(
                    optimisticPublisher2,
                    UploadEvent.MEDIA_UPLOAD_FLOW_CANCEL,
                    cancelEventMap2,
                    null);
        }

        // Files are cleaned for every regular cancel, whether or not the operation was waiting.
        cleanupPersistedFiles(this, operation);
    }

    /**
     * Synchronized on the manager, the same lock enqueue takes around its pause check. A call that
     * does not change the state returns at once.
     */
    public final synchronized void setPaused(boolean isPaused) {
        if (isPaused == this.paused)
            return;

        this.paused = isPaused;
        // Leaving pause: each parked operation is removed through the iterator and enqueued as a
        // resume. paused is already false, so enqueue starts it instead of parking it again. The
        // lock is reentrant, so enqueue's own synchronized block does not wait.
        if (!isPaused) {
            Iterator<UploadOperation> it = operationsWaitingForResume.values().iterator();

            while (it.hasNext()) {
                UploadOperation next = it.next();
                it.remove();
                this.enqueue(next, UploadTrigger.Resume, "Upload resume");
            }
        } else {
            // Entering pause: every queued upload, optimistic ones included, is parked before its
            // future is cancelled. For a regular upload, handleUploadFailure then finds the id
            // parked and returns early. The queue is copied because entries are removed during the
            // loop.
            ImmutableList<QueuedUpload> immutableList =
                    ImmutableList.copyOf(queuedUploads.values());
            Iterator<QueuedUpload> it2 = immutableList.iterator();

            while (it2.hasNext()) {
                UploadOperation uploadOperation = it2.next().operation;
                String str = uploadOperation.waterfallId;

                this.operationsWaitingForResume.put(str, uploadOperation);
                if (queuedUploads.containsKey(str)) {
                    UploadManager.cancelLocalUpload(this, str);
                    queuedUploads.remove(str);
                }
            }
        }
    }

    /**
     * True only when the id is not parked for Wi-Fi or resume and not queued, fewer than 10
     * attempts are pending, and the last attempt was less than 43,200,000 ms ago. For example,
     * with lastAttemptTime 1,000 and now 43,201,000 the sum equals now, so the result is false.
     */
    public final boolean canRestartOperation(UploadOperation uploadOperation) {
        boolean z = false;
        if (!operationsWaitingForWifi.containsKey(uploadOperation.waterfallId)
            && !operationsWaitingForResume.containsKey(uploadOperation.waterfallId)
            && !queuedUploads.containsKey(uploadOperation.waterfallId)) {
            long now = clock.now();
            UploadRetryState uploadRetryState = uploadOperation.retryState;
            // At most 10 attempts within 12 hours of the last attempt.
            if (uploadRetryState.pendingAttempts >= 10
                    || uploadRetryState.lastAttemptTime + 43200000L <= now) {
                return z;
            }
            z = true;
        }
        return z;
    }

    /**
     * Covers queued uploads (optimistic ones included), both parking maps and the waiting list. A
     * started or story-fetching operation alone does not count; isUploadActive adds those.
     */
    public final boolean isQueued(String str) {
        return queuedUploads.containsKey(str)
            || operationsWaitingForWifi.containsKey(str)
            || operationsWaitingForResume.containsKey(str)
            || findWaitingOperation(str) != null;
    }

    /** Whether the upload under the id is queued, parked, waiting or running. */
    public final boolean isUploadActive(String str) {
        return isQueued(str)
            || startedOperations.containsKey(str)
            || fetchingVideoStoryOperations.containsKey(str);
    }

    /**
     * Finds the waiting operation by id and passes it to enqueueIfNotQueued, so it must run on the
     * main thread. The source label depends only on whether the trigger is UserRetry. Returns
     * false when no waiting operation has the id, and true otherwise, even if a regular upload
     * already held the id and nothing was enqueued.
     */
    public final boolean retryWaitingOperation(String str, UploadTrigger uploadTrigger) {
        String str2 = uploadTrigger == UploadTrigger.UserRetry
            ? "Composer user retry"
            : "Composer auto retry";
        Iterator<UploadOperation> it = waitingOperations.iterator();

        while (it.hasNext()) {
            UploadOperation next = it.next();
            if (Objects.equal(next.waterfallId, str)) {
                enqueueIfNotQueued(next, uploadTrigger, str2);
                return true;
            }
        }
        return false;
    }

    /**
     * Failure handler for one upload run. An optimistic operation is untracked and logged as
     * cancelled or fatal. A regular one returns early if parked, or is completed and re-enqueued
     * if a restart was recorded. Otherwise the cause and records are read from the throwable, a
     * cancel is logged or the operation is offered to the retry list, and the operation is
     * completed. A retry alarm or a retry-queue check follows.
     */
    public static void handleUploadFailure(
            UploadManager uploadManager,
            UploadOperation uploadOperation,
            boolean canAutoRetry,
            Throwable th) {
        Throwable failure = th;
        String waterFallId = uploadOperation.waterfallId;
        ((ComposerLogger2) InjectorLookup.get(
                9,
                9782,
                uploadManager.injectionContext)).logStep(
            waterFallId,
            "UploadManager",
            StringUtil2.concat("upload_failure_start autoRetry=", canAutoRetry));
        // Optimistic path: removeOperation runs first. A CancellationException or a
        // ServiceException with CANCELLED is then logged as a cancel, and anything else as fatal.
        if (uploadOperation.optimistic) {
            removeOperation(uploadManager, uploadOperation);
            boolean uploadWasCanceled = false;
            if ((th instanceof CancellationException)
                    || (th instanceof ServiceException
                            && ((ServiceException) th).errorCode == ServiceErrorCode.CANCELLED)) {
                uploadWasCanceled = true;
            }

            if (uploadWasCanceled) {
                OptimisticPublisher optimisticPublisher =
                        ((OptimisticStoryFactory) InjectorLookup.get(
                                2,
                                17856,
                                uploadManager.injectionContext)).create(uploadOperation);
                int uploadStage = uploadOperation.getUploadStage();
                Integer uploadTypeCode = getUploadTypeCode(uploadOperation.mediaType);
                UploadInterruptionCause interruptionCause = uploadOperation.interruptionCause;
                long duration = uploadManager.clock.now() - uploadOperation.retryState.startTime;
                HashMap cancelEventMap =
                        OptimisticPublisher.createEventMap(
                                optimisticPublisher,
                                "2.0",
                                uploadStage,
                                uploadTypeCode,
                                OptimisticPublisher.getOperationKey(uploadOperation));
                cancelEventMap.put("multi_success", "0");
                cancelEventMap.put("action_source", "Exception");
                OptimisticPublisher.addOperationFields(
                        optimisticPublisher,
                        cancelEventMap,
                        uploadOperation);
                OptimisticPublisher.addInterruptionCause(
                        cancelEventMap,
                        interruptionCause);
                OptimisticPublisher.addDuration(
                        cancelEventMap,
                        duration);
                OptimisticPublisher.logEvent2(
                        optimisticPublisher,
                        UploadEvent.OPTIMISTIC_MEDIA_UPLOAD_FLOW_CANCEL,
                        cancelEventMap,
                        null);
            } else {
                // The cause and records come from a ServiceException's result bundle or from a
                // PartialUploadException. Any other throwable, or a bundle lacking either value,
                // gets a cause built from a wrapping RuntimeException plus an empty record map, so
                // the fatal event always has both.
                UploadRecords uploadRecords = null;
                UploadInterruptionCause interruptionCause;
                if (th instanceof ServiceException) {
                    Parcelable parcelable2 = (Parcelable) ((ServiceException) th).result.getResultData();
                    if (parcelable2 instanceof Bundle) {
                        Bundle bundle = (Bundle) parcelable2;
                        interruptionCause =
                                (UploadInterruptionCause) bundle.getParcelable("interruption_cause");
                        uploadRecords =
                                (UploadRecords) bundle.getParcelable("upload_records");
                    } else {
                        interruptionCause = null;
                    }
                } else if (th instanceof PartialUploadException) {
                    PartialUploadException partialUploadException = (PartialUploadException) th;
                    interruptionCause = partialUploadException.mCause;
                    uploadRecords = partialUploadException.mUploadRecords;
                } else {
                    interruptionCause = null;
                }

                if (interruptionCause == null || uploadRecords == null) {
                    interruptionCause =
                            new UploadInterruptionCause(
                                    ((AssistedProviderShape) InjectorLookup.get(
                                            13,
                                            26714,
                                            uploadManager.injectionContext)).
                                            createExceptionInterpreter(
                                                    new RuntimeException("Missing UploadInterruptionCause", th),
                                                    false));
                    uploadRecords = new UploadRecords(new HashMap());
                }

                OptimisticPublisher optimisticPublisher =
                        ((OptimisticStoryFactory) InjectorLookup.get(
                            2,
                            17856,
                            uploadManager.injectionContext)).create(uploadOperation);
                int uploadStage = uploadOperation.getUploadStage();
                Integer uploadTypeCode =
                        getUploadTypeCode(uploadOperation.mediaType);
                // multi_success is the number of upload records, 0 when they were synthesized.
                int mapSize =
                        ImmutableMap.copyOf(uploadRecords.entries).size();
                long duration = uploadManager.clock.now() - uploadOperation.retryState.startTime;
                HashMap cancelEventMap3 =
                        OptimisticPublisher.createEventMap(
                                optimisticPublisher,
                                "2.0",
                                uploadStage,
                                uploadTypeCode,
                                OptimisticPublisher.getOperationKey(uploadOperation));
                OptimisticPublisher.addOperationFields(
                        optimisticPublisher,
                        cancelEventMap3,
                        uploadOperation);
                cancelEventMap3.put("multi_success", Integer.toString(mapSize));
                OptimisticPublisher.addInterruptionCause(
                        cancelEventMap3,
                        interruptionCause);
                OptimisticPublisher.addDuration(cancelEventMap3, duration);
                OptimisticPublisher.logEvent2(
                        optimisticPublisher,
                        UploadEvent.OPTIMISTIC_MEDIA_UPLOAD_FLOW_FATAL,
                        cancelEventMap3,
                        null);
            }

            ((ComposerLogger2) InjectorLookup.get(
                    9,
                    9782,
                    uploadManager.injectionContext)).logStep(
                waterFallId,
                "UploadManager",
                "upload_failure_end_optimistic");
            // This return skips the final upload_failure_end log step, as do the other early
            // returns inside the try below.
            return;
        }
        // The regular path runs inside a catch-all; a throwable is logged and reported instead of
        // reaching the caller.
        try {
            // A failed profile picture upload also sends a broadcast with this fixed action
            // string.
            if (uploadOperation.mediaType.equals(UploadMediaType.PROFILE_PIC)) {
                ((BroadcastRegistrarFactory) InjectorLookup.get(
                        10,
                        17887,
                        uploadManager.injectionContext)).sendBroadcast(
                         new Intent("profile pic update failed"));
            }
            // Parking caused this failure: queueForWifi and setPaused record the id before
            // cancelling the future. The operation stays parked and nothing else is done.
            if (uploadManager.operationsWaitingForWifi.containsKey(
                    uploadOperation.waterfallId) || uploadManager.operationsWaitingForResume.containsKey(
                    uploadOperation.waterfallId)) {
                ((ComposerLogger2) InjectorLookup.get(
                        9,
                        9782,
                        uploadManager.injectionContext)).logStep(
                    waterFallId,
                    "UploadManager",
                    "upload_failure_end_operations_waiting");
                return;
            }
            UploadOperation uploadOperation2 =
                    uploadManager.operationsToRestart.get(uploadOperation.waterfallId);
            // A restart was requested. completeOperation runs first, so the old entries, including
            // the operationsToRestart one, are gone and enqueue does not treat the new run as a
            // double enqueue. The recorded operation then starts with UserRestart.
            if (uploadOperation2 != null) {
                UploadManager.completeOperation(uploadManager, uploadOperation);
                uploadManager.enqueue(uploadOperation2, UploadTrigger.UserRestart, "User requested upload restart");
                ((ComposerLogger2) InjectorLookup.get(
                        9,
                        9782,
                        uploadManager.injectionContext)).logStep(
                    waterFallId,
                    "UploadManager",
                    "upload_failure_end_restarted");
                return;
            }
            // The earlier cause is kept only for the cancel event below. The operation's cause and
            // records are cleared and then set again from this throwable.
            UploadInterruptionCause previousCause = uploadOperation.interruptionCause;
            uploadOperation.setInterruptionCause(null);
            uploadOperation.uploadRecords = null;
            // Only a run allowed to auto retry has its event time stamped here.
            if (canAutoRetry) {
                long currentTime = uploadManager.clock.now();
                uploadOperation.retryState.lastEventTime = currentTime;
            }
            UploadInterruptionCause interruptionCause = null;
            UploadRecords uploadRecords;
            // A null throwable is replaced by a placeholder, so the cancellation test and the
            // reporting below have an object to work with.
            if (th == null) {
                ((ComposerLogger2) InjectorLookup.get(
                        9,
                        9782,
                        uploadManager.injectionContext)).logStep(
                    waterFallId,
                    "UploadManager",
                    "upload_failure_t_was_null");
                failure = new Throwable("null");
                uploadRecords = null;
            } else if (th instanceof ServiceException) {
                ((ComposerLogger2) InjectorLookup.get(
                        9,
                        9782,
                        uploadManager.injectionContext)).logStep(
                    waterFallId,
                    "UploadManager",
                    "upload_failure_t_was_service_exception");
                Parcelable serviceExceptionPayload = (Parcelable) ((ServiceException) th).result.getResultData();
                if (serviceExceptionPayload instanceof Bundle) {
                    Bundle bundle = (Bundle) serviceExceptionPayload;
                    interruptionCause = (UploadInterruptionCause) bundle.getParcelable("interruption_cause");
                    uploadRecords = (UploadRecords) bundle.getParcelable("upload_records");
                } else {
                    uploadRecords = null;
                }
            } else if (th instanceof PartialUploadException) {
                ((ComposerLogger2) InjectorLookup.get(
                        9,
                        9782,
                        uploadManager.injectionContext)).logStep(
                    waterFallId,
                    "UploadManager",
                    "upload_failure_t_was_partial_upload_exception");
                PartialUploadException partialUploadException = (PartialUploadException) th;
                interruptionCause = partialUploadException.mCause;
                uploadRecords = partialUploadException.mUploadRecords;
            } else {
                uploadRecords = null;
            }
            uploadOperation.setInterruptionCause(interruptionCause);
            uploadOperation.uploadRecords = uploadRecords;

            // A cause that is not a network error adds one non-network failure; a missing cause
            // adds nothing.
            if (interruptionCause != null && !interruptionCause.networkError) {
                ((ComposerLogger2) InjectorLookup.get(
                        9,
                        9782,
                        uploadManager.injectionContext)).logStep(
                    waterFallId,
                    "UploadManager",
                    "upload_failure_not_network_error");
                uploadOperation.retryState.nonNetworkFailures++;
            }
            boolean shouldCleanupFiles;
            // A cause that allows retry folds pending attempts into the total (for example 2
            // pending and 4 total become 0 and 6) and keeps the persisted files for the next run.
            // Otherwise, including when the cause is missing, the files are cleaned at the end.
            if (interruptionCause != null && interruptionCause.mayRetry) {
                ((ComposerLogger2) InjectorLookup.get(
                        9,
                        9782,
                        uploadManager.injectionContext)).logStep(
                    waterFallId,
                    "UploadManager",
                    "upload_failure_retry_might_work");
                UploadRetryState retryState = uploadOperation.retryState;
                retryState.totalAttempts += retryState.pendingAttempts;
                retryState.pendingAttempts = 0;
                shouldCleanupFiles = false;
            } else {
                shouldCleanupFiles = true;
            }

            if (isLoggable) {
                failure.toString();
            }
            // Cancellation is tested on the throwable actually in use, placeholder included, with
            // the same test as the optimistic path.
            boolean uploadWasCanceled = false;
            if ((failure instanceof CancellationException)
                    || (failure instanceof ServiceException
                            && ((ServiceException) failure).errorCode == ServiceErrorCode.CANCELLED)) {
                uploadWasCanceled = true;
            }

            if (uploadWasCanceled) {
                ((ComposerLogger2) InjectorLookup.get(
                        9,
                        9782,
                        uploadManager.injectionContext)).logStep(
                    waterFallId,
                    "UploadManager",
                    "upload_failure_operation_canceled");
                ((UploadEventNotifier) InjectorLookup.get(
                      0,
                      17847,
                      uploadManager.injectionContext)).notifyCancelled(uploadOperation);
                // Read under the manager lock. If startedOperations holds a regular operation for
                // this id, no cancel event is logged here. Otherwise a story-fetch event is logged
                // when the upload needed a story fetch and its stage is not 0, and a flow-cancel
                // event carrying the earlier cause is logged in all other cases.
                boolean startedAsRegularUpload;
                synchronized (uploadManager) {
                    UploadOperation uploadOperation3 =
                            uploadManager.startedOperations.get(uploadOperation.waterfallId);
                    startedAsRegularUpload = uploadOperation3 != null && !uploadOperation3.optimistic;
                }

                if (!startedAsRegularUpload) {
                    OptimisticPublisher optimisticPublisher =
                            ((OptimisticStoryFactory) InjectorLookup.get(
                                    2,
                                    17856,
                                    uploadManager.injectionContext)).create(uploadOperation);
                    if (uploadOperation.needsStoryFetch
                            && uploadOperation.getUploadStage() != 0) {
                        String mediaId = MediaItemRegistry.forOperation(uploadOperation).getId();
                        OptimisticPublisher.logOptimisticEvent2(
                                optimisticPublisher,
                                optimisticPublisher.createEventBuilder(
                                        "2.1",
                                        VisibilityState2.VIDEO,
                                        uploadOperation.getEntityId(),
                                        mediaId),
                                uploadOperation,
                                false);
                    } else {
                        int uploadStage = uploadOperation.getUploadStage();
                        Integer uploadTypeCode = getUploadTypeCode(uploadOperation.mediaType);
                        long duration = uploadManager.clock.now() - uploadOperation.retryState.startTime;
                        HashMap cancelEventMap = OptimisticPublisher.createEventMap(
                                optimisticPublisher,
                                "2.0",
                                uploadStage,
                                uploadTypeCode,
                                OptimisticPublisher.getOperationKey(uploadOperation));
                        cancelEventMap.put("multi_success", "0");
                        cancelEventMap.put("action_source", "Exception");
                        OptimisticPublisher.addOperationFields(
                                optimisticPublisher,
                                cancelEventMap,
                                uploadOperation);
                        OptimisticPublisher.addInterruptionCause(cancelEventMap, previousCause);
                        OptimisticPublisher.addDuration(cancelEventMap, duration);
                        OptimisticPublisher.logEvent2(
                                optimisticPublisher,
                                UploadEvent.MEDIA_UPLOAD_FLOW_CANCEL,
                                cancelEventMap,
                                null);
                    }
                }
            } else {
                // A non-cancel failure without a cause or records is soft-reported and given a
                // synthetic cause and an empty record map, both stored on the operation. The rest
                // of the path can then rely on both being set.
                if (interruptionCause == null || uploadRecords == null) {
                    ((ErrorReporter) InjectorLookup.get(
                            5,
                            16967,
                            uploadManager.injectionContext)).softReport(
                        "UploadManager",
                        "Missing UploadInterruptionCause",
                        failure);
                    ((ComposerLogger2) InjectorLookup.get(
                            9,
                            9782,
                            uploadManager.injectionContext)).logStep(
                        waterFallId,
                        "UploadManager",
                        "upload_failure_cause_missing");
                    interruptionCause = new UploadInterruptionCause(
                            ((AssistedProviderShape) InjectorLookup.get(
                                    13,
                                    26714,
                                    uploadManager.injectionContext)).
                                    createExceptionInterpreter(
                                            new RuntimeException("Missing UploadInterruptionCause", failure),
                                            false));
                    uploadOperation.setInterruptionCause(interruptionCause);
                    uploadRecords = new UploadRecords(new HashMap());
                    uploadOperation.uploadRecords = uploadRecords;
                }
                // A cause that forbids retry logs a fatal event with the record count. The
                // operation is still offered to addWaitingOperation, which keeps it only if it can
                // retry.
                if (!interruptionCause.mayRetry) {
                    ((ComposerLogger2) InjectorLookup.get(
                            9,
                            9782,
                            uploadManager.injectionContext)).logStep(
                        waterFallId,
                        "UploadManager",
                        "upload_failure_will_not_retry");
                    OptimisticPublisher optimisticPublisher =
                            ((OptimisticStoryFactory) InjectorLookup.get(
                                    2,
                                    17856,
                                    uploadManager.injectionContext)).create(uploadOperation);
                    int uploadStage = uploadOperation.getUploadStage();
                    Integer uploadTypeCode = getUploadTypeCode(uploadOperation.mediaType);
                    int mapSize =
                            ImmutableMap.copyOf(uploadRecords.entries).size();
                    long duration = uploadManager.clock.now() - uploadOperation.retryState.startTime;
                    HashMap createEventMap3 = OptimisticPublisher.createEventMap(
                            optimisticPublisher,
                            "2.0",
                            uploadStage,
                            uploadTypeCode,
                            OptimisticPublisher.getOperationKey(uploadOperation));
                    OptimisticPublisher.addOperationFields(optimisticPublisher, createEventMap3, uploadOperation);
                    createEventMap3.put("multi_success", Integer.toString(mapSize));
                    OptimisticPublisher.addInterruptionCause(createEventMap3, interruptionCause);
                    OptimisticPublisher.addDuration(createEventMap3, duration);
                    OptimisticPublisher.logEvent2(
                            optimisticPublisher,
                            UploadEvent.MEDIA_UPLOAD_FLOW_FATAL,
                            createEventMap3,
                            null);
                }
                uploadManager.addWaitingOperation(uploadOperation);
            }
            // Completion runs after the cancel and waiting paths alike. It removes the operation
            // from the active maps but leaves it on the waiting list.
            UploadManager.completeOperation(uploadManager, uploadOperation);
            if (uploadOperation.isNetworkError()) {
                // Retry interval depends on battery level and charging state.
                UploadRetryScheduler retryScheduler = uploadManager.retryScheduler;
                long timeToAlarm;
                ConnectionQualityMonitor connectionQuality = retryScheduler.connectionQuality;
                connectionQuality.batteryLevel = connectionQuality.batteryMonitor.getBatteryLevel();
                connectionQuality.charging = connectionQuality.batteryMonitor.isCharging();
                ConnectionQualityMonitor connectionQuality2 = retryScheduler.connectionQuality;
                float batteryLevel = connectionQuality2.batteryLevel;
                // Checked in order: a reading of -1 gives 600,000 ms; below 0.05 gives 1,200,000
                // ms even while charging; charging gives 180,000 ms; below 0.2 gives 1,200,000 ms;
                // below 0.3 gives 600,000 ms; otherwise 180,000 ms. For example, 0.25 while
                // unplugged waits ten minutes.
                if (batteryLevel == -1.0f) {
                    timeToAlarm = 600000L;
                } else if (batteryLevel < 0.05f) {
                    timeToAlarm = 1200000L;
                } else if (ConnectionQualityMonitor.isCharging(connectionQuality2)) {
                    timeToAlarm = 180000L;
                } else if (batteryLevel < 0.2f) {
                    timeToAlarm = 1200000L;
                } else if (batteryLevel < 0.3f) {
                    timeToAlarm = 600000L;
                } else {
                    timeToAlarm = 180000L;
                }
                // The alarm time is absolute: the scheduler's clock reading plus the delay.
                long alarmTime = retryScheduler.clock.now() + timeToAlarm;
                ((UploadAlarmScheduler) InjectorLookup.get(
                        3,
                        25510,
                        uploadManager.injectionContext)).scheduleRetry(alarmTime);
                ((ComposerLogger2) InjectorLookup.get(
                        9,
                        9782,
                        uploadManager.injectionContext)).logStep(
                    waterFallId,
                    "UploadManager",
                    StringUtil2.concat("upload_failure_network_error intervalMs=", timeToAlarm));
            } else {
                // Other failures schedule no alarm. checkRetryQueue logs the waiting list and runs
                // checkPendingRetries, and it requires the main thread.
                uploadManager.checkRetryQueue();
                ((ComposerLogger2) InjectorLookup.get(
                        9,
                        9782,
                        uploadManager.injectionContext)).logStep(
                    waterFallId,
                    "UploadManager",
                    "upload_failure_non_network_error");
            }
            // Files stay when the cause allowed retry, so they remain for a later attempt.
            if (shouldCleanupFiles) {
                UploadManager.cleanupPersistedFiles(uploadManager, uploadOperation);
            }
        } catch (Throwable t) {
            ((ComposerLogger2) InjectorLookup.get(
                    9,
                    9782,
                    uploadManager.injectionContext)).logStep(
                waterFallId,
                "UploadManager",
                "upload_failure_exception_thrown");
            ((ErrorReporter) InjectorLookup.get(
                    5,
                    16967,
                    uploadManager.injectionContext)).report("UploadManager onFailure throwable", t);
        }
        ((ComposerLogger2) InjectorLookup.get(
                9,
                9782,
                uploadManager.injectionContext)).logStep(
            waterFallId,
            "UploadManager",
            "upload_failure_end");
    }
}
