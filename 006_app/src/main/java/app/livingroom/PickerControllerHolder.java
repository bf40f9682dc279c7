package app.livingroom;

/**
 * Wraps a PostCapturePickerController so GalleryFetchCallback can reach it at callback time.
 */
public final class PickerControllerHolder {
  public final PostCapturePickerController controller;

  public PickerControllerHolder(PostCapturePickerController controller) {
    this.controller = controller;
  }
}
