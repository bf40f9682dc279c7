package app.livingroom;

/**
 * Empty marker interface, used as the return type of the browser injector module's method.
 */
public interface InjectorModuleKey {
}
