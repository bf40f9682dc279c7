/*
 * Releases the owner's feedback state when the fetch finishes, whether it succeeded or failed, so
 * both outcomes end the same way.
 */
package app.livingroom;

public final class FetchCallback7 implements ResultCallback6 {
  public final FeedbackController owner;

  public FetchCallback7(FeedbackController feedbackController) {
    owner = feedbackController;
  }

  @Override
  public final void onSuccess(Object result) {
    FeedbackController.releaseFeedbackState(owner);
  }

  @Override
  public final void onFailure(Throwable throwable) {
    FeedbackController.releaseFeedbackState(owner);
  }
}
