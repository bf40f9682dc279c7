package app.livingroom;

/**
 * Reports the compact disk's soft errors (compactdisk_soft_error_reporter) to analytics; the injector binds it as
 * id 25031. Its provider hands out the event factory and the error reporter.
 */
public final class SoftErrorModule {
    public final ScopeSnapshot provider;

    public SoftErrorModule(InjectorLike injector) {
        this.provider = new ScopeSnapshot(2, injector);
    }
}
