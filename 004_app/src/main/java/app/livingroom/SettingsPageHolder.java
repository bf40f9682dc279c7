package app.livingroom;

/** The group locations screen's save button: sends the locations picked. */
public final class SettingsPageHolder extends BaseHolder {
    public final LocationSettingsFragment fragment;

    public SettingsPageHolder(LocationSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
