/*
 * Wraps one backing storage and sends calls that touch a single asset's file, availability or
 * storing through one of three handlers, picked by the asset type's ordinal. Counts, sizes,
 * listing, info, eviction, deletion, installation, start and trim go straight to the backing
 * storage. Each handler is given the backing storage rather than this router, so the handler's own
 * storage calls do not pass back through the type switch.
 */
package app.livingroom;

import com.facebook.cameracore.ardelivery.model.ARAssetType;

import java.io.File;
import java.util.List;

/**
 * AssetStorage implementation which routes file, availability and store requests to the handler
 * for the asset type and delegates everything else to the backing storage.
 */

public final class AssetTypeRouter implements AssetStorage {
    public final AssetStorage storage;
    /**
     * Handlers for asset type ordinals 0, 1 and 2 respectively.
     */
    private final AssetHandler typeAHandler;
    private final AssetHandler typeBHandler;
    private final AssetHandler typeCHandler;

    public AssetTypeRouter(AssetStorage storage, AssetHandler aHandler,
                           AssetHandler bHandler, AssetHandler cHandler) {
        this.storage = storage;
        this.typeAHandler = aHandler;
        this.typeBHandler = bHandler;

        this.typeCHandler = cHandler;
    }

    @Override
    public final void dispatchAssetType(ARAssetType arAssetType) {
        // Each handler gets a fixed type constant for its slot, not the passed value. Ordinal 0
        // clears EFFECT through the first handler, ordinal 2 clears BUNDLE through the third, and
        // ordinal 1 falls through to the SUPPORT clear below.
        if (arAssetType == null) {
            // Without a type both the first and the second handler clear their type.
            this.typeAHandler.clearAssetType(this.storage, ARAssetType.EFFECT);
        } else {
            switch (arAssetType.ordinal()) {
                case 0:
                    this.typeAHandler.clearAssetType(this.storage, ARAssetType.EFFECT);
                    return;
                case 1:
                    break;
                case 2:
                    this.typeCHandler.clearAssetType(this.storage, ARAssetType.BUNDLE);
                    return;
                default:
                    throw new IllegalArgumentException("unsupported asset type : " + arAssetType);
            }
        }
        // Reached only for null and ordinal 1; the early returns keep ordinals 0 and 2 from also
        // clearing SUPPORT.
        this.typeBHandler.clearAssetType(this.storage, ARAssetType.SUPPORT);
    }

    @Override
    public final void onStart() {
        this.storage.onStart();
    }

    @Override
    public final void onCleanup() {
        // Only the first two handlers get onCleanup; the third handler and the backing storage are
        // not called here.
        this.typeAHandler.onCleanup();
        this.typeBHandler.onCleanup();
    }

    @Override
    public final List listAssets() {
        return this.storage.listAssets();
    }

    @Override
    public final File getAssetFile(final AssetMetadata assetMetadata, final AssetCallback assetCallback) {
        final ARAssetType arAssetType = assetMetadata.type;
        AssetHandler assetHandler;
        // Any ordinal other than 0, 1 or 2 throws, and a null type fails on ordinal() before the
        // switch.
        switch (arAssetType.ordinal()) {
            case 0:
                assetHandler = this.typeAHandler;
                break;
            case 1:
                assetHandler = this.typeBHandler;
                break;
            case 2:
                assetHandler = this.typeCHandler;
                break;
            default:
                throw new IllegalArgumentException("unsupported asset type : " + arAssetType);
        }
        return assetHandler.resolveAssetFile(this.storage, assetMetadata, assetCallback);
    }

    @Override
    public final long getAssetCount(final ARAssetType arAssetType) {
        return this.storage.getAssetCount(arAssetType);
    }

    @Override
    public final DiskCacheSession getAssetInfo(final StorageRequest storageRequest) {
        return this.storage.getAssetInfo(storageRequest);
    }

    @Override
    public final long getAssetSize(final ARAssetType arAssetType) {
        return this.storage.getAssetSize(arAssetType);
    }

    @Override
    public final boolean isAssetAvailable(final AssetMetadata assetMetadata) {
        final ARAssetType arAssetType = assetMetadata.type;
        AssetHandler assetHandler;
        switch (arAssetType.ordinal()) {
            case 0:
                assetHandler = this.typeAHandler;
                break;
            case 1:
                assetHandler = this.typeBHandler;
                break;
            case 2:
                assetHandler = this.typeCHandler;
                break;
            default:
                throw new IllegalArgumentException("unsupported asset type : " + arAssetType);
        }
        // Availability is decided by the handler, which may check other variants of the metadata
        // than the one passed.
        return assetHandler.isAssetCached(this.storage, assetMetadata);
    }

    @Override
    public final void evictAsset(final AssetMetadata assetMetadata) {
        this.storage.evictAsset(assetMetadata);
    }

    @Override
    public final boolean storeAsset(final File file, final AssetMetadata assetMetadata, final AssetCallback assetCallback) {
        final ARAssetType arAssetType = assetMetadata.type;
        AssetHandler assetHandler;
        switch (arAssetType.ordinal()) {
            case 0:
                assetHandler = this.typeAHandler;
                break;
            case 1:
                assetHandler = this.typeBHandler;
                break;
            case 2:
                assetHandler = this.typeCHandler;
                break;
            default:
                throw new IllegalArgumentException("unsupported asset type : " + arAssetType);
        }
        // The handler decides what is actually stored and under which metadata.
        return assetHandler.processAndStoreAsset(this.storage, file, assetMetadata, assetCallback);
    }

    @Override
    public final void onTrim() {
        this.storage.onTrim();
    }

    @Override
    public final void deleteAsset(final AssetMetadata assetMetadata) {
        this.storage.deleteAsset(assetMetadata);
    }

    @Override
    public final boolean installAsset(final AssetMetadata assetMetadata, final File file) {
        return this.storage.installAsset(assetMetadata, file);
    }
}
