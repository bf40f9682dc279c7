/*
 * Holds one scene whose texture is being resolved. When the texture outcome arrives, it passes the
 * scene path and the view's shared load stats to GltfSceneLayoutView.dispatchSceneData.
 */
package app.livingroom;

public final class PendingTextureRequest {
  public final SceneResultHandler resultHandler;
  public final String sceneKey;
  public final String scenePath;

  public PendingTextureRequest(final SceneResultHandler resultHandler, final String sceneKey,
    final String scenePath) {
    super();
    this.resultHandler = resultHandler;
    this.sceneKey = sceneKey;
    this.scenePath = scenePath;
  }

  /**
   * Dispatches the scene with a null texture path, so the scene still reaches the view when its
   * texture cannot be had.
   */
  public final void notifyFailure() {
    GltfSceneLayoutView layoutView = this.resultHandler.scene.layoutView;
    GltfSceneLayoutView.dispatchSceneData(layoutView, this.sceneKey,
      this.resultHandler.scene.category, this.scenePath, null, layoutView.assetLoadInfo);
  }

  /**
   * str is the local path of the resolved texture file.
   */
  public final void notifyLoaded(final String str) {
    GltfSceneLayoutView layoutView = this.resultHandler.scene.layoutView;
    GltfSceneLayoutView.dispatchSceneData(layoutView, this.sceneKey, this.resultHandler.scene.category, this.scenePath, str, layoutView.assetLoadInfo);
  }
}
