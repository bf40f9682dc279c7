package app.livingroom;

/**
 * Controller Ref passed from {@link SphericalPhotoAttachmentController}
 * to BasicSphericalPhotoView.
 */
public final class ControllerRef {

  /**
   * Holds a strong reference to the owning controller.
   */
  public final SphericalPhotoAttachmentController owner;

  public ControllerRef(SphericalPhotoAttachmentController sphericalPhotoAttachmentController) {
    owner = sphericalPhotoAttachmentController;
  }
}
