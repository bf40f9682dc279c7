package app.livingroom;

import com.facebook.location.optin.LocationSettingsOptInActivityBase;

/**
 * Put into a template's context by the location opt-in screen that shows it, so the template's
 * permission state updates reach that screen.
 */
public final class PermissionStateHolder {
    public final State state;

    public PermissionStateHolder(LocationSettingsOptInActivityBase activity) {
        this.state = new State(activity);
    }

    public static final class State {
        public final LocationSettingsOptInActivityBase activity;

        public State(LocationSettingsOptInActivityBase activity) {
            this.activity = activity;
        }
    }
}
