/*
 * Component that mounts a full-size TextureView and hands it to surfaceController and its camera
 * coordinator. A0k creates the view. A0x attaches it to the controller, and first makes it the
 * coordinator's preview view when the controller's options ask for a texture. A0z detaches it from
 * the coordinator on unmount. A1a treats two instances as equivalent according to A00 and
 * surfaceController, and BUY forwards to A1a.
 */
package app.livingroom;

import android.content.Context;
import android.view.TextureView;
import android.view.ViewGroup;

import com.facebook.litho.annotations.Comparable;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class MirrorSurfaceComponent extends Component {

  /**
   * Looked up in A0x to fetch the error reporter that is wrapped in the surface callback.
   */
  public ScopeSnapshot surfaceProvider;

  @Comparable(type = 13)
  public BottomSheetController surfaceController;

  public MirrorSurfaceComponent(Context context) {
    super("MirrorSurfaceComponent");
    ServiceLocator locator = ServiceLocator.get(context);
    this.surfaceProvider = new ScopeSnapshot(1, locator);
  }

  @Override
  public final int A0Y() {
    return 1;
  }

  public final boolean A17() {
    return true;
  }

  public final Integer A0i() {
    return VisibilityState2.SURFACE;
  }

  public final boolean A19() {
    return false;
  }

  public final boolean A1G() {
    return true;
  }

  public final boolean A1J(
      Component leftComponent, Component rightComponent) {
    return false;
  }

  @Override
  public final boolean A1a(Component component) {
    boolean isEquivalent = true;
    if (this != component) {
      if (component != null && getClass() == component.getClass()) {
        MirrorSurfaceComponent other = (MirrorSurfaceComponent) component;
        // The same instance is always equivalent, and null or another class never is. Otherwise,
        // equal A00 values are enough. When A00 differs, the controllers must be equal, and two
        // null controllers count as equal.
        if (super.A00 != ((Component) other).A00) {
          if (surfaceController == null
                  ? other.surfaceController != null
                  : !surfaceController.equals(other.surfaceController)) {
            isEquivalent = false;
          }
        }
      } else {
        isEquivalent = false;
      }
    }
    return isEquivalent;
  }

  public final Object A0k(Context context) {
    TextureView textureView = new TextureView(context);
    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
    textureView.setLayoutParams(params);
    return textureView;
  }

  public final void A0x(ComponentContext componentContext, Object mountedView) {
    TextureView textureView = (TextureView) mountedView;
    BottomSheetController controller = this.surfaceController;
    // The reporter is wrapped in the callback that attachSurface receives below.
    ErrorReporter7 reporter = (ErrorReporter7) ServiceLocator.getScoped(0, 16967, this.surfaceProvider);
    AirbenderSurfaceCallback callback = new AirbenderSurfaceCallback(reporter);
    // surfaceController must be set before mount, or this line throws NullPointerException.
    if (controller.options.useTexture) {
      CameraCaptureCoordinator coordinator = controller.cameraCoordinator;
      coordinator.setPreviewView(textureView);
    }
    BottomSheetController.attachSurface(controller, textureView, null, callback);
  }

  public final void A0z(ComponentContext componentContext, Object unmountedView) {
    // Unmount goes straight to the coordinator rather than through BottomSheetController.
    TextureView textureView = (TextureView) unmountedView;
    ((CaptureCoordinatorBase) this.surfaceController.cameraCoordinator).detachSurface(textureView);
  }

  /**
   * Anything that is not a Component or null throws ClassCastException here.
   */
  public final boolean BUY(Object other) {
    return A1a((Component) other);
  }
}
