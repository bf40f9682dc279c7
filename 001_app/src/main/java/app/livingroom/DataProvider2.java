package app.livingroom;

/**
 * Supplies one kind of marker metadata (memory, network, ...). A marker collects it at start and
 * end when its metadata flags contain the provider's flag.
 */
public interface DataProvider2 {
    long getFlag();

    String getName();

    Object collect();

    default void release(Object data) {
    }
}
