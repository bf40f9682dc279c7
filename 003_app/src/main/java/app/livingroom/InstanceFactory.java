package app.livingroom;

/** Makes an instance each time it is asked; MemoizedProvider keeps the first one. */
public interface InstanceFactory<T> extends Provider<T> {
    @Override
    T get();
}
