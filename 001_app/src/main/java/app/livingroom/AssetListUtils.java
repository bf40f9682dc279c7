package app.livingroom;

import com.facebook.cameracore.ardelivery.model.ARRequestAsset;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * List work on asset records: copies with another compression, lookups and duplicate removal by
 * an AssetMatcher.
 */
public final class AssetListUtils {

    private AssetListUtils() {
    }

    /** The same asset stored with compressionMethod. */
    public static AssetMetadata withCompression(AssetMetadata asset, ARRequestAsset.CompressionMethod compressionMethod) {
        if (asset.compressionMethod == compressionMethod) {
            return asset;
        }
        return new AssetMetadata(asset.name, asset.assetId, asset.cacheKey, asset.type, asset.alternateCacheKey, asset.effectAssetType, asset.size, compressionMethod, asset.modelType, asset.fileName, asset.version);
    }

    public static AssetMetadata withCompressionMethod(AssetMetadata asset, ARRequestAsset.CompressionMethod compressionMethod) {
        return withCompression(asset, compressionMethod);
    }

    public static boolean containsAsset(List assets, AssetMetadata asset, AssetMatcher matcher) {
        for (Object candidate : assets) {
            if (matcher.matches((AssetMetadata) candidate, asset)) {
                return true;
            }
        }
        return false;
    }

    /** The assets in their order, each only the first time a matching one appears. */
    public static List filterAssets(List assets, AssetMatcher matcher) {
        List<AssetMetadata> kept = new ArrayList<>();
        for (Object candidate : assets) {
            if (!containsAsset(kept, (AssetMetadata) candidate, matcher)) {
                kept.add((AssetMetadata) candidate);
            }
        }
        return kept;
    }

    /**
     * Newest version first, then duplicates dropped, so of copies of one asset the newest is
     * kept (of equal versions, the one listed first).
     */
    public static List sortAndDedupe(List assets, AssetMatcher matcher) {
        List<AssetMetadata> sorted = new ArrayList<>(assets);
        Collections.sort(sorted, new Comparator<AssetMetadata>() {
            @Override
            public int compare(AssetMetadata first, AssetMetadata second) {
                return Integer.compare(second.version, first.version);
            }
        });
        return filterAssets(sorted, matcher);
    }
}
