/*
 * Component state holding one recycler scroll controller, whose applyStateUpdate ignores every
 * pending update.
 */
package app.livingroom;

public final class EventsControllerHolder extends ComponentState {
  @com.facebook.litho.annotations.Comparable(type = 13)
  public RecyclerScrollController recyclerCollectionEventsController;

  @Override
  public void applyStateUpdate(final PendingStateUpdate stateUpdate) {
  }
}
