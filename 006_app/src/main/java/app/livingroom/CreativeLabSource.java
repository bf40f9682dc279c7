package app.livingroom;

/** Where the creative lab was opened from: the surface name its units are logged under. */
public final class CreativeLabSource {
    public final String name;

    public CreativeLabSource(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
