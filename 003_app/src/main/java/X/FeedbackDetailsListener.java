package X;

/** The details were sent: the controller hands on the feedback and moves to the last page. */
public final class FeedbackDetailsListener implements FeedbackPage.Listener {
    public final UniversalFeedbackUIController controller;

    public FeedbackDetailsListener(UniversalFeedbackUIController controller) {
        this.controller = controller;
    }

    @Override
    public final void onPageDone(FeedbackPage page) {
        this.controller.onDetailsSubmitted(((FeedbackDetailsPage) page).description);
    }
}
