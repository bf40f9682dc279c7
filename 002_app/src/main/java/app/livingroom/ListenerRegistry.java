package app.livingroom;

import javax.inject.Singleton;

/**
 * The app-wide listener set (feedback sessions, the avatar editor's category fetch loggers),
 * with the category the editor shows now.
 */
@Singleton
public final class ListenerRegistry extends ComposerLogSink {
    private static volatile ListenerRegistry instance;

    public String currentCategory;

    public static final ListenerRegistry getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (ListenerRegistry.class) {
                ScopeGuard guard = ScopeGuard.enter(instance, injector);
                if (guard != null) {
                    try {
                        instance = new ListenerRegistry();
                    } finally {
                        guard.close();
                    }
                }
            }
        }
        return instance;
    }

    public final void setCurrentCategory(String category) {
        this.currentCategory = category;
    }
}
