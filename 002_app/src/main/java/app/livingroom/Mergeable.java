package app.livingroom;

/**
 * Contract for comparing one Mergeable with another through isMergeable.
 */
public interface Mergeable {
    boolean isMergeable(Mergeable mergeable);
}
