package X;

/** The viewer closed the last page: the popover goes. */
public final class SubmitListener implements FeedbackPage.Listener {
    public final UniversalFeedbackUIController controller;

    public SubmitListener(UniversalFeedbackUIController controller) {
        this.controller = controller;
    }

    @Override
    public final void onPageDone(FeedbackPage page) {
        this.controller.dismiss();
    }
}
