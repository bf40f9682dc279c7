/*
 * Holds the ScopeSnapshot that onPrepare uses to look up the performance logger.
 */
package app.livingroom;

public final class GltfLoggerHolder {
    public ScopeSnapshot loggerProvider;

    public GltfLoggerHolder(InjectorContext injector) {
        this.loggerProvider = new ScopeSnapshot(1, injector);
    }
}
