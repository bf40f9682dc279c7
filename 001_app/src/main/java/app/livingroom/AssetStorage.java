package app.livingroom;

import com.facebook.cameracore.ardelivery.model.ARAssetType;

import java.io.File;
import java.util.List;

/**
 * A store of downloaded AR assets (effects, bundles, support models): files kept under their
 * metadata, looked up, stored, evicted and trimmed. Routers implement it by handing each call to
 * the store that holds that kind of asset.
 */
public interface AssetStorage {
    /** Every stored asset's metadata. */
    List listAssets();

    /** The stored file, or null when the asset is not stored. */
    File getAssetFile(AssetMetadata assetMetadata, AssetCallback assetCallback);

    /** The cache that holds the assets the request names, or null when no store has them. */
    DiskCacheSession getAssetInfo(StorageRequest storageRequest);

    boolean isAssetAvailable(AssetMetadata assetMetadata);

    /** Marks the asset as just used, so the store keeps it over ones used longer ago. */
    void evictAsset(AssetMetadata assetMetadata);

    /** Takes file into the store under assetMetadata; true when it was stored. */
    boolean storeAsset(File file, AssetMetadata assetMetadata, AssetCallback assetCallback);

    void deleteAsset(AssetMetadata assetMetadata);

    /** True when taking the file in under the metadata would take the store past its capacity. */
    boolean installAsset(AssetMetadata assetMetadata, File file);

    /** Clears the stored assets of one type, or of all types for null. */
    void dispatchAssetType(ARAssetType arAssetType);

    /** The store was loaded. */
    void onStart();

    /** Drops the stored assets the app can no longer use. */
    void onCleanup();

    /** Drops the assets stored as single files; unpacked ones stay. */
    void onTrim();

    /** Bytes the store may hold for assets of the type. */
    long getAssetCount(ARAssetType arAssetType);

    /** Bytes the stored assets of the type take. */
    long getAssetSize(ARAssetType arAssetType);
}
