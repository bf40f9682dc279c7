package app.livingroom;

/** Brings the booking setup on to its next step when the admin leaves the Instagram onboarding. */
public final class BookNowInstagramListener implements NotNowListener {
    public final BookNowSetupHostFragment hostFragment;

    public BookNowInstagramListener(BookNowSetupHostFragment hostFragment) {
        this.hostFragment = hostFragment;
    }

    @Override
    public final void onNotNowClicked() {
        BookNowSetupHostFragment.goToNextStep(this.hostFragment);
    }
}
