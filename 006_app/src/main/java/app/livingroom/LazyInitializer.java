package app.livingroom;

/**
 * Something set up on first need rather than at once.
 */
public interface LazyInitializer {
    boolean isInitialized();

    void initialize();
}
