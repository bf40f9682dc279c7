package app.livingroom;

import com.facebook.cameracore.xplatardelivery.assetmanager.AssetManagerJni;

import java.util.List;

/** Fetches effect assets through the native asset manager, whose library is not part of this build: every fetch fails. */
public final class XplatAssetManager implements AssetManager {
    public final AssetManagerJni assetManagerJni;
    public final String cachePath;

    public XplatAssetManager(AssetManagerJni assetManagerJni, String cachePath) {
        this.assetManagerJni = assetManagerJni;
        this.cachePath = cachePath;
    }

    @Override
    public void fetchAssets(List<AssetMetadata> assets, LoadCallback callback) {
        callback.onFailure(new UnsupportedOperationException("Native asset manager is not available"));
    }
}
