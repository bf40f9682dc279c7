package app.livingroom;

/**
 * The injector's lookups by binding id, under the name its callers use.
 */
public abstract class LazyInjector extends ServiceLocator {
}
