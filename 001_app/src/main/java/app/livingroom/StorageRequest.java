package app.livingroom;

import com.facebook.cameracore.ardelivery.model.ARAssetType;
import com.facebook.cameracore.ardelivery.model.EffectAssetType;

/**
 * Which stored assets a caller asks about: a kind of asset, narrowed for effects by scope and
 * effect type and for support assets by model. Each router of the asset store routes on one key.
 */
public final class StorageRequest {
    /** The asset type, which the type router routes on. */
    public final ARAssetType defaultKey;
    /** Secure or sessionless, which the effect-session router routes on. */
    public final EffectScopeType secureKey;
    /** The effect type, which the scope router routes on. */
    public final EffectAssetType compressionKey;
    /** The model, which the model router routes on. */
    public final ArModelType modelKey;

    public StorageRequest(ARAssetType assetType) {
        this(assetType, null, null, null);
    }

    public StorageRequest(ARAssetType assetType, ArModelType modelType) {
        this(assetType, null, null, modelType);
    }

    public StorageRequest(ARAssetType assetType, EffectScopeType scopeType, EffectAssetType effectAssetType) {
        this(assetType, scopeType, effectAssetType, null);
    }

    private StorageRequest(ARAssetType assetType, EffectScopeType scopeType, EffectAssetType effectAssetType, ArModelType modelType) {
        this.defaultKey = assetType;
        this.secureKey = scopeType;
        this.compressionKey = effectAssetType;
        this.modelKey = modelType;
    }
}
