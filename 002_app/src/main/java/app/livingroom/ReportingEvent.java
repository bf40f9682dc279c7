/*
 * An event pairing an integer type, such as a visibility state, with a label.
 */
package app.livingroom;

public final class ReportingEvent implements PlayerEvent {
    public final Integer type;
    public final String label;

    public ReportingEvent(Integer n, String string) {
        this.type = n;
        this.label = string;
    }
}
