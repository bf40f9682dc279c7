package app.livingroom;

/** Posted when the feedback screen is destroyed: drops what the screen still holds of its feedback. */
public final class FragmentDetachRunnable implements Runnable {
    private final FeedbackController controller;

    public FragmentDetachRunnable(FeedbackController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        FeedbackController.releaseFeedbackState(this.controller);
    }
}
