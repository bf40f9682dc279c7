/*
 * Receives the outcome of a queued scene download. On success a path string is handed to
 * SceneResultHandler for texture resolution; on failure the error is logged and shown on the view.
 */
package app.livingroom;

public final class SceneLoadCallback extends FailureHandler {

  public final void handleFailure(final Throwable t) {
    // The failure is logged against the scene key, and then the view is switched to ERROR on its
    // own queue.
    this.controller.statsLogger.logFileDownloadFailed(this.sceneKey, t);
    this.resultHandler.scene.layoutView.post(new SceneErrorPost(this.resultHandler, t));
  }

  @Override
  public final void onSuccess(Object obj) {
    String str = (String)obj;
    this.resultHandler.onSceneLoaded(this.sceneKey, str);
  }

  public SceneLoadCallback(final SceneDownloadController controller, final SceneResultHandler resultHandler, final String sceneKey) {
    this.controller = controller;
    this.resultHandler = resultHandler;
    this.sceneKey = sceneKey;
  }

  public final SceneDownloadController controller;
  public final SceneResultHandler resultHandler;
  public final String sceneKey;
}
