/*
 * Runnable that CameraGlyphAnimationComponent posts after its visible event. When run, it requests
 * state update type 0 with true, which CameraGlyphAnimationState applies to shrunk. The context is
 * captured at construction and read only at run time.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

public final class UpdatePositionTask implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.nativetemplates.fb.components.aradsfeedoverlay.ArAdsFeedOverlayAnimationComponentSpec$1";
  public final ComponentContext componentContext;

  public UpdatePositionTask(ComponentContext componentContext) {
    this.componentContext = componentContext;
  }

  @Override
  public final void run() {
    // Only update while the component is still attached to the context.
    if (componentContext.component != null) {
      // The update name is only a label for the request; type 0 with true is what sets shrunk.
      componentContext.updateState(new StateUpdate(0, true), "updateState:ArAdsFeedOverlayAnimationComponent.updatePosition");
    }
  }
}
