/*
 * Holds touch tracking state. Update type Integer.MIN_VALUE stores args[0] as isActionMove,
 * Integer.MIN_VALUE + 1 stores it as lastMotionRawY, and other types change nothing.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;

public final class TouchMotionState extends ComponentStateContainer {

  @Comparable(type = 13)
  public Boolean isActionMove;

  @Comparable(type = 13)
  public Float lastMotionRawY;

  @Override
  public void applyStateUpdate(StateUpdateRequest stateUpdate) {
    Object[] objArr = stateUpdate.args;
    switch ((int) stateUpdate.type) {
      case Integer.MIN_VALUE:
        isActionMove = (Boolean) objArr[0];
        return;
      case Integer.MIN_VALUE + 1:
        lastMotionRawY = (Float) objArr[0];
        return;
      default:
        return;
    }
  }
}
