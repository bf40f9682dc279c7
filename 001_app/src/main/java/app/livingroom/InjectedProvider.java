package app.livingroom;

/**
 * Hands out the object bound in the injector, or a new one, each time get() is called.
 */
public interface InjectedProvider<T> extends Provider<T> {
}
