package app.livingroom;

import com.facebook.common.callercontext.CallerContext;

/**
 * Fetches shopping documents and prefetches what they show: it keeps the elements prepared from a
 * document and reports what fails to the error reporter.
 */
public final class InstantShoppingDocumentFetcher {
    public static final CallerContext DEFAULT_CALLER_CONTEXT = CallerContext.A05(InstantShoppingDocumentFetcher.class);

    public final ErrorReporter7 reporter;
    public final ElementHelper elementCache;
    public final UrlPrefetcher urlPrefetcher;
    public final InstantShoppingDocumentState state = new InstantShoppingDocumentState();

    public InstantShoppingDocumentFetcher(InjectorContext injector) {
        ScopeSnapshot scope = new ScopeSnapshot(2, injector);
        this.reporter = (ErrorReporter7) ServiceLocator.getService(0, 16967, scope);
        this.elementCache = new ElementHelper(injector);
        this.urlPrefetcher = new UrlPrefetcher(ContextProvider.get(injector));
    }
}
