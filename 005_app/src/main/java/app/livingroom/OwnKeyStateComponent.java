/*
 * State container holding an ownKey log context. applyStateUpdate ignores every update, so ownKey
 * changes only when it is assigned directly.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class OwnKeyStateComponent extends StateContainer {
  public void applyStateUpdate(StateUpdate stateUpdate){};
  
  @com.facebook.litho.annotations.Comparable(type = 13)
  public LogContext ownKey;}
