package app.livingroom;

/**
 * Something held until its owner goes away, then released.
 */
public interface Listener3 {
    void dispose();
}
