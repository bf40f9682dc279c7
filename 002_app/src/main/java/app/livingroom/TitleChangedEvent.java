/*
 * An event carrying a new title string, which may be null.
 */
package app.livingroom;

public final class TitleChangedEvent implements PlayerEvent {
    public final String title;

    public TitleChangedEvent(String string) {
        this.title = string;
    }
}
