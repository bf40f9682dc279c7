package app.livingroom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Prefetches the blurred backgrounds of 3D scenes: the views waiting for one, by asset id.
 */
public class ImagePrefetcher {
    public final Map<String, PrefetchCallback> requests = new ConcurrentHashMap<>();

    /** The cache key of an asset's blurred background. */
    public static String buildKey(ImagePrefetcher prefetcher, String assetId) {
        return StringUtil2.concat("gltf_blurred_background:", assetId);
    }
}
