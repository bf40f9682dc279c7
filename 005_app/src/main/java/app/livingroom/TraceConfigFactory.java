/*
 * Builds injector-backed sampler and reporter configs once per factory and hands the same pair to
 * every TraceConfig it creates.
 */
package app.livingroom;

public final class TraceConfigFactory {
    private final InjectedStorageConfig samplerConfig;
    private final CameraMediaConfig reporterConfig;

    private TraceConfigFactory(InjectorContext injector) {
        this.samplerConfig = new InjectedStorageConfig(injector);
        this.reporterConfig = new CameraMediaConfig(injector);
    }

    public static final TraceConfigFactory create(InjectorContext injector) {
        return new TraceConfigFactory(injector);
    }

    public static final TraceConfigFactory createWithDefaults(InjectorContext injector) {
        // Builds exactly as create does, with the injector-backed configs rather than
        // DefaultTraceConfig.
        return new TraceConfigFactory(injector);
    }

    public final TraceConfig createConfig() {
        // Configs from one factory share the same sampler and reporter instances.
        return new TraceConfig(this.samplerConfig, this.reporterConfig);
    }
}
