/*
 * Holds a ScopedProvider over an InjectorContext; isRecentStory reads its injectors for the
 * live-feed config, story id cache and clock.
 */
package app.livingroom;

public final class WrapperHelperHolder {
    public ScopedProvider injectors;

    private WrapperHelperHolder(InjectorContext injectorContext) {
        this.injectors = new ScopedProvider(3, injectorContext);
    }

    public static final WrapperHelperHolder create(InjectorContext injectorContext) {
        return new WrapperHelperHolder(injectorContext);
    }
}
