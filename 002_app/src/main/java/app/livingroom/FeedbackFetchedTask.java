package app.livingroom;

/** Posted once fetched feedback is bound: the loading indicator gives way to the comments. */
public final class FeedbackFetchedTask implements Runnable {
    private final FeedbackController controller;

    public FeedbackFetchedTask(FeedbackController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        if (!this.controller.isDestroyed.get() && this.controller.loadingStateController != null) {
            this.controller.loadingStateController.hide();
        }
    }
}
