/*
 * Carries a FeedbackResult to FetchFeedbackHelper.handleFetchResult, so the handling runs on
 * whatever thread or queue executes this Runnable.
 */
package app.livingroom;

// Original class: FetchFeedbackDataHelper$1$1

public final class FetchFeedbackRunnable implements Runnable{
  public final FetchFeedbackHelper helper;
  public final FeedbackResult result;

  public FetchFeedbackRunnable(FetchFeedbackHelper helper, FeedbackResult result) {
    super();
    this.helper = helper;
    this.result = result;
  }

  @Override
  public final void run() {
    FetchFeedbackHelper.handleFetchResult(this.helper, this.result);
  }
}
