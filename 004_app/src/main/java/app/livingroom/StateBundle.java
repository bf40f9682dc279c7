package app.livingroom;

/** Asks a section to render one of its items: the item (extra) and its position (version). */
public class StateBundle {
    public final Object extra;
    public final int version;

    public StateBundle(Object extra, int version) {
        this.extra = extra;
        this.version = version;
    }
}
