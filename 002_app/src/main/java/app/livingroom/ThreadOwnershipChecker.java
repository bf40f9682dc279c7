/*
 * Decides whether a given user id belongs to the current viewer. The viewer id comes from the
 * params' viewerId, then from their viewer context, and otherwise from the injected provider; with
 * no params the provider is used directly. A null thread user id always returns false.
 */
package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

public final class ThreadOwnershipChecker {

    public final Provider viewerIdProvider;

    /**
     * For example, params with a null viewerId and a viewer context whose user id is 42 make the
     * method return true only when threadUserId is 42.
     */
    public final boolean isCurrentUser(String threadUserId, FreddieMessengerParams params) {
        if (threadUserId == null) return false;

        String currentUserId = null;
        if (params == null) {
            currentUserId = (String) viewerIdProvider.get();
        } else {
            currentUserId = params.viewerId;
            if (currentUserId == null) {
                ViewerContext viewerContext = params.viewerContext;
                if (viewerContext != null) {
                    currentUserId = viewerContext.mUserId;
                } else {
                    currentUserId = (String) viewerIdProvider.get();
                }
            }
        }

        return StringUtil.isEqual(currentUserId, threadUserId);
    }

    private ThreadOwnershipChecker(InjectorContext lp) {
        this.viewerIdProvider = UserIdProviderFactory.create(lp);
    }

    public static final ThreadOwnershipChecker getInstance(InjectorContext lp) {
        // Builds a new checker on each call.
        return new ThreadOwnershipChecker(lp);
    }
}
