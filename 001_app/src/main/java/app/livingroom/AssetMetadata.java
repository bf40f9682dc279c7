package app.livingroom;

import com.facebook.cameracore.ardelivery.model.ARAssetType;
import com.facebook.cameracore.ardelivery.model.ARRequestAsset;
import com.facebook.cameracore.ardelivery.model.EffectAssetType;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * What the asset caches know of one downloaded AR asset: its names and cache keys, its kind, size,
 * compression and version. toExtra writes it into the bytes a cache entry keeps beside the file,
 * and the ByteBuffer constructor reads it back.
 */
public final class AssetMetadata {
    public final String name;
    public final String assetId;
    public final String cacheKey;
    public final ARAssetType type;
    public final String alternateCacheKey;
    public final EffectAssetType effectAssetType;
    public final long size;
    public final ARRequestAsset.CompressionMethod compressionMethod;
    /** The model kind of a model asset, -1 for other assets. */
    public final int modelType;
    public final String fileName;
    public final int version;

    public AssetMetadata(String name, String assetId, String cacheKey, ARAssetType type, String alternateCacheKey, EffectAssetType effectAssetType, long size, ARRequestAsset.CompressionMethod compressionMethod, int modelType, String fileName, int version) {
        this.name = name;
        this.assetId = assetId;
        this.cacheKey = cacheKey;
        this.type = type;
        this.alternateCacheKey = alternateCacheKey;
        this.effectAssetType = effectAssetType;
        this.size = size;
        this.compressionMethod = compressionMethod;
        this.modelType = modelType;
        this.fileName = fileName;
        this.version = version;
    }

    /** Reads the metadata toExtra wrote; throws IllegalArgumentException on other bytes. */
    public AssetMetadata(ByteBuffer extra) {
        try {
            byte[] bytes = new byte[extra.remaining()];
            extra.duplicate().get(bytes);
            JSONObject json = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
            this.name = json.optString("name", null);
            this.assetId = json.getString("asset_id");
            this.cacheKey = json.optString("cache_key", null);
            this.type = ARAssetType.valueOf(json.getString("type"));
            this.alternateCacheKey = json.optString("alternate_cache_key", null);
            this.effectAssetType = json.has("effect_asset_type") ? EffectAssetType.valueOf(json.getString("effect_asset_type")) : null;
            this.size = json.optLong("size", -1);
            this.compressionMethod = ARRequestAsset.CompressionMethod.valueOf(json.getString("compression"));
            this.modelType = json.optInt("model_type", -1);
            this.fileName = json.optString("file_name", null);
            this.version = json.optInt("version", -1);
        } catch (JSONException | RuntimeException e) {
            throw new IllegalArgumentException("Not asset metadata", e);
        }
    }

    public final ByteBuffer toExtra() {
        JSONObject json = new JSONObject();
        try {
            json.put("name", this.name);
            json.put("asset_id", this.assetId);
            json.put("cache_key", this.cacheKey);
            json.put("type", this.type.name());
            json.put("alternate_cache_key", this.alternateCacheKey);
            if (this.effectAssetType != null) {
                json.put("effect_asset_type", this.effectAssetType.name());
            }
            json.put("size", this.size);
            json.put("compression", this.compressionMethod.name());
            json.put("model_type", this.modelType);
            json.put("file_name", this.fileName);
            json.put("version", this.version);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return ByteBuffer.wrap(json.toString().getBytes(StandardCharsets.UTF_8));
    }

    public final long getSize() {
        return this.size;
    }

    public final int getVersion() {
        return this.version;
    }

    public final EffectAssetType getEffectAssetType() {
        return this.effectAssetType;
    }

    /** Whether the asset belongs in the secure store: every asset but a sessionless effect's. */
    public final boolean isSecure() {
        return this.effectAssetType != EffectAssetType.SESSIONLESS_EFFECT;
    }

    /** The model type of a model asset, null for other assets. */
    public final ArModelType getAltKey() {
        return this.modelType >= 0 && this.modelType < ArModelType.values().length ? ArModelType.values()[this.modelType] : null;
    }

    /** The effect an effect asset belongs to, null for other assets. */
    public final String getEffectName() {
        return this.type == ARAssetType.EFFECT ? this.name : null;
    }

    public final String describeType() {
        return this.effectAssetType == null ? this.type.name() : this.type.name() + "/" + this.effectAssetType.name();
    }
}
