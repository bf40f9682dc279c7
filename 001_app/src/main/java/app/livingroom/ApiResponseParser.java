package app.livingroom;

/** The api response parser the injector makes from what it is given. */
public final class ApiResponseParser {
    public final InjectorContext injector;

    public ApiResponseParser(InjectorContext injector) {
        this.injector = injector;
    }
}
