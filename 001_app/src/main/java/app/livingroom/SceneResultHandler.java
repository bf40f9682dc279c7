/*
 * Takes a scene file path that is ready on disk, records its size in the view's load stats, and
 * decides how the scene reaches the view. Category A02 scenes are dispatched at once with no
 * texture. Other scenes need a texture, and a cached one is used directly. Otherwise the scene is
 * parked as a PendingTextureRequest under the texture's cache key and a texture download is
 * queued; its TextureLoadCallback later notifies each parked request.
 */
package app.livingroom;

import com.facebook.compactdisk.current.FileCacheImpl;
import com.facebook.compactdisk.current.FileResource;
import com.facebook.graphql.enums.GraphQLAsset3DCategory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class SceneResultHandler {

    public final void onSceneLoaded(final String sceneKey, final String path) {
        // Size in whole kilobytes by integer division; for example, 5000 bytes gives 4.
        int decompSizeInKB = (int)(new File(path).length() / 1024L);
        final GltfSceneLayoutView layoutView = this.scene.layoutView;
        final GltfSceneStatsBuilder assetLoadInfo = layoutView.assetLoadInfo;
        assetLoadInfo.decompressedFileSize = decompSizeInKB;
        // A null category fails this test and takes the texture branch below.
        if (GraphQLAsset3DCategory.A02.equals(this.scene.category)) {
            GltfSceneLayoutView.dispatchSceneData(layoutView, sceneKey, this.scene.category, path, null, assetLoadInfo);
        } else {
            final TextureDownloadController textureDownloadController = (TextureDownloadController)ServiceLocator.getService(0xa, 49279, layoutView.componentProvider);
            final String textureKey = this.scene.textureKey;
            String textureCacheKey = null;
            if (textureKey != null) {
                // Every character other than a letter, digit, underscore, dot or hyphen becomes an
                // underscore; for example, a/b c.png becomes a_b_c.png.
                textureCacheKey = textureKey.replaceAll("[^\\w.-]", "_");
            }
            PendingTextureRequest pendingTextureRequest = new PendingTextureRequest(this, sceneKey, path);
            final String textureUrl = this.scene.textureKey;
            // Both values come from the texture key, so a null or empty key leaves nothing to
            // fetch and the scene is dispatched without a texture.
            if (StringUtil.isNullOrEmpty(textureCacheKey) || StringUtil.isNullOrEmpty(textureUrl)) {
                new RuntimeException("texture id/url is null");
                pendingTextureRequest.notifyFailure();
                return;
            }
            final DiskResourceCache diskCache = textureDownloadController.diskCache;
            String resourcePath = null;
            DiskResourceCache.ensureInitialized(diskCache);
            final FileCacheImpl fileCache = diskCache.fileCache;
            if (fileCache != null) {
                final FileResource resource = fileCache.getResource(textureCacheKey);
                if (resource != null) {
                    resourcePath = resource.getPath();
                }
            }
            // Same hit rule as for scenes: a non-empty path to a file of more than 0 bytes.
            if (!StringUtil.isNullOrEmpty(resourcePath) && new File(resourcePath).length() > 0L) {
                pendingTextureRequest.notifyLoaded(resourcePath);
            } else {
                // Requests for the same cache key share one list, so a single texture result is
                // fanned out to each scene waiting on it.
                if (!textureDownloadController.pendingRequests.containsKey(textureCacheKey)) {
                    textureDownloadController.pendingRequests.put(textureCacheKey, new ArrayList<PendingTextureRequest>());
                }
                final List<PendingTextureRequest> list = textureDownloadController.pendingRequests.get(textureCacheKey);
                list.add(pendingTextureRequest);
                textureDownloadController.requestQueue.enqueue(textureCacheKey, new TextureDownloadCallable(textureDownloadController, textureCacheKey, textureUrl), new TextureLoadCallback(textureDownloadController, textureCacheKey, textureUrl));
            }
        }
    }

    public SceneResultHandler(final SceneLoadTask scene) {
        this.scene = scene;
    }

    public final SceneLoadTask scene;
}
