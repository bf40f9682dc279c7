package app.livingroom;

import com.facebook.inspiration.privategallery.optimistic.model.PrivateGalleryOptimisticModel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The private-gallery items not yet confirmed by the server, in memory, by the path of their local
 * file.
 */
public final class OptimisticModelCache {
    public final Map<String, PrivateGalleryOptimisticModel> modelsByPath = new ConcurrentHashMap<>();

    public final PrivateGalleryOptimisticModel getModel(String path) {
        return path == null ? null : this.modelsByPath.get(path);
    }

    public final void putModel(PrivateGalleryOptimisticModel model) {
        this.modelsByPath.put(model.mediaData.mMediaData.getUri().getPath(), model);
    }
}
