/*
 * On announcement events, sets isAlignedRight when the state is VISIBLE, HIDDEN or ALTERNATE, and
 * clears it for any other value, including null. It then reruns updateLayout so the bar moves to
 * match.
 */
package app.livingroom;

public final class ShowStateSubscriber extends EventSubscriber5 {
  public final InstreamRewardsBarView view;

  @Override
  public final Class getEventType() {
    return AnnouncementEvent.class;
  }

  public ShowStateSubscriber(InstreamRewardsBarView p0) {
    super();
    this.view = p0;
  }

  @Override
  public final void onEvent(PlayerEvent event) {
    Integer num = ((AnnouncementEvent) event).state;
    if (num == MediaItemType.VISIBLE || num == MediaItemType.HIDDEN || num == MediaItemType.ALTERNATE) {
      this.view.isAlignedRight = true;
    } else {
      this.view.isAlignedRight = false;
    }
    InstreamRewardsBarView.updateLayout(this.view);
  }
}
