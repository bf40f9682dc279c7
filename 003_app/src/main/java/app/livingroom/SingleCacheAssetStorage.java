/*
 * Keeps AR assets in one disk cache session, which it gets lazily from a Provider, and mirrors the
 * cached assets in the in-memory set pendingAssets. On first session creation it stores its
 * StorageRef in the session's shared reference so removal callbacks can prune the set, and it
 * rebuilds the set from the cache's stored metadata. Storing renames the incoming file into a
 * locked cache entry and records metadata before commit; deleting removes the entry and every
 * indexed asset that the matcher pairs with it. sessionLock guards session creation, assetsLock
 * guards the set, and when the config reports disabled the set is bypassed and treated as empty.
 */
package app.livingroom;

import android.text.TextUtils;

import com.facebook.cameracore.ardelivery.model.ARAssetType;
import com.facebook.cameracore.ardelivery.model.ARRequestAsset;
import com.facebook.cameracore.ardelivery.xplatcache.ARDFileCacheEntry;
import com.facebook.cameracore.ardelivery.xplatcache.ARDFileResourceMeta;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SingleCacheAssetStorage implements AssetStorage {
    /**
     * Volatile because it is read without a lock in the first check of getOrCreateSession.
     */
    private volatile DiskCacheSession session;
    /**
     * Public so RemoveAssetRunnable can prune it; every access must hold assetsLock.
     */
    public final Set pendingAssets = new HashSet();
    private final Object sessionLock = new Object();
    public final Object assetsLock = new Object();
    /**
     * Placed in each new session's shared reference so CacheRemovalListener can queue work against
     * this storage.
     */
    private final StorageRef storageRef = new StorageRef(this);
    public final AssetMatcher assetFilter;
    private final Provider sessionSupplier;
    public final Executor executor;
    public final StorageConfig config;

    /**
     * Adds up file lengths recursively. A missing path, a plain file or an unlistable directory
     * adds 0; for example, files of 10 and 20 bytes plus a subdirectory holding 5 bytes give 35.
     */
    private static long getDirectorySize(File file) {
        long result = 0;
        if (FileDeleter.exists(file) && file.isDirectory()) {
            String[] items = file.list();
            if (items != null) {
                for (String item : items) {
                    File objFile = new File(file, item);
                    if (objFile.isFile()) {
                        result += objFile.length();
                    } else {
                        result += getDirectorySize(objFile);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Double-checked creation: only one thread calls the supplier, and a null result leaves the
     * session unset, so the next call tries again.
     */
    private DiskCacheSession getOrCreateSession() {
        if (this.session == null) {
            synchronized (this.sessionLock) {
                if (this.session == null) {
                    DiskCacheSession createdSession = (DiskCacheSession) this.sessionSupplier.get();
                    if (createdSession != null) {
                        StorageRef ref = this.storageRef;
                        // Registered before indexing, so removal callbacks from this point on can
                        // reach this storage; their runnables wait for assetsLock until indexing
                        // ends.
                        createdSession.storageRefHolder.set(ref);
                        if (!this.config.isDisabled()) {
                            List<AssetMetadata> list;
                            synchronized (this.assetsLock) {
                                Set set = this.pendingAssets;
                                Map.Entry<String, ARDFileResourceMeta>[] vals = createdSession.fileCache.getAllMetas();
                                List processed = new ArrayList();
                                // A null metas array is treated as an empty cache.
                                int length = vals == null ? 0 : vals.length;
                                for (int i = 0; i < length; i++) {
                                    Map.Entry<String, ARDFileResourceMeta> entry = vals[i];
                                    boolean success = false;
                                    String cacheKey = entry.getKey();
                                    AssetMetadata metadata = null;
                                    // Entries under the key "versioned_index" are skipped and
                                    // never parsed as asset metadata.
                                    if (!"versioned_index".equals(cacheKey)) {
                                        try {
                                            AssetMetadata assetMetadata = new AssetMetadata(entry.getValue().getExtra());
                                            success = true;
                                            metadata = assetMetadata;
                                        } catch (IllegalArgumentException | ClassCastException e) {
                                            Logger2.logException("FileDiskCacheV2", (Throwable) e, "Got Exception while creating ARAssetMetadata");
                                            createdSession.fileCache.remove(cacheKey);
                                        }
                                        if (success) {
                                            // Support assets and uncompressed assets are indexed
                                            // as they are; other assets are indexed only when
                                            // their cache entry and path exist, and the rest are
                                            // removed.
                                            if (metadata.type == com.facebook.cameracore.ardelivery.model.ARAssetType.SUPPORT || metadata.compressionMethod == ARRequestAsset.CompressionMethod.NONE) {
                                                processed.add(metadata);
                                            } else {
                                                ARDFileCacheEntry cacheEntry = createdSession.fileCache.getCacheEntryWithoutPromotion(cacheKey);
                                                if (cacheEntry == null) {
                                                    Logger2.logWarning("FileDiskCacheV2", "Got null FileResource from ResourceMeta key");
                                                    createdSession.fileCache.remove(cacheKey);
                                                } else {
                                                    File file = new File(cacheEntry.mPath);
                                                    if (file.exists()) {
                                                        // A directory at the entry path is taken to mean the
                                                        // content is no longer compressed, so the stored
                                                        // metadata is rewritten with compression NONE and
                                                        // flushed; the next start then takes the direct
                                                        // branch.
                                                        if (file.isDirectory()) {
                                                            metadata = AssetListUtils.withCompressionMethod(metadata, ARRequestAsset.CompressionMethod.NONE);
                                                            createdSession.fileCache.updateExtra(cacheKey, metadata.toExtra().array());
                                                            createdSession.fileCache.flush();
                                                        }
                                                        processed.add(metadata);
                                                    } else {
                                                        Logger2.logWarning("FileDiskCacheV2", "Got nonexistent File from FileResource path");
                                                        createdSession.fileCache.remove(cacheKey);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                list = AssetListUtils.filterAssets(processed, SingleCacheAssetStorage.this.assetFilter);
                                set.addAll(list);
                            }
                        }
                        // Assigned last, so the unlocked check at the top sees a session only once
                        // its index has been built.
                        this.session = createdSession;
                    }
                }
            }
        }
        return this.session;
    }

    public final void onStart() {
    }

    @Override
    public final void dispatchAssetType(ARAssetType assetType) {
        DiskCacheSession session = getOrCreateSession();
        if (session != null) {
            session.fileCache.clear();
        }
        if (!this.config.isDisabled()) {
            synchronized (this.assetsLock) {
                this.pendingAssets.clear();
            }
        }
    }

    @Override
    public final void onTrim() {
        // Works on a copy of the index because deleteAsset rebuilds pendingAssets during the loop.
        // Only assets whose cached path is a file are removed; directories stay.
        List<AssetMetadata> assets = listAssets();
        Iterator iterator = new DiscountList(assets).iterator();
        while (iterator.hasNext()) {
            AssetMetadata current = (AssetMetadata) iterator.next();
            File file = getAssetFile(current, null);
            if (file != null && !file.isDirectory()) {
                deleteAsset(current);
            }
        }
    }

    @Override
    public final List<AssetMetadata> listAssets() {
        if (!this.config.isDisabled()) {
            synchronized (this.assetsLock) {
                return new ArrayList(this.pendingAssets);
            }
        }
        return Collections.emptyList();
    }

    @Override
    public final synchronized File getAssetFile(AssetMetadata metadata, AssetCallback callback) {
        AssetCacheKeys.getCacheKey(metadata, this.config);
        File result = null;

        if (isAssetAvailable(metadata)) {
            DiskCacheSession session = getOrCreateSession();
            if (session != null) {
                String file;
                ARDFileCacheEntry entry = session.fileCache.getCacheEntry(AssetCacheKeys.getCacheKey(metadata, session.config));
                if (entry == null) {
                    file = null;
                } else {
                    file = entry.mPath;
                }
                if (!TextUtils.isEmpty(file)) {
                    result = new File(file);
                }
            }
        }

        return result;
    }

    @Override
    public final long getAssetSize(ARAssetType assetType) {
        DiskCacheSession session = getOrCreateSession();
        return session == null ? 0L : session.fileCache.getSize();
    }

    @Override
    public final DiskCacheSession getAssetInfo(StorageRequest request) {
        return getOrCreateSession();
    }

    @Override
    public final long getAssetCount(ARAssetType assetType) {
        // Returns the session's size limit, which is the capacity, not a count of assets; 0 when
        // no session exists.
        DiskCacheSession session = getOrCreateSession();
        return session == null ? 0L : session.sizeLimit;
    }

    @Override
    public final synchronized boolean isAssetAvailable(AssetMetadata metadata) {
        DiskCacheSession session;
        boolean hasPendingAsset = false;
        if (!this.config.isDisabled()) {
            synchronized (this.assetsLock) {
                hasPendingAsset = AssetListUtils.containsAsset(
                        new ArrayList(this.pendingAssets),
                        metadata,
                        this.assetFilter);
            }
            AssetCacheKeys.getCacheKey(metadata, this.config);
        }

        if (hasPendingAsset) {
            return true;
        }

        session = getOrCreateSession();
        if (session != null) {
            boolean hasFile = false;
            // Uses the metadata's stored key as it is, not the key that AssetCacheKeys derives.
            String requestedKey = metadata.cacheKey;
            if (requestedKey != null) {
                hasFile = session.fileCache.mFileCache.getResource(requestedKey) != null;
            }

            if (hasFile) {
                return true;
            }

            com.facebook.cameracore.ardelivery.model.ARAssetType currentType = metadata.type;
            if (currentType == com.facebook.cameracore.ardelivery.model.ARAssetType.EFFECT) {
                switch (currentType.ordinal()) {
                    case 0:
                        // When the config uses alternate keys, the effect is looked up under its
                        // alternate key, which may differ from the key derived for it now.
                        String requestedKey2 = config.usesAlternateKeys() ? metadata.alternateCacheKey : metadata.cacheKey;
                        ARDFileCacheEntry entry = session.fileCache.getCacheEntry(requestedKey2);
                        String path = null;
                        if (entry == null) {
                            path = null;
                        } else {
                            path = entry.mPath;
                        }

                        File file = null;
                        if (!TextUtils.isEmpty(path)) {
                            file = new File(path);
                        }

                        // Without a file at the entry path, the asset counts as unavailable.
                        if (!FileDeleter.exists(file)) {
                            return false;
                        }

                        String currentKey = AssetCacheKeys.getCacheKey(metadata, config);
                        if (currentKey == null) {
                            Logger2.logFormatted("SingleCacheAssetStorage", "null cache key while migrate for id : %s", new Object[]{metadata.assetId});
                            return false;
                        }

                        // The file is stored again under the current key, and then the entry under
                        // the old key is dropped; storeAsset also adds the asset to the index.
                        if (!currentKey.equals(requestedKey2)) {
                            storeAsset(file, metadata, null);
                            session.fileCache.remove(requestedKey2);
                        }

                        return true;
                    default:
                        throw new IllegalArgumentException("Got unexpected metadata type: " + currentType);
                }
            }
        }
        return false;
    }

    @Override
    public final void deleteAsset(AssetMetadata metadata) {
        DiskCacheSession session = getOrCreateSession();
        if (session != null) {
            session.fileCache.remove(AssetCacheKeys.getCacheKey(metadata, session.config));
            if (!this.config.isDisabled()) {
                synchronized (this.assetsLock) {
                    List<AssetMetadata> assets = new ArrayList(this.pendingAssets);
                    this.pendingAssets.clear();
                    List remaining = new ArrayList();
                    for (AssetMetadata asset : assets) {
                        // Every indexed asset that the matcher pairs with the given metadata is
                        // dropped, not only identical ones.
                        if (!this.assetFilter.matches(asset, metadata)) {
                            remaining.add(asset);
                        }
                    }
                    this.pendingAssets.addAll(remaining);
                }
            }
        }
    }

    @Override
    public final boolean storeAsset(final File file, final AssetMetadata metadata, final AssetCallback callback) {

        boolean storeSuccess = false;
        File finalResult = null;
        try {
            DiskCacheSession session = getOrCreateSession();
            if (session != null) {
                String key = AssetCacheKeys.getCacheKey(metadata, session.config);
                ARDFileCacheEntry entry = session.fileCache.getCacheEntry(key);
                File resultFile = null;
                if (entry != null) {
                    File file2 = new File(entry.mPath);
                    if (FileDeleter.exists(file2)) {
                        resultFile = file2;
                    }
                }

                if (resultFile == null) {
                    // The entry stays locked until the finally block, so its path is not handed
                    // out before it is renamed, tagged and committed.
                    ARDFileCacheEntry newEntry = session.fileCache.insertAndLock(key);
                    if (newEntry == null) {
                        Logger2.logError("FileDiskCacheV2", "Unable to insert new entry into cache");
                    } else {
                        try {
                            String cacheKey = AssetCacheKeys.getCacheKey(metadata, session.config);
                            String path = newEntry.mPath;
                            resultFile = new File(path);
                            // Renaming moves the content without copying; on failure the half-made
                            // entry is removed, and the call fails.
                            if (!file.renameTo(resultFile)) {
                                Logger2.logFormattedError("FileDiskCacheV2", "Failed renaming file from %s to %s", new Object[]{file, path});
                                session.fileCache.remove(cacheKey);
                                resultFile = null;
                            } else {
                                // Metadata goes into the entry's extra bytes before commit, so
                                // indexing on the next start can rebuild the asset from them.
                                session.fileCache.updateExtra(cacheKey, metadata.toExtra().array());
                                session.fileCache.commit(cacheKey);
                                session.fileCache.flush();
                            }
                        } finally {
                            session.fileCache.unlock(key);
                        }
                    }
                }

                if (FileDeleter.exists(resultFile)) {
                    finalResult = resultFile;
                }
            }
            storeSuccess = finalResult != null;
            if (storeSuccess && !this.config.isDisabled()) {
                synchronized (this.assetsLock) {
                    List assets = new ArrayList(this.pendingAssets);
                    // Only added when the matcher finds no equal asset, so repeated stores do not
                    // grow the index.
                    if (!AssetListUtils.containsAsset(assets, metadata, this.assetFilter)) {
                        this.pendingAssets.add(metadata);
                    }
                }
            }
        } finally {
            // On the reuse and failure paths the incoming path still exists and is deleted here,
            // so the caller must never reuse it after this call.
            if (file.isDirectory()) {
                FileDeleter.deleteDirectory(file);
            } else {
                FileDeleter.deleteFile(file);
            }
        }

        return storeSuccess;
    }

    @Override
    public final void onCleanup() {
        DiskCacheSession session = getOrCreateSession();
        if (session != null) {
            List assets = listAssets();
            Iterator iterator = new DiscountList(assets).iterator();
            while (iterator.hasNext()) {
                AssetMetadata metadata = (AssetMetadata) iterator.next();
                if (metadata.type != com.facebook.cameracore.ardelivery.model.ARAssetType.EFFECT) {
                    deleteAsset(metadata);
                    Logger2.logFormatted("SingleCacheAssetStorage",
                            "Got non-effect asset: id=%s type=%s",
                            new Object[]{metadata.assetId, metadata.describeType()});
                } else {
                    String effectName = metadata.getEffectName();
                    if (!TextUtils.isEmpty(effectName)) {
                        String[] supportedEffects = SupportedEffects.names;
                        List list = Arrays.asList(supportedEffects);
                        if (!list.contains(effectName)) {
                            deleteAsset(metadata);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void evictAsset(AssetMetadata metadata) {
        DiskCacheSession session = getOrCreateSession();
        if (session != null) {
            session.fileCache.getCacheEntry(AssetCacheKeys.getCacheKey(metadata, session.config));
        }
    }

    @Override
    public final boolean installAsset(AssetMetadata metadata, File file) {
        long size = FileDeleter.exists(file) && file.isFile() ? file.length() : getDirectorySize(file);
        long newSize = getAssetSize(null) + size;
        return newSize > getAssetCount(null);
    }

    /**
     * Fields are assigned before the eager session creation, which reads them; if the supplier
     * returns a cache on the main thread, the DiskCacheSession constructor throws here.
     */
    public SingleCacheAssetStorage(Provider provider, Executor executor, StorageConfig config, AssetMatcher assetMatcher) {
        this.assetFilter = assetMatcher;
        this.sessionSupplier = provider;
        this.executor = executor;
        this.config = config;
        getOrCreateSession();
    }
}
