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

    /** Drops the asset from the store's index, so it is fetched again when next asked for. */
    void evictAsset(AssetMetadata assetMetadata);

    /** Takes file into the store under assetMetadata; true when it was stored. */
    boolean storeAsset(File file, AssetMetadata assetMetadata, AssetCallback assetCallback);

    void deleteAsset(AssetMetadata assetMetadata);

    /** Puts a file that is already in place into the store; true when it was installed. */
    boolean installAsset(AssetMetadata assetMetadata, File file);

    /** Clears the stored assets of one type, or of all types for null. */
    void dispatchAssetType(ARAssetType arAssetType);

    void onStart();

    void onCleanup();

    /** Trims the store to its size limit. */
    void onTrim();

    long getAssetCount(ARAssetType arAssetType);

    /** Bytes the stored assets of the type take. */
    long getAssetSize(ARAssetType arAssetType);
}
