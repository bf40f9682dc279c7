/*
 * Dismisses the video cue presenter when a PollEndedEvent arrives, but only while the presenter
 * has a view. With no view bound, the event does nothing.
 */
package app.livingroom;

public final class PollEndedSubscriber extends EventSubscriber5 {
  public final VideoCuePresenter presenter;

  public PollEndedSubscriber(VideoCuePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final Class getEventType() {
    return PollEndedEvent.class;
  }

  @Override
  public final void onEvent(Event event) {
    VideoCuePresenter cuePresenter = this.presenter;
    if (((LivingRoomController2) cuePresenter).hasView()) {
      cuePresenter.dismiss();
    }
  }
}
