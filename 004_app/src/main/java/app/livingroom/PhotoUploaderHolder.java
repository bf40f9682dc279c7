/*
 * Wraps the background executor taken from the injector; savePhoto submits its photo copy task to
 * this client.
 */
package app.livingroom;

public final class PhotoUploaderHolder {
    public final BackgroundExecutor2 client;

    private PhotoUploaderHolder(InjectorContext injector) {
        this.client = ExecutorProvider.getBackgroundExecutor(injector);
    }

    public static final PhotoUploaderHolder create(InjectorContext injector) {
        return new PhotoUploaderHolder(injector);
    }
}
