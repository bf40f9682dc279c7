/*
 * Keeps the process-wide record of optimistic uploads. mOptimisticUploads maps a session or
 * operation key to its UploadOperation, and mUploadedMediaSizes maps the same key to a map of
 * MediaUploadSize entries keyed by media id. The video controller adds operations, while
 * cancelOptimisticUpload and removeOperation drop them. buildUploadResultBundle turns a complete
 * size record into a Bundle. In the methods shown, mUploadedMediaSizes is always accessed under
 * its own monitor, and both mutators call ensureConnected first.
 */
package app.livingroom;

import android.os.Bundle;

import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.upload.manager.UploadManager;
import com.facebook.photos.upload.operation.UploadOperation;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public final class OptimisticUploadManager
{
    /**
     * Volatile so the unsynchronized null check in getInstance sees a fully built instance.
     */
    private static volatile OptimisticUploadManager sInstance;
    public static final Class TAG = OptimisticUploadManager.class;
    public ScopedProvider $ul_injector;
    public final Map mUploadedMediaSizes;
    public final Map mOptimisticUploads;
    public final UploadConfigHolder mUploadSettings;

    private OptimisticUploadManager(final InjectorContext injector) {
        this.mOptimisticUploads = new HashMap<>();
        this.mUploadedMediaSizes = new HashMap<>();
        this.$ul_injector = new ScopedProvider(4, injector);
        this.mUploadSettings = UploadConfigHolder.create(injector);
    }

    /**
     * Builds the singleton with the application injector, not the caller's, inside a ScopeGuard
     * that is always exited. If ScopeGuard.enter returns null, nothing is built and the current
     * sInstance is returned, which may be null.
     */
    public static final OptimisticUploadManager getInstance(final InjectorContext injector) {
        if (OptimisticUploadManager.sInstance == null) {
            synchronized (OptimisticUploadManager.class) {
                final ScopeGuard withInjector = ScopeGuard.enter(OptimisticUploadManager.sInstance, injector);
                if (withInjector != null) {
                    try {
                        final InjectorContext injectorContext = injector.getApplicationInjector();
                        OptimisticUploadManager.sInstance = new OptimisticUploadManager(injectorContext);
                    }
                    finally {
                        withInjector.exit();
                    }
                }
            }
        }
        return OptimisticUploadManager.sInstance;
    }

    /**
     * Drops both records for the operation's key, changing the size map under its lock.
     */
    public static void removeOperation(final OptimisticUploadManager optimisticUploadManager, final UploadOperation uploadOperation) {
        ((ConnectionState2) ServiceLocator.get(1, 17994, optimisticUploadManager.$ul_injector)).ensureConnected();
        final String operationKey = uploadOperation.operationKey;
        optimisticUploadManager.mOptimisticUploads.remove(operationKey);
        synchronized (optimisticUploadManager.mUploadedMediaSizes) {
            optimisticUploadManager.mUploadedMediaSizes.remove(operationKey);
        }
    }

    /**
     * Returns true at the first non-null bundle whose video creative editing data has edits. Null
     * bundles and a null list count as unedited.
     */
    public static boolean hasVideoCreativeEdits(final UploadOperation uploadOperation) {
        if (uploadOperation.creativeEditingBundles != null) {
            for (final Object next : uploadOperation.creativeEditingBundles) {
                boolean hasCreativeEdits;
                if (next == null) {
                    hasCreativeEdits = false;
                }
                else {
                    ((Bundle)next).setClassLoader(VideoCreativeEditingData.class.getClassLoader());
                    hasCreativeEdits = VideoEditChecker.hasCreativeEdits((VideoCreativeEditingData)((Bundle)next).getParcelable("video_creative_editing_metadata"));
                }
                if (hasCreativeEdits) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns key-to-size pairs only for a complete record: one entry per media item, each found
     * by the item's id with the operation's media type, and no video creative edits. Otherwise it
     * returns null. Example: two items both recorded with the matching type give a two-entry
     * Bundle, while a missing id or an entry of another type gives null.
     */
    public final Bundle buildUploadResultBundle(final UploadOperation uploadOperation) {
        synchronized (this.mUploadedMediaSizes) {
            final Map map = (Map) this.mUploadedMediaSizes.get(uploadOperation.operationKey);
            if (map != null) {
                final ImmutableList mediaItems = uploadOperation.mediaItems;
                boolean b = true;
                if (map.size() != mediaItems.size()) {
                    b = false;
                }
                else {
                    final Iterator iterator = mediaItems.iterator();
                    while (iterator.hasNext()) {
                        final MediaUploadSize mediaUploadSize = (MediaUploadSize) map.get(((MediaItem) iterator.next()).getId());
                        if (mediaUploadSize == null || mediaUploadSize.type != uploadOperation.mediaType) {
                            b = false;
                            break;
                        }
                    }
                }
                if (b && !hasVideoCreativeEdits(uploadOperation)) {
                    final Bundle bundle = new Bundle();
                    final Iterator iterator2 = map.values().iterator();
                    while (iterator2.hasNext()) {
                        final MediaUploadSize mediaUploadSize2 = (MediaUploadSize) iterator2.next();
                        // The Bundle keys are each entry's own key field, not the media ids used
                        // for matching.
                        bundle.putLong(mediaUploadSize2.key, mediaUploadSize2.size);
                    }
                    return bundle;
                }
            }
            return null;
        }
    }

    /**
     * s is the session id the controller passes. The UploadManager cancel runs only for a recorded
     * operation, but the size record is dropped either way.
     */
    public final void cancelOptimisticUpload(final String s) {
        ((ConnectionState2) ServiceLocator.get(1, 17994, this.$ul_injector)).ensureConnected();
        if (this.mOptimisticUploads.containsKey(s)) {
            Logger2.logFormattedDebug(OptimisticUploadManager.TAG, "Canceling optimistic upload for %s", new Object[] { s });
            ((UploadManager) ServiceLocator.get(0, 17848, this.$ul_injector)).cancelUpload((UploadOperation) this.mOptimisticUploads.get(s), "optimistic story");
        }
        synchronized (this.mUploadedMediaSizes) {
            this.mUploadedMediaSizes.remove(s);
        }
    }
}
