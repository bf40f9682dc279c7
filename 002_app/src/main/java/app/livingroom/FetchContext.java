package app.livingroom;

/**
 * What the feed fetch methods build their requests in: the injector they resolve services from.
 */
public final class FetchContext {
    public final InjectorContext injectionContext;
    public final InjectorContext injector;

    public FetchContext(InjectorContext injectorContext) {
        this.injectionContext = injectorContext;
        this.injector = injectorContext;
    }

    /** Default params for a request: the current locale and no tags. */
    public final FetchRequestParams newRequestParams() {
        FetchRequestParams params = new FetchRequestParams();
        params.analyticTags = new String[0];
        params.locale = ((LocaleProvider) ServiceLocator.get(0, 17613, this.injectionContext)).getLocale();
        return params;
    }
}
