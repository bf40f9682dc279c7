package app.livingroom;

/** Handles a feedback fetch result on the thread it is posted to. */
public final class FeedbackFetchResultRunnable implements Runnable {
    private final FeedbackFetchListener listener;
    private final FeedbackFetchResult result;

    public FeedbackFetchResultRunnable(FeedbackFetchListener listener, FeedbackFetchResult result) {
        this.listener = listener;
        this.result = result;
    }

    @Override
    public final void run() {
        FeedbackFetchListener.handleResult(this.listener, this.result);
    }
}
