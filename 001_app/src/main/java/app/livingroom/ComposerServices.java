/*
 * Builds four composer services from one injector context when constructed and exposes them as
 * final fields. Only the prefs cache is constructed here; the other three come from provider or
 * getInstance lookups on that context. The static instance field is volatile, so a value written
 * to it is visible to other threads.
 */
package app.livingroom;

import javax.inject.Singleton;

/**
 * Holder for the composer services that are created together from one injector context.
 */
@Singleton
public final class ComposerServices {

    public static volatile ComposerServices instance;

    public final ComposerPrefsCache   prefsCache;
    public final CodecContext   codecContext;
    public final ErrorReporter7    contextStore;
    public final InlineSproutsLogger sessionStore;

    public ComposerServices(InjectorContext injectorContext) {
        this.prefsCache     = new ComposerPrefsCache(injectorContext);
        this.codecContext = ConfigProvider4.get(injectorContext);
        this.contextStore         = LoggerProvider2.get(injectorContext);
        this.sessionStore = InlineSproutsLogger.getInstance(injectorContext);
    }
}
