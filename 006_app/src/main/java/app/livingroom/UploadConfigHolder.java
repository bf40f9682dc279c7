package app.livingroom;

/** The upload settings of the optimistic uploader, read through the injector that built it. */
public final class UploadConfigHolder {
    public final ScopedProvider injector;

    private UploadConfigHolder(InjectorContext injector) {
        this.injector = new ScopedProvider(0, injector);
    }

    public static UploadConfigHolder create(InjectorContext injector) {
        return new UploadConfigHolder(injector);
    }
}
