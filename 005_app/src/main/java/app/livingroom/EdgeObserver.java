package app.livingroom;

/**
 * Watches the feed edges a sponsored order collection holds; the collection keeps the one it was
 * made with.
 */
public interface EdgeObserver {
}
