/*
 * Gives static access to the uri-to-intent resolver, with three names for one lookup.
 */
package app.livingroom;

/** Hands out the app's uri-to-intent resolver (service 17378) of an injector. */
public final class IntentResolverFactory {
    private IntentResolverFactory() {
    }

    /**
     * Each accessor ends up in this same ServiceLocator.getInstance(0, 17378, ...) call, the one
     * IntentFactory's constructor makes, so all of them return the same resolver.
     */
    public static UriIntentResolver getInstance(InjectorLike injector) {
        return (UriIntentResolver) ServiceLocator.getInstance(0, 17378, injector);
    }

    public static UriIntentResolver create(InjectorLike injector) {
        return getInstance(injector);
    }

    public static UriIntentResolver getUriIntentResolver(InjectorLike injector) {
        return getInstance(injector);
    }
}
