/*
 * Litho state pairing a child ComponentTree with a mutable ScrollOffset; applyStateUpdate ignores
 * updates, so fields change only by assignment.
 */
package app.livingroom;

import com.facebook.litho.ComponentTree;

public final class ScrollPositionUpdate extends ComponentStateContainer {
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ComponentTree childComponentTree;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public ScrollOffset scrollPosition;

  public void applyStateUpdate(PendingStateUpdate stateUpdate) {}
}
