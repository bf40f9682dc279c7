package app.livingroom;

/**
 * Something that drops what it computed or cached, to build it again on next use.
 */
public interface Invalidatable {
    void invalidate();
}
