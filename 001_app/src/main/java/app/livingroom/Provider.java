package app.livingroom;

/**
 * Hands out an object on each get.
 */
public interface Provider<T> extends javax.inject.Provider<T> {
    @Override
    T get();
}
