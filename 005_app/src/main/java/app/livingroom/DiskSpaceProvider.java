package app.livingroom;

/** The self-update's view of free disk space; slot 0 of its scope holds the StorageChecker. */
public final class DiskSpaceProvider {
    public final ScopeSnapshot mInjectorScope;

    private DiskSpaceProvider(InjectorContext injectorContext) {
        this.mInjectorScope = new ScopeSnapshot(1, injectorContext);
    }

    public static final DiskSpaceProvider create(InjectorContext injectorContext) {
        return new DiskSpaceProvider(injectorContext);
    }
}
