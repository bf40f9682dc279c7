/*
 * Holds the camera glyph's shrunk flag. Update type 0 replaces it with the Boolean in args[0], and
 * any other type leaves it unchanged.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class CameraGlyphAnimationState extends StateContainer {

  @Comparable(type = 3)
  public boolean shrunk;

  @Override
  public void applyStateUpdate(StateUpdate stateUpdate) {
    final Object[] params = stateUpdate.args;
    switch (stateUpdate.type) {
      case 0 :
        final StateHolder5 _shrunk = new StateHolderImpl();
        // The holder is seeded with the current value and then overwritten, so shrunk always ends
        // up equal to params[0].
        _shrunk.set(shrunk);
        _shrunk.set(((Boolean) params[0]).booleanValue());
        shrunk = (Boolean) _shrunk.value;
        break;
    }
  }
}
