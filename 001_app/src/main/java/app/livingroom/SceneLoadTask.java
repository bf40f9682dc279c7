/*
 * Loads one scene for the view, looking the scene key up in the scene disk cache first. On a
 * non-empty hit it hands the cached path straight to the result handler and cancels any queued
 * download for the same key. On a miss it queues a download keyed by the scene key, using one of
 * two download callables chosen by a gate check, with SceneLoadCallback receiving the outcome.
 * Both routes end in SceneResultHandler.onSceneLoaded.
 */
package app.livingroom;

import com.facebook.compactdisk.current.FileCacheImpl;
import com.facebook.compactdisk.current.FileResource;
import com.facebook.graphql.enums.GraphQLAsset3DCategory;
import com.facebook.graphql.enums.GraphQLAsset3DCompressor;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class SceneLoadTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.gltf.GLTFSceneLayoutView$5";
    public final GraphQLAsset3DCategory category;

    public SceneLoadTask(final GltfSceneLayoutView layoutView, final String sceneKey, final String sceneUrl, final GraphQLAsset3DCompressor compressor, final GraphQLAsset3DCategory category, final String textureKey) {
        this.layoutView = layoutView;
        this.sceneKey = sceneKey;
        this.sceneUrl = sceneUrl;
        this.compressor = compressor;
        this.category = category;
        this.textureKey = textureKey;
    }

    @Override
    public final void run() {
        GltfSceneLayoutView layoutView = this.layoutView;
        final SceneDownloadController controller = (SceneDownloadController) ServiceLocator.getService(2, 49278, layoutView.componentProvider);
        final String sceneKey = this.sceneKey;
        final String sceneUrl = this.sceneUrl;
        final GraphQLAsset3DCompressor compressor = this.compressor;
        final GltfSceneStatsBuilder stats = layoutView.assetLoadInfo;
        // One handler per load ties the result back to this task's view, category and texture key.
        final SceneResultHandler resultHandler = new SceneResultHandler((SceneLoadTask)this);

        controller.statsLogger.perfLogger.markerPoint(39649281, GltfSceneLogger.parseAssetIdPrefix(sceneKey), "GLTFDiskCacheFetch");

        // Look the scene up in the disk cache first
        final DiskResourceCache diskCache = controller.diskCache;
        String loadedResourcePath = null;
        // The cache must be initialized before fileCache is read. fileCache may still be null
        // afterwards, which counts as a miss.
        DiskResourceCache.ensureInitialized(diskCache);
        final FileCacheImpl fileCache = diskCache.fileCache;
        if (fileCache != null) {
            final FileResource resource = fileCache.getResource(sceneKey);
            if (resource != null) {
                loadedResourcePath = resource.getPath();
            }
        }
        // A hit needs a non-empty path to a file of more than 0 bytes. An empty cached file is
        // treated as a miss and downloaded again.
        if (!StringUtil.isEmptyOrNull(loadedResourcePath) && new File(loadedResourcePath).length() > 0L) {
            ((SingletonStoreG)ServiceLocator.getService(0, 24672, controller.scopedProvider)).record(new NetworkTimingEvent(sceneKey, "Network Load Time", StringTable.get(28)));
            resultHandler.onSceneLoaded(sceneKey, loadedResourcePath);
            final RequestQueue requestQueue = controller.requestQueue;
            boolean containsKey;
            synchronized (requestQueue) {
                containsKey = ((JobLookup) requestQueue.jobs).containsKey(sceneKey);
            }
            if (containsKey) {
                ArrayList callbacks;
                synchronized (requestQueue) {
                    // The job list is copied under the lock so that the cancelling below runs
                    // without holding it.
                    callbacks = ListUtil.newArrayList(((JobStore) requestQueue.jobs).getJobs(sceneKey));
                }
                Iterator<CancellableFuture> iterator = ((ArrayList<CancellableFuture>) callbacks).iterator();
                while (iterator.hasNext()) {
                    // Queued downloads for this key are cancelled because the cached file has
                    // already been delivered above.
                    iterator.next().cancel(false);
                }
                // The entries are then removed so later lookups for this key find no jobs.
                synchronized (requestQueue) {
                    ((JobStore) requestQueue.jobs).removeJobs(sceneKey);
                }
                return;
            }
        }
        else {
            // When the gate check returns true, the download runs inside the queued call itself.
            // Otherwise SceneNetworkDownloadCallable hands it to the executor and waits with a
            // configured timeout. In both cases SceneLoadCallback is registered for the outcome.
            controller.requestQueue.enqueue(sceneKey, ((GatekeeperStore2)ServiceLocator.getService(0, 49377, ((MinimalFbUserContext2) ServiceLocator.getService(1, 24689, controller.scopedProvider)).context)).checkGate(25, false) ? new SceneDownloadCallable((SceneDownloadController)controller, sceneKey, compressor, sceneUrl, stats, resultHandler) : new SceneNetworkDownloadCallable((SceneDownloadController)controller, sceneKey, compressor, sceneUrl, stats, resultHandler), new SceneLoadCallback((SceneDownloadController)controller, resultHandler, sceneKey));
        }
    }

    public final String textureKey;
    public final GltfSceneLayoutView layoutView;
    public final String sceneUrl;
    public final GraphQLAsset3DCompressor compressor;
    public final String sceneKey;
}
