/*
 * Mutable pair of an enabled flag and a label string, with no behavior of its own.
 */
package app.livingroom;

public final class StatusLabel {
    public boolean enabled;
    public String label;

    public StatusLabel(boolean enabled, String label) {
        this.enabled = enabled;
        this.label = label;
    }
}
