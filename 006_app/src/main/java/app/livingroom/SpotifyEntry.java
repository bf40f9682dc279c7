package app.livingroom;

/** A music service a gallery links out to, by the label of its button. */
public final class SpotifyEntry {
    public final String label;

    public SpotifyEntry(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
