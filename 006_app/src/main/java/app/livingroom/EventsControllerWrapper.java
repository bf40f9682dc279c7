package app.livingroom;

/**
 * A wrapper around Events Controller.
 */
public final class EventsControllerWrapper {

  /**
   * An EventsControllerWrapper constructor.
   *
   * @param eventsController the events controller to wrap.
   */
  public EventsControllerWrapper(RecyclerScrollController eventsController) {
    // Stores the caller's reference as given. The field is final and cannot be replaced.
    this.eventsController = eventsController;
  }

  /**
   * The events controller.
   */
  public final RecyclerScrollController eventsController;
}
