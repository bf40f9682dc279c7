/*
 * Component state of EventPreviewMessageFriendsCard holding its scroll controller; pending state
 * updates are ignored.
 */
package app.livingroom;

public final class EventsControllerState extends ComponentState {
  @com.facebook.litho.annotations.Comparable(type = 13)
  public RecyclerScrollController recyclerCollectionEventsController;

  @Override
  public void applyStateUpdate(final PendingStateUpdate stateUpdate) {
  }
}
