package app.livingroom;

/**
 * Holds the provider that onPrepare resolves its performance logger from on each call.
 */
public final class GltfLoggerHolder {
    public ScopedProvider loggerProvider;

    public GltfLoggerHolder(InjectorLike injector) {
        this.loggerProvider = new ScopedProvider(1, injector);
    }
}
