package app.livingroom;

/** Gives the settings the camera opens with. */
public interface InspirationSettingsProvider {
    Object getSettings();
}
