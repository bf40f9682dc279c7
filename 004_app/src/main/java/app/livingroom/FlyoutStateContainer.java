/*
 * Holds the flyout component's log context between layouts; transferState copies it across, and
 * state updates change nothing.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class FlyoutStateContainer extends StateContainer {

  @com.facebook.litho.annotations.Comparable(type = 13)
  public LogContext logContext;

  @Override
  public void applyStateUpdate(StateUpdate stateUpdate) {}
}
