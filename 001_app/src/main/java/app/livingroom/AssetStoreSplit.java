/*
 * Splits effect asset work by effect asset type. Storing, file lookups and cache checks go to the
 * single handler the map gives for the asset's type, while clearing a type and cleanup go to each
 * distinct handler in the map. Several types may map to one handler, so those fan-out calls go
 * through a set of handlers rather than over the map's entries.
 */
package app.livingroom;

import com.facebook.cameracore.ardelivery.model.ARAssetType;

import java.io.File;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Hands each effect asset to the handler for its effect asset type; clearing and cleanup go to every handler once. */
public final class AssetStoreSplit implements AssetHandler {
    public final Map<Object, AssetHandler> handlers;

    public AssetStoreSplit(Map handlers) {
        this.handlers = handlers;
    }

    private AssetHandler handlerFor(AssetMetadata assetMetadata) {
        // A type with no entry fails fast with IllegalArgumentException, so the call is never
        // silently dropped.
        AssetHandler handler = handlers.get(assetMetadata.getEffectAssetType());
        if (handler == null) {
            throw new IllegalArgumentException("No asset handler for type: " + assetMetadata.getEffectAssetType());
        }
        return handler;
    }

    private Set<AssetHandler> distinctHandlers() {
        // Collapses duplicate handler values, so a handler mapped to several types is cleared or
        // cleaned up once, not once per type. A HashSet sets no order, so the order of those calls
        // is not fixed.
        return new HashSet<>(handlers.values());
    }

    @Override
    public void onCleanup() {
        for (AssetHandler handler : distinctHandlers()) {
            handler.onCleanup();
        }
    }

    @Override
    public boolean processAndStoreAsset(AssetStorage assetStorage, File file, AssetMetadata assetMetadata, AssetCallback assetCallback) {
        return handlerFor(assetMetadata).processAndStoreAsset(assetStorage, file, assetMetadata, assetCallback);
    }

    @Override
    public File resolveAssetFile(AssetStorage assetStorage, AssetMetadata assetMetadata, AssetCallback assetCallback) {
        return handlerFor(assetMetadata).resolveAssetFile(assetStorage, assetMetadata, assetCallback);
    }

    @Override
    public void clearAssetType(AssetStorage assetStorage, ARAssetType arAssetType) {
        for (AssetHandler handler : distinctHandlers()) {
            handler.clearAssetType(assetStorage, arAssetType);
        }
    }

    @Override
    public boolean isAssetCached(AssetStorage assetStorage, AssetMetadata assetMetadata) {
        return handlerFor(assetMetadata).isAssetCached(assetStorage, assetMetadata);
    }
}
