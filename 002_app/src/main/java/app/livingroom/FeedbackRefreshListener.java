/*
 * On a retry from the loading indicator, calls FeedbackController.updateBindings for the owning
 * controller.
 */
package app.livingroom;

public final class FeedbackRefreshListener implements LoadingListener {
  public final FeedbackController owner;

  public FeedbackRefreshListener(FeedbackController controller) {
    owner = controller;
  }

  @Override
  public final void onRetry() {
    FeedbackController.updateBindings(owner);
  }
}
