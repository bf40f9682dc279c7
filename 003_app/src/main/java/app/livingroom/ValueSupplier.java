package app.livingroom;

/**
 * Supplies a value, computed or cached by the implementation, each time it is asked.
 */
public interface ValueSupplier {
    Object get();
}
