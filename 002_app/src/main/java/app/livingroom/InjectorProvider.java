package app.livingroom;

/**
 * The injector's lookups by binding id, under the name its callers use.
 */
public abstract class InjectorProvider extends ServiceLocator {
    /** A provider of the object bound to id, looked up on each get. */
    public static ProviderLookup get(int id, InjectorLike injector) {
        return new ProviderLookup(id, injector);
    }
}
