package app.livingroom;

/**
 * Holds the {@link LiveFeedbackPresenter} that is notified when a GIF comment is sent.
 */
public final class ControllerRef2 {
  /**
   * Final, so the presenter held here cannot change after construction.
   */
  public final LiveFeedbackPresenter controller;

  public ControllerRef2(final LiveFeedbackPresenter controller) {
    this.controller = controller;
  }
}
