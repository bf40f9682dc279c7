package app.livingroom;

/** The appointment settings' done button: saves the settings when they are valid. */
public final class AppointmentSettingDoneHolder extends BaseHolder {
    public final SetupTitleBarState owner;

    public AppointmentSettingDoneHolder(SetupTitleBarState owner) {
        this.owner = owner;
    }
}
