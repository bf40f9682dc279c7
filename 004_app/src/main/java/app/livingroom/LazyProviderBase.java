package app.livingroom;

/**
 * Base of the holders that keep a composer controller and the provider it builds with until the
 * provider is first used.
 */
public abstract class LazyProviderBase {
}
