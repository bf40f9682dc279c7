/*
 * Icon variant of the capture-button animator; activeIconResId is set on reset, and overlayView, a
 * stub under the container, is inflated on both transitions.
 */
package app.livingroom;

public final class IconCaptureButtonAnimator extends AbstractCaptureButtonAnimator {

  public final int activeIconResId;

  public final ViewStubHolder2 overlayView;

  public IconCaptureButtonAnimator(ViewStubHolder2 container, int activeIconResId) {
    super(container);
    this.activeIconResId = activeIconResId;
    this.overlayView = new ViewStubHolder2(super.container, 2131301294);
  }
}
