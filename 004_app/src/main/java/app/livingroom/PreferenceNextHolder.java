package app.livingroom;

/** The availability preference step's next button: saves the settings when they are valid. */
public final class PreferenceNextHolder extends BaseHolder {
    public final PreferenceSettingView settingView;

    public PreferenceNextHolder(PreferenceSettingView settingView) {
        this.settingView = settingView;
    }
}
