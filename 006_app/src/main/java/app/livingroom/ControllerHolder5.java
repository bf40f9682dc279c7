package app.livingroom;

/**
 * Wraps a PostCaptureController so GalleryFetchCallback can reach it at callback time.
 */
public final class ControllerHolder5 {
  public final PostCaptureController controller;

  public ControllerHolder5(PostCaptureController controller) {
    this.controller = controller;
  }
}
