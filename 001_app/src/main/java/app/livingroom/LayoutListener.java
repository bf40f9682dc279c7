/*
 * Relays layout-engine callbacks to the view. Each callback wraps its argument in a small Runnable
 * and posts it to layoutView, so progress, status and completion are applied from the view's queue
 * and not on the calling thread.
 */
package app.livingroom;

/**
 * Forwards engine layout callbacks to the view by posting them to it.
 */
public final class LayoutListener implements LayoutEventListener {

  @Override
  public final void onProgress(int progress) {
    this.layoutView.post(new ProgressUpdate(this, progress));
  }

  @Override
  public final void onStatusChanged(LayoutStatus status) {
    this.layoutView.post(new StatusUpdate(this, status));
  }

  @Override
  public final void onComplete() {
    this.layoutView.post(new ReadyUpdate(this));
  }

  public LayoutListener(final GltfSceneLayoutView layoutView) {
    this.layoutView = layoutView;
  }

  public final GltfSceneLayoutView layoutView;
}
