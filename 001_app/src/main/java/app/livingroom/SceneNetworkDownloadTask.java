/*
 * Performs a scene download with a time limit. It submits the actual download to the controller's
 * executor, waits on it, and then completes the shared future with the absolute file path. Timing
 * stats and a network time record are logged around the wait, and the span is traced. A timeout, a
 * download failure or an interruption fails the future and also posts ERROR to the view.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.graphql.enums.GraphQLAsset3DCompressor;
import com.google.common.util.concurrent.SettableFuture;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SceneNetworkDownloadTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.gltf.GLTFDownloadController$2$1";

    public SceneNetworkDownloadTask(final SceneNetworkDownloadCallable sceneNetworkDownloadCallable, final SettableFuture settableFuture) {
        this.callable = sceneNetworkDownloadCallable;
        this.future = settableFuture;
    }

    @Override
    public final void run() {
        final SceneNetworkDownloadCallable callable = this.callable;
        final SceneDownloadController controller = callable.controller;
        final String sceneKey = callable.sceneKey;
        final GraphQLAsset3DCompressor compressor = callable.compressor;
        final SceneStreamProcessor sceneStreamProcessor = new SceneStreamProcessor(controller, sceneKey, compressor);
        // The stream processor decompresses according to the scene's compressor and stores the
        // result in the scene disk cache as the downloader reads.
        final DownloadRequest downloadRequest = new DownloadRequest(Uri.parse(callable.sceneUrl), sceneStreamProcessor, SceneDownloadController.CALLER_CONTEXT);
        try {
            final long now = this.callable.controller.clock.now();
            final GltfSceneLogger statsLogger = this.callable.controller.statsLogger;
            final GltfSceneStatsBuilder stats = this.callable.stats;
            statsLogger.logNetworkLoadStart(new GltfSceneStats(stats));
            TraceSection.beginSection("gltf_scene_network_download");
            final SceneDownloadController downloadController = this.callable.controller;
            final SceneFileCallable sceneFileCallable = new SceneFileCallable(downloadController, downloadRequest);
            // Blocks this thread for at most the configured number of seconds, with the config
            // value cast to int. An IOException inside the download arrives here wrapped in an
            // ExecutionException.
            final String absolutePath = ((File) downloadController.executor.submit(sceneFileCallable)
                    .get((int) ((ExperimentConfig3) downloadController.networkClientProvider.composerConfig).getTimeout(563937795899963L), TimeUnit.SECONDS)).getAbsolutePath();
            // Elapsed time spans the whole wait; for example, 2500 is recorded as 2.50 s.
            final long elapsed = this.callable.controller.clock.now() - now;
            final GltfSceneLogger statsLogger2 = this.callable.controller.statsLogger;
            final GltfSceneStatsBuilder stats2 = this.callable.stats;
            statsLogger2.logNetworkLoadEnd(new GltfSceneStats(stats2), elapsed);
            ((SingletonStoreG)ServiceLocator.getService(0, 24672, this.callable.controller.scopedProvider)).record(new NetworkTimingEvent(this.callable.sceneKey, "Network Load Time", String.format("%.2f s", Float.valueOf(elapsed * 0.001F))));
            if (absolutePath == null) {
                this.future.setException(new RuntimeException("File path is null"));
            } else {
                this.future.set(absolutePath);
            }
        } catch (TimeoutException | ExecutionException | InterruptedException ex) {
            // The failure goes two ways: the future is failed, and ERROR is posted directly to the
            // view.
            this.future.setException(ex);
            final SceneResultHandler resultHandler = this.callable.resultHandler;
            resultHandler.scene.layoutView.post(new SceneErrorPost(resultHandler, ex));
        } finally {
            // Ends the trace section in every case, including after a failure.
            TraceSection.endSection();
        }
    }

    public final SettableFuture future;
    public final SceneNetworkDownloadCallable callable;
}
