package app.livingroom;

/** Whether place search by location is offered; on unless turned off. */
public class LocationGate {
    public boolean enabled = true;

    public boolean isEnabled() {
        return this.enabled;
    }
}
