/*
 * Holds an injector, a count and a provider factory, each set once by the constructor and never
 * changed afterwards.
 */
package app.livingroom;

public class CommentCountUpdater {
    public final InjectorLike injector;
    public final long count;
    public final ProviderFactory2 provider27273;

    public CommentCountUpdater(InjectorLike injector, long count, ProviderFactory2 provider27273) {
        this.injector = injector;
        this.count = count;
        this.provider27273 = provider27273;
    }
}
