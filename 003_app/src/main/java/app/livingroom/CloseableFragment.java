package app.livingroom;

/** A fragment whose close button finishes its activity. */
public interface CloseableFragment {
}
