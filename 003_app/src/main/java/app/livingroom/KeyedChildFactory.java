package app.livingroom;

/** Builds the child template for a key that has none yet. */
public interface KeyedChildFactory {
    Object apply(String key) throws Exception;
}
