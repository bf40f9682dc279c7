/*
 * Pairs the setup host fragment with its availability setting view; the constructor also sets the
 * view's step to this object, so the two refer to each other.
 */
package app.livingroom;

/** The availability setting step of the booking setup. */
public final class BookNowSetupStep {
    public final BookNowSetupHostFragment hostFragment;
    public final AvailabilitySettingView settingView;

    public BookNowSetupStep(BookNowSetupHostFragment hostFragment, AvailabilitySettingView settingView) {
        this.hostFragment = hostFragment;
        this.settingView = settingView;
        settingView.step = this;
    }
}
