package app.livingroom;

import javax.inject.Singleton;

/**
 * The application's language pack loader: the single holder of the scope that the pack file
 * manager, pack manager, file helper and perf logger are looked up from.
 */
@Singleton
public final class LanguageLoader {
    private static volatile LanguageLoader instance;
    public final ScopeSnapshot injector;
    /** The tag the loader's logs go under. */
    public final String tag = StringFormatter.buildTag("i18n", LanguageLoader.class.getName());

    private LanguageLoader(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(8, injectorContext);
    }

    /**
     * What the server offers for the request's language. The language pack server is not here, so
     * the answer is the pack already installed (the request's checksum) as the latest one; with no
     * pack installed there is nothing to offer.
     */
    public static com.facebook.resources.impl.loading.LanguagePackInfo resolvePackInfo(LanguageLoader loader, LanguageRequest request) throws LanguagePackFetchException {
        if (request.checksum == null) {
            throw new LanguagePackFetchException("No language pack is offered for " + request.languageTag);
        }
        return new com.facebook.resources.impl.loading.LanguagePackInfo(request.languageTag.toString(), request.version.getVersionNumber(), null, request.checksum, request.checksum, null);
    }

    public static final LanguageLoader getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (LanguageLoader.class) {
                ScopeGuard guard = ScopeGuard.enter(instance, injectorContext);
                if (guard != null) {
                    try {
                        instance = new LanguageLoader(injectorContext.getApplicationInjector());
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }
}
