/*
 * Starts a scene download on the controller's executor and returns a settable future at once.
 * SceneNetworkDownloadTask later completes that future with the file path or an exception.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLAsset3DCompressor;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Callable;

public final class SceneNetworkDownloadCallable implements Callable {

  public final GraphQLAsset3DCompressor compressor;
  public final String sceneKey;
  public final String sceneUrl;
  public final SceneResultHandler resultHandler;
  public final SceneDownloadController controller;
  public final GltfSceneStatsBuilder stats;

  public SceneNetworkDownloadCallable(final SceneDownloadController controller, final String sceneKey,
    final GraphQLAsset3DCompressor compressor, final String sceneUrl, final GltfSceneStatsBuilder stats,
      final SceneResultHandler resultHandler) {
    super();
    this.controller = controller;
    this.sceneKey = sceneKey;
    this.compressor = compressor;
    this.sceneUrl = sceneUrl;
    this.stats = stats;
    this.resultHandler = resultHandler;
  }

  @Override
  public final Object call() {
    final SettableFuture future = SettableFuture.create();
    // The future is returned before the task runs, so the queued call does not block on the
    // network.
    controller.executor.execute(new SceneNetworkDownloadTask(this,future));
    return future;
  }
}
