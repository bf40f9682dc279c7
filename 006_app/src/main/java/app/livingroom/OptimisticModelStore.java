/*
 * Per-user-scope singleton that owns the disk cache named private_gallery_failed_operation_models,
 * keyed by media file path. The first addModel or removeModel call runs loadPersistedModels, which
 * creates and opens the cache, copies each valid stored model into the in-memory model cache and
 * deletes invalid entries. Later calls reuse the cache. addModel, removeModel and
 * loadPersistedModels all synchronize on the store, and the success branch of UploadEventCallback
 * locks the same instance to check for an on-disk entry.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.compactdisk.current.BinaryResource;
import com.facebook.compactdisk.current.DiskCache;
import com.facebook.inject.APAProviderShapeInjector;
import com.facebook.inspiration.privategallery.optimistic.model.PrivateGalleryOptimisticModel;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Map;

/**
 * Persists the optimistic models of private gallery uploads in a disk cache
 * and loads the valid ones back into the in-memory model cache.
 */
@UserScoped
public class OptimisticModelStore {

    private static UserScopedInjection scopeHelper;
    public OptimisticModelDiskCache diskCache;
    public ScopeSnapshot injectors;

    OptimisticModelStore(InjectorContext context) {
        this.injectors = new ScopeSnapshot(3, context);
    }

    /**
     * Follows the same pattern as the registry: one store per user scope, constructed with the
     * scope-aware injector as its context.
     */
    public static final OptimisticModelStore getInstance(InjectorContext context) {
        UserScopedInjection injection;
        OptimisticModelStore store;
        synchronized (OptimisticModelStore.class) {
            scopeHelper = UserScopedInjection.obtain(OptimisticModelStore.scopeHelper);
            try {
                if (scopeHelper.enter(context)) {
                    context = (InjectorContext) scopeHelper.getScopeAwareInjector();
                    scopeHelper.value = new OptimisticModelStore(context);
                }
                injection = scopeHelper;
                store = (OptimisticModelStore) injection.value;
            } catch (Throwable th) {
                scopeHelper.release();
                throw th;
            }
            injection.release();
            return store;
        }
    }

    /**
     * Only valid models are written, keyed by the media URI's path, the same key that removeModel
     * and the model cache lookups use.
     */
    public synchronized void addModel(PrivateGalleryOptimisticModel privateGalleryOptimisticModel) {
        // Because of the short-circuit, loadPersistedModels runs only while diskCache is still
        // null. If that first open fails, this add is skipped, and later calls retry the open
        // through ensureOpen.
        if (OptimisticModelValidator.isValid(privateGalleryOptimisticModel) && (this.diskCache != null || loadPersistedModels())) {
            String filePath = privateGalleryOptimisticModel.mediaData.mMediaData.getUri().getPath();
            OptimisticModelDiskCache optimisticModelDiskCache = this.diskCache;

            if (optimisticModelDiskCache.ensureOpen()) {
                optimisticModelDiskCache.diskCache.insert(filePath, new OptimisticModelInserter(optimisticModelDiskCache, privateGalleryOptimisticModel));
            }
			privateGalleryOptimisticModel.getOptimisticState();
		    }
		}

    /**
     * Deletes the entry for a file path when it exists; a missing key does nothing. As in
     * addModel, the first call may load the persisted models into the model cache as a side
     * effect.
     */
    public final synchronized void removeModel(String str) {
        if (this.diskCache != null || loadPersistedModels()) {
            OptimisticModelDiskCache optimisticModelDiskCache = this.diskCache;
            if (optimisticModelDiskCache.ensureOpen()) {
                BinaryResource binaryResource = optimisticModelDiskCache.diskCache.getResource(str);
                if (binaryResource != null) {
                    optimisticModelDiskCache.diskCache.remove(str);
                }
            }
        }
    }

    /**
     * Opens the disk cache once, moves the valid persisted models into the model cache
     * and drops the invalid ones from disk.
     */
    public final synchronized boolean loadPersistedModels() {

        APAProviderShapeInjector provider;
        // Returns true only on the call that creates the cache and succeeds in opening it. Once
        // diskCache is set, even after a failed open, later calls return false without reloading.
        if (this.diskCache == null) {
            provider = (APAProviderShapeInjector) ServiceLocator.getInstance(2, 27013, this.injectors);
            OptimisticModelDiskCache optimisticModelDiskCache = new OptimisticModelDiskCache(provider, "private_gallery_failed_operation_models");
            this.diskCache = optimisticModelDiskCache;
            boolean ensureOpen = optimisticModelDiskCache.ensureOpen();

            if (ensureOpen) {
                // Re-enters the monitor this synchronized method already holds.
                synchronized (this) {
                    OptimisticModelDiskCache optimisticModelDiskCache2 = this.diskCache;
                    String[] strArr;
                    if (optimisticModelDiskCache2 != null) {

                        if (!optimisticModelDiskCache2.ensureOpen()) {
                            strArr = null;
                        } else {
                            // Keys are copied into an array first, because the loop below may
                            // remove entries while it walks that array.
                            Map.Entry[] allMetas = optimisticModelDiskCache2.diskCache.getAllMetas();
                            // A null metadata array throws NullPointerException here.
                            Preconditions.checkNotNull(allMetas);
                            strArr = new String[allMetas.length];
                            for (int i = 0; i < allMetas.length; i++) {
                                strArr[i] = (String) allMetas[i].getKey();
                            }
                        }

                        int i = 0;

                        // For each key the bytes are read and decoded. A missing resource, empty
                        // bytes or a decode error leave the model null, and the validator then
                        // decides whether the entry is kept.
                        for (String str : strArr) {
                            OptimisticModelDiskCache modelDiskCache = this.diskCache;
                            PrivateGalleryOptimisticModel privateGalleryOptimisticModel3 = null;
                            DiskCache cache = modelDiskCache.diskCache;
                            if (cache != null) {
                                BinaryResource resource = cache.getResource(str);
                                if (resource != null) {
                                    byte[] bytes = resource.read();
                                    if (bytes != null && bytes.length != 0) {
                                        try {
                                            // Decode errors are reported rather than thrown, so
                                            // one unreadable entry does not stop the loop.
                                            privateGalleryOptimisticModel3 = (PrivateGalleryOptimisticModel) ((CodecContext) ServiceLocator.getInstance(3, 33666, modelDiskCache.injectors))
                                                    .deserialize(bytes, PrivateGalleryOptimisticModel.class);
                                        } catch (IOException e) {
                                            ((ErrorReporter7) ServiceLocator.getInstance(2, 16967, modelDiskCache.injectors)).report(OptimisticModelDiskCache.logClass.getSimpleName(), e);
                                            privateGalleryOptimisticModel3 = null;
                                        }
                                    }
                                }
                            }
                            // Rejected entries are deleted from disk, so a later load does not
                            // read them again.
                            if (!OptimisticModelValidator.isValid(privateGalleryOptimisticModel3)) {
                                OptimisticModelDiskCache staleDiskCache = this.diskCache;
                                if (staleDiskCache.ensureOpen() && staleDiskCache.diskCache.getResource(str) != null) {
                                    staleDiskCache.diskCache.remove(str);
                                }
                            } else {
                                ((OptimisticModelCache) ServiceLocator.getInstance(1, 17587, this.injectors)).putModel(privateGalleryOptimisticModel3);
                                // Counts the models handed to the model cache. Example: three keys
                                // of which one cannot be decoded give i = 2.
                                i++;
                            }
                        }

                        // The event is logged only when at least one model was restored, with that
                        // count as media_count.
                        if (i > 0) {
                            AnalyticsEvent3 event = ((AnalyticsLogger) ServiceLocator.getInstance(0, 17031, this.injectors)).newEvent("read_failed_operation_media_from_cache");
                            event.putInt("media_count", i);
                            event.log();
                        }

                    }
                }
                    return true;
            }
        }

        return false;
    }
}
