package app.livingroom;

/** The old and new item a section compares to decide whether a row must be rendered again. */
public class DiffPair {
    public final Object first;
    public final Object second;
    public final Object previous;
    public final Object next;
    public final Object current;

    public DiffPair(Object previous, Object next) {
        this.first = previous;
        this.second = next;
        this.previous = previous;
        this.next = next;
        this.current = next;
    }
}
