package app.livingroom;

/** Config: announces the selection changes of the composer through its view. */
public final class SelectionAnnouncer {
    public final SelectionParams params;

    public SelectionAnnouncer(SelectionParams params) {
        this.params = params;
    }
}
