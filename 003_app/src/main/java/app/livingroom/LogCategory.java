/*
 * Immutable pair of a label, used in preference keys, and a text color.
 */
package app.livingroom;

public final class LogCategory {
    public final String label;
    public final int color;

    public LogCategory(final String label, final int color) {
        this.label = label;
        this.color = color;
    }
}
