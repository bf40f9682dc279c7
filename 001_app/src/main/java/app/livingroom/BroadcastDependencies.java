/*
 * Gathers the services a broadcast needs from one injector: streaming resources, a background
 * executor for setup work and a codec context. broadcastConfig is not set here and must be
 * assigned before session initialization, which checks it for null.
 */
package app.livingroom;

public final class BroadcastDependencies {
    public static final Class TAG = BroadcastDependencies.class;
    public StreamingConfig broadcastConfig;
    public final BackgroundExecutor2 backgroundRunner;
    public final CodecContext featureFlags;
    public final StreamingResources resources;

    public BroadcastDependencies(InjectorContext injector) {
        this.resources = new StreamingResources(injector);
        new ConfigLoader2(injector);
        this.backgroundRunner = ExecutorProvider.provideBackgroundExecutor(injector);
        this.featureFlags = ConfigProvider4.create(injector);
    }
}
