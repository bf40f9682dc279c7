package app.livingroom;

/** The availability setting step's next button: saves the settings when they are valid. */
public final class AvailabilityNextHolder extends BaseHolder {
    public final AvailabilitySettingView settingView;

    public AvailabilityNextHolder(AvailabilitySettingView settingView) {
        this.settingView = settingView;
    }
}
