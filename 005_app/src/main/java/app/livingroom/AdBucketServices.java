/*
 * Holds the scope snapshot AdBucketParser uses for validator, config and cache lookups.
 */
package app.livingroom;

public final class AdBucketServices {
    public ScopeSnapshot provider;

    public AdBucketServices(InjectorContext injector) {
        this.provider = new ScopeSnapshot(3, injector);
    }
}
