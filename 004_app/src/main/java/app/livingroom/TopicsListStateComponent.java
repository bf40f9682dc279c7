/*
 * Holds the topics list's expanded flag as Litho state. applyStateUpdate handles update type 0 by
 * storing the Boolean in the update's first parameter, which must be non-null for the unboxing to
 * succeed, and ignores other types.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.StateValue;

public final class TopicsListStateComponent extends StateContainer {
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean isTopicsListExpanded;

  public void applyStateUpdate(StateUpdate stateUpdate) {
    Object[] params = stateUpdate.params;
    // Update type 0 replaces the expanded flag with the first parameter.
    if (stateUpdate.type == 0) {
      StateHolder5 stateValue = new SimpleStateValue();
      stateValue.set(isTopicsListExpanded);
      stateValue.set(((Boolean) params[0]).booleanValue());
      isTopicsListExpanded = (Boolean) stateValue.value;
    }
  }
}
