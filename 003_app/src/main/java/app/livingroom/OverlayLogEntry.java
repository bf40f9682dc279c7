/*
 * One overlay message: its text and the category whose color renders it.
 */
package app.livingroom;

public final class OverlayLogEntry {
    public final String text;
    public final LogCategory category;

    public OverlayLogEntry(final String text, final LogCategory category) {
        this.text = text;
        this.category = category;
    }
}
