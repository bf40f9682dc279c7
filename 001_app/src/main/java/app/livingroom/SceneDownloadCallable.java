/*
 * Downloads one scene on whatever thread calls it and returns a future holding the file's
 * canonical path. The stream processor decides how the bytes are decompressed and stored in the
 * scene disk cache. Around the download it logs start and end stats and records the network time
 * for the scene key. On failure the error is posted to the view instead.
 */
package app.livingroom;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLAsset3DCompressor;
import com.google.common.util.concurrent.SettableFuture;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class SceneDownloadCallable implements Callable {

    public SceneDownloadCallable(final SceneDownloadController controller, final String sceneKey, final GraphQLAsset3DCompressor compressor, final String requestURL, final GltfSceneStatsBuilder gltfSceneStatsBuilder, final SceneResultHandler resultHandler) {
        this.controller = controller;
        this.sceneKey = sceneKey;
        this.compressor = compressor;
        this.requestURL = requestURL;
        this.stats = gltfSceneStatsBuilder;
        this.resultHandler = resultHandler;
    }

    @Override
    public final Object call() {
        final SettableFuture create = SettableFuture.create();
        try {
            final SceneDownloadController controller = this.controller;
            final String sceneKey = this.sceneKey;
            final GraphQLAsset3DCompressor compressor = this.compressor;
            final SceneStreamProcessor sceneStreamProcessor = new SceneStreamProcessor(controller, sceneKey, compressor);
            // The stream processor is attached to the request, so decompression and caching happen
            // while the downloader reads the response.
            final DownloadRequest downloadRequest = new DownloadRequest(UriParser.parse(this.requestURL), sceneStreamProcessor, SceneDownloadController.CALLER_CONTEXT);
            final long now = this.controller.clock.now();
            final GltfSceneLogger statsLogger = this.controller.statsLogger;
            final GltfSceneStatsBuilder stats = this.stats;
            statsLogger.logNetworkLoadStart(new GltfSceneStats(stats));
            // Blocks until the download finishes; the File returned is whatever the stream
            // processor produced.
            final File file = (File) ((FileDownloader) this.controller.storageManager).download(downloadRequest);
            // Elapsed time is logged with the stats and also recorded for the scene key, scaled by
            // 0.001 and shown with two decimals; for example, 1234 becomes 1.23 s.
            final long elapsed = this.controller.clock.now() - now;
            final GltfSceneLogger statsLogger2 = this.controller.statsLogger;
            final GltfSceneStatsBuilder stats2 = this.stats;
            statsLogger2.logNetworkLoadEnd(new GltfSceneStats(stats2), elapsed);
            ((SingletonStoreG)ServiceLocator.getService(0, 24672, this.controller.scopedProvider)).record(new NetworkTimingEvent(this.sceneKey, "Network Load Time", StringFormatUtil.formatStrLocaleSafe("%.2f s", Float.valueOf(elapsed * 0.001F))));
            // getCanonicalPath can itself throw IOException, which lands in the catch below.
            create.set(file.getCanonicalPath());
            return create;
        } catch (IOException | SecurityException ex) {
            // The error is posted so the view changes state on its own queue. The future returned
            // here has no value set.
            final SceneResultHandler resultHandler = this.resultHandler;
            resultHandler.scene.layoutView.post(new SceneErrorPost(resultHandler, ex));
            return create;
        }
    }

    public final SceneDownloadController controller;
    public final String sceneKey;
    public final SceneResultHandler resultHandler;
    public final GraphQLAsset3DCompressor compressor;
    public final String requestURL;
    public final GltfSceneStatsBuilder stats;
}
