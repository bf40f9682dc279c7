/*
 * Fetches a graph service client and a background task manager from the injector in the
 * constructor and holds them.
 */
package app.livingroom;

public final class ServiceHolder5 {
    public final GraphServiceClient sessionStore;
    public final BackgroundTaskManager viewerStore;

    public ServiceHolder5(InjectorContext context) {
        this.sessionStore = GraphServiceClient.getInstance(context);
        this.viewerStore = BackgroundTaskManager.getInstance(context);
    }
}
