package app.livingroom;

public final class FeedbackViewState {
  public CommentEventListener presenter;
  public ViewCallbacks2 callbacks;
  /**
   * Starts false; the two references are mutable and may be replaced later.
   */
  public boolean expanded;

  public FeedbackViewState(CommentEventListener presenter, ViewCallbacks2 callbacks) {
    this.presenter = presenter;
    this.callbacks = callbacks;
  }
}
