package app.livingroom;

/**
 * Wraps a PostCapturePickerController so GalleryFetchCallback can reach it at callback time.
 */
public final class ControllerHolder5 {
  public final PostCapturePickerController controller;

  public ControllerHolder5(PostCapturePickerController controller) {
    this.controller = controller;
  }
}
