package app.livingroom;

/** Sent when a photo is covered or uncovered, such as by a sensitive-content warning. */
public final class CoverChangedEvent {
    public final boolean isCovered;

    public CoverChangedEvent(boolean isCovered) {
        this.isCovered = isCovered;
    }
}
