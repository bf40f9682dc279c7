/*
 * Pairs an injector with a FeedChannelArgs; both are set once at construction and read through
 * public final fields.
 */
package app.livingroom;

public class FeedChannelHost {
    public final InjectorLike injector;
    public final FeedChannelArgs args;

    public FeedChannelHost(InjectorLike injector, FeedChannelArgs args) {
        this.injector = injector;
        this.args = args;
    }
}
