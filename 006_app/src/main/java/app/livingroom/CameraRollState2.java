/*
 * Holds the camera roll component's state: the scroll controller and the item decoration, both
 * created once, and the raw Y of the last touch.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;

public final class CameraRollState2 extends ComponentStateContainer {

  @Comparable(type = 13)
  public RecyclerScrollController eventsController;

  @Comparable(type = 13)
  public AbstractItemDecoration itemDecoration;

  @Comparable(type = 13)
  public Float lastMotionRawY;

  @Override
  public void applyStateUpdate(StateUpdateRequest stateUpdate) {
    Object[] args = stateUpdate.args;
    switch ((int) stateUpdate.type) {
      // Only update type Integer.MIN_VALUE is handled, and it stores args[0] as the last raw Y;
      // any other type leaves the state unchanged.
      case Integer.MIN_VALUE:
        lastMotionRawY = (Float) args[0];
      default:
    }
  }
}
