package app.livingroom;

/** Sent when a row of the self-join sheet is picked: the id of the actor to join as. */
public final class SelectionUpdate {
    public final String selectedId;

    public SelectionUpdate(String selectedId) {
        this.selectedId = selectedId;
    }
}
