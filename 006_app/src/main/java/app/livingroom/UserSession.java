package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.user.model.User;

/**
 * The logged-in user as this process knows it; screens that change the user's profile store the
 * updated user here.
 */
public final class UserSession {
    private static volatile UserSession sInstance;
    private User user;

    public static UserSession getInstance(InjectorContext injectorContext) {
        if (sInstance == null) {
            synchronized (UserSession.class) {
                ScopeGuard guard = ScopeGuard.enter(sInstance, injectorContext);
                if (guard != null) {
                    try {
                        sInstance = new UserSession();
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return sInstance;
    }

    public final synchronized User getUser() {
        return this.user;
    }

    public final User getLoggedInUser() {
        return getUser();
    }

    public final synchronized boolean isLoggedIn() {
        return this.user != null;
    }

    /** The logged-in user acting as themself (no page, no tokens kept here); null while logged out. */
    public final synchronized ViewerContext getViewerContext() {
        if (this.user == null) {
            return null;
        }
        return new ViewerContext(this.user.id, null, null, false, false, null, null, null);
    }

    public final synchronized void updateUser(User user) {
        this.user = user;
    }
}
