/*
 * Holds the scope snapshot AdBucketParser uses for gatekeeper lookups.
 */
package app.livingroom;

public final class AdBucketFlags {
    public ScopeSnapshot provider;

    public AdBucketFlags(InjectorContext injector) {
        this.provider = new ScopeSnapshot(2, injector);
    }
}
