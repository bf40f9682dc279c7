package app.livingroom;

import com.facebook.cameracore.ardelivery.model.ARAssetType;
import java.io.File;

/**
 * How one kind of asset is kept in a store: how a downloaded file is stored, how its usable file
 * is found, whether it is cached, and how its kind is cleared.
 */
public interface AssetHandler {
    void onCleanup();

    boolean processAndStoreAsset(AssetStorage assetStorage, File file, AssetMetadata assetMetadata, AssetCallback assetCallback);

    File resolveAssetFile(AssetStorage assetStorage, AssetMetadata assetMetadata, AssetCallback assetCallback);

    void clearAssetType(AssetStorage assetStorage, ARAssetType arAssetType);

    boolean isAssetCached(AssetStorage assetStorage, AssetMetadata assetMetadata);
}
