package app.livingroom;

/**
 * A Provider of T; held raw, its get returns Object, so those callers must cast the result.
 */
public interface ManagedProvider<T> extends Provider<T> {
    @Override
    T get();
}
