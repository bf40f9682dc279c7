package app.livingroom;

/**
 * The base of the classes that hold one module's bindings.
 */
public abstract class InjectorModuleBase {
}
