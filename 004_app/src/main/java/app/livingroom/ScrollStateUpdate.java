/*
 * Litho state pairing a child ComponentTree with a mutable ScrollPosition2; applyStateUpdate
 * ignores updates, so fields change only by assignment.
 */
package app.livingroom;

import com.facebook.litho.ComponentTree;

public final class ScrollStateUpdate extends ComponentStateContainer {
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ComponentTree childComponentTree;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public ScrollPosition2 lastScrollPosition;

  public void applyStateUpdate(PendingStateUpdate stateUpdate) {}
}
