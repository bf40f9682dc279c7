package app.livingroom;

import com.facebook.litho.StateContainer;

/**
 * The state of a Vito image component; each instance and copy gets its own. It has no state
 * updates.
 */
public final class ImageStateHolder extends StateContainer {
  @Override
  public void applyStateUpdate(StateUpdate stateUpdate) {
  }
}
