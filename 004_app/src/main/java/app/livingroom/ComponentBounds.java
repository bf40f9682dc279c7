package app.livingroom;

/** Where a component sits along its parent's list, handed to its children through tree props: its offset and size. */
public final class ComponentBounds {
    public final int offset;
    public final int size;

    public ComponentBounds(int offset, int size) {
        this.offset = offset;
        this.size = size;
    }
}
