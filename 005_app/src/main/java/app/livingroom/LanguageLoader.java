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

    private LanguageLoader(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(8, injectorContext);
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
