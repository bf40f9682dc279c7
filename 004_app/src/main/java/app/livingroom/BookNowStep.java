/*
 * Pairs the setup host fragment with the preference setting view; the constructor sets the view's
 * step field to this object, linking the two both ways.
 */
package app.livingroom;

/** The availability preference step of the booking setup. */
public final class BookNowStep {
    public final BookNowSetupHostFragment hostFragment;
    public final PreferenceSettingView settingView;

    public BookNowStep(BookNowSetupHostFragment hostFragment, PreferenceSettingView settingView) {
        this.hostFragment = hostFragment;
        this.settingView = settingView;
        settingView.step = this;
    }
}
