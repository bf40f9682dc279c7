package X;

/** A star was picked: the controller takes the rating and moves on to the details. */
public final class StarRatingListener implements FeedbackPage.Listener {
    public final UniversalFeedbackUIController controller;

    public StarRatingListener(UniversalFeedbackUIController controller) {
        this.controller = controller;
    }

    @Override
    public final void onPageDone(FeedbackPage page) {
        this.controller.onRatingSelected(((StarRatingPage) page).rating);
    }
}
