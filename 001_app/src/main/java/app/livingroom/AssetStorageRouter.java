/*
 * Routes every AssetStorage operation of a compound storage to one of several child storages held
 * in a key map. Per-asset calls derive a key from the metadata or request according to the
 * router's concrete subclass, then forward to the storage under that key. Lifecycle, counting and
 * sizing calls instead fan out to each distinct child. Listing merges the children's lists, with
 * CompressionRouter applying its own ordering and deduplication.
 */
package app.livingroom;

import com.facebook.cameracore.ardelivery.model.ARAssetType;
import com.facebook.cameracore.ardelivery.model.ARRequestAsset;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base class for compound asset storage routers.
 *
 * <p>Each request is forwarded to the storage registered under a key that depends on the
 * concrete router type.
 */

public abstract class AssetStorageRouter implements AssetStorage {

    /**
     * Maps routing keys to child storages; one storage may appear under several keys.
     */
    public final Map storages;

    public AssetStorageRouter(Map storages) {
        this.storages = storages;
    }

    /**
     * Lookup used by per-asset calls; a missing key throws rather than returning null.
     */
    public final AssetStorage getStorage(final Object key) {
        final AssetStorage storage = (AssetStorage) this.storages.get(key);
        if (storage == null) {
            throw new IllegalArgumentException("No asset storage exists for type: " + key);
        }
        return storage;
    }

    @Override
    public final List listAssets() {
        // Generic routers merge through a HashSet, so duplicates by equals are dropped and order
        // is not kept.
        if (!(this instanceof CompressionRouter)) {
            final Set<Object> assetSet = new HashSet<Object>();
            final Iterator<Object> iterator = this.storages.keySet().iterator();
            while (iterator.hasNext()) {
                final List listAssets = this.getStorage(iterator.next()).listAssets();
                assetSet.addAll(listAssets);
            }
            return new ArrayList(assetSet);
        }
        // CompressionRouter walks every CompressionMethod value rather than the map's keys, so
        // each method needs a registered storage or getStorage throws. The merged list is then
        // sorted and deduplicated with a matcher built from the router's config.
        final CompressionRouter compressionRouter = (CompressionRouter) this;
        final List<Object> list = new ArrayList<Object>();
        for (final ARRequestAsset.CompressionMethod key : ARRequestAsset.CompressionMethod.values()) {
            final List listAssets2 = compressionRouter.getStorage(key).listAssets();
            list.addAll(listAssets2);
        }
        return AssetListUtils.sortAndDedupe(list, new AssetMatcher(compressionRouter.config));
    }

    @Override
    public final File getAssetFile(final AssetMetadata assetMetadata, final AssetCallback assetCallback) {
        return this.getStorage(this.getStorageKey(assetMetadata)).getAssetFile(assetMetadata, assetCallback);
    }

    @Override
    public final DiskCacheSession getAssetInfo(final StorageRequest storageRequest) {
        // Unlike the other per-asset calls, a missing storage here yields null instead of an
        // exception.
        final AssetStorage assetStorage = (AssetStorage) this.storages.get(this.getStorageKeyFor(storageRequest));
        if (assetStorage == null) {
            return null;
        }
        return assetStorage.getAssetInfo(storageRequest);
    }

    @Override
    public final boolean isAssetAvailable(final AssetMetadata assetMetadata) {
        return this.getStorage(this.getStorageKey(assetMetadata)).isAssetAvailable(assetMetadata);
    }

    @Override
    public final void evictAsset(final AssetMetadata assetMetadata) {
        this.getStorage(this.getStorageKey(assetMetadata)).evictAsset(assetMetadata);
    }

    @Override
    public final boolean storeAsset(final File file, final AssetMetadata assetMetadata, final AssetCallback assetCallback) {
        return this.getStorage(this.getStorageKey(assetMetadata)).storeAsset(file, assetMetadata, assetCallback);
    }

    @Override
    public final void deleteAsset(final AssetMetadata assetMetadata) {
        this.getStorage(this.getStorageKey(assetMetadata)).deleteAsset(assetMetadata);
    }

    @Override
    public final boolean installAsset(final AssetMetadata assetMetadata, final File file) {
        return this.getStorage(this.getStorageKey(assetMetadata)).installAsset(assetMetadata, file);
    }

    /** Each registered storage once, though one may be registered under several keys. */
    private Set<AssetStorage> distinctStorages() {
        // LinkedHashSet keeps the map's value order while dropping repeats, so a storage
        // registered under two keys is not started, trimmed, cleaned or counted twice.
        return new LinkedHashSet<AssetStorage>(this.storages.values());
    }

    @Override
    public final void dispatchAssetType(final ARAssetType arAssetType) {
        for (final AssetStorage storage : distinctStorages()) {
            storage.dispatchAssetType(arAssetType);
        }
    }

    @Override
    public final void onStart() {
        for (final AssetStorage storage : distinctStorages()) {
            storage.onStart();
        }
    }

    @Override
    public final void onCleanup() {
        for (final AssetStorage storage : distinctStorages()) {
            storage.onCleanup();
        }
    }

    @Override
    public final void onTrim() {
        for (final AssetStorage storage : distinctStorages()) {
            storage.onTrim();
        }
    }

    @Override
    public final long getAssetCount(final ARAssetType arAssetType) {
        // Sums over distinct storages only. For example, one storage under keys X and Y that
        // reports 3 assets contributes 3, not 6.
        long count = 0;
        for (final AssetStorage storage : distinctStorages()) {
            count += storage.getAssetCount(arAssetType);
        }
        return count;
    }

    @Override
    public final long getAssetSize(final ARAssetType arAssetType) {
        long size = 0;
        for (final AssetStorage storage : distinctStorages()) {
            size += storage.getAssetSize(arAssetType);
        }
        return size;
    }

    /**
     * The key is chosen by concrete type, checked in this order. ModelRouter uses the alt key.
     * EffectSessionRouter maps secure metadata to SECURE_EFFECT and all other metadata to
     * SESSIONLESS_EFFECT. ScopeRouter uses the effect asset type, CompressionRouter the
     * compression method, and any other router the asset type.
     */
    private Object getStorageKey(final AssetMetadata assetMetadata) {
        if (!(this instanceof ModelRouter)) {
            if (!(this instanceof EffectSessionRouter)) {
                if (!(this instanceof ScopeRouter)) {
                    if (!(this instanceof CompressionRouter)) {
                        return assetMetadata.type;
                    }
                    return assetMetadata.compressionMethod;
                } else {
                    return assetMetadata.getEffectAssetType();
                }
            } else if (assetMetadata.isSecure()) {
                return EffectScopeType.SECURE_EFFECT;
            } else {
                return EffectScopeType.SESSIONLESS_EFFECT;
            }
        } else {
            return assetMetadata.getAltKey();
        }
    }

    /**
     * Same dispatch order for storage requests, reading the request's key fields as named.
     * CompressionRouter always picks A01 here, so info lookups only reach that method's storage.
     */
    private Object getStorageKeyFor(final StorageRequest storageRequest) {
        if (!(this instanceof ModelRouter)) {
            if (!(this instanceof EffectSessionRouter)) {
                if (!(this instanceof ScopeRouter)) {
                    if (!(this instanceof CompressionRouter)) {
                        return storageRequest.defaultKey;
                    }
                    return ARRequestAsset.CompressionMethod.A01;
                } else {
                    return storageRequest.compressionKey;
                }
            } else {
                return storageRequest.secureKey;
            }
        } else {
            return storageRequest.modelKey;
        }
    }
}
