/*
 * Colour variant of the capture-button animator; iconResId is the image restored on reset.
 */
package app.livingroom;

public final class ColorCaptureButtonAnimator extends AbstractCaptureButtonAnimator {

  public final int iconResId;

  public ColorCaptureButtonAnimator(ViewStubHolder2 container, int iconResId) {
    super(container);
    this.iconResId = iconResId;
  }
}
