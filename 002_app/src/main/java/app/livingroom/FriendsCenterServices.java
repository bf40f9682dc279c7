/*
 * Holds a graph service client and a background executor, both taken from the injector context
 * when constructed.
 */
package app.livingroom;

public final class FriendsCenterServices {
    public final GraphServiceClient cache;
    public final BackgroundExecutor2 notifier;

    public FriendsCenterServices(InjectorContext injectorContext) {
        this.cache = GraphServiceClient.getInstance(injectorContext);
        this.notifier = ExecutorProvider.provideBackgroundExecutor(injectorContext);
    }
}
