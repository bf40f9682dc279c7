package app.livingroom;

/** A key compared by the value it carries, so equal values find the same entry. */
public interface ValueKey {
}
