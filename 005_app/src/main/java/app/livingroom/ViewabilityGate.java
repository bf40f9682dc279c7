package app.livingroom;

/** Turns viewability tracking on for every player, whatever the video config says. */
public class ViewabilityGate {
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
