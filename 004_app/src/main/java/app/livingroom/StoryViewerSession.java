/*
 * User-scoped holder of one volatile bucket source; the story image component's click handler
 * replaces it before launching the viewer.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;

@UserScoped
public final class StoryViewerSession {
    private static UserScopedInjection sInjection;
    public volatile StoryLoadTrace surveyHolder;

    /**
     * Runs under the class lock. A session is created only when enter returns true, the current
     * scoped value is read, and the injection is released. On any throw, the injection is released
     * before the exception is rethrown.
     */
    public static final StoryViewerSession getInstance(InjectorLike injectorLike) {
        synchronized (StoryViewerSession.class) {
            UserScopedInjection injection = sInjection = UserScopedInjection.obtain(sInjection);
            UserScopedInjection current;
            StoryViewerSession storyViewerSession;
            try {
                if (injection.enter((InjectorContext) injectorLike)) {
                    sInjection.getScopeAwareInjector();
                    sInjection.value = new StoryViewerSession();
                }
                current = sInjection;
                storyViewerSession = (StoryViewerSession) current.value;
            } catch (Throwable th) {
                sInjection.release();
                throw th;
            }
            current.release();
            return storyViewerSession;
        }
    }
}
