package app.livingroom;

/**
 * The injector handed to bindings and constructors. Bindings build their objects from it, and
 * singletons from its application injector.
 */
public interface InjectorContext extends InjectorLike {
}
