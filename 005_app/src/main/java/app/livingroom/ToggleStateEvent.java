/*
 * Mutable event carrying an enabled flag and a count, both writable after construction.
 */
package app.livingroom;

public final class ToggleStateEvent implements Event {

    public boolean enabled;
    public int count;

    public ToggleStateEvent(boolean enabled, int count) {
        this.enabled = enabled;
        this.count = count;
    }
}
