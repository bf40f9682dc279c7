package app.livingroom;

/** Gives the runner that API methods are submitted to. */
public final class ApiMethodRunnerProvider implements Provider<ApiMethodRunner> {
    private final InjectorLike injector;

    public ApiMethodRunnerProvider(InjectorLike injector) {
        this.injector = injector;
    }

    @Override
    public ApiMethodRunner get() {
        return PlaceCreationApi.getInstance(this.injector);
    }
}
