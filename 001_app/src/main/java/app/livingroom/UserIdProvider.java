package app.livingroom;

import com.facebook.common.util.TriState;
import com.facebook.user.model.UserKey;

/**
 * The logged-in user's id, and whether anyone is logged in, as UserIdProviderFactory reads them
 * from the viewer context the user logged in with.
 */
public final class UserIdProvider {
    private UserIdProvider() {
    }

    /** The logged-in user's id; null while nobody is logged in. */
    public static String getUserId(InjectorLike injector) {
        return UserIdProviderFactory.create(injector).get();
    }

    /** The logged-in user's key; null while nobody is logged in. */
    public static UserKey getUserKey(InjectorLike injector) {
        String userId = getUserId(injector);
        return userId == null ? null : UserKey.forFbId(userId);
    }

    public static TriState getLoggedInState(InjectorLike injector) {
        return TriState.valueOf(getUserId(injector) != null);
    }

    /** Whether the user may use the internal-only tools: no user is known to, so it is unset. */
    public static TriState getFbOnlyState(InjectorLike injector) {
        return TriState.UNSET;
    }

    /** The logged-in user's id, read anew on each get. */
    public static Provider<String> create(InjectorLike injector) {
        return UserIdProviderFactory.create(injector);
    }

    public static Provider<String> getInstance(InjectorLike injector) {
        return create(injector);
    }

    public static Provider<String> getProvider(InjectorLike injector) {
        return create(injector);
    }

    /** Hands out the viewer context the app acts in at each get. */
    public static ViewerContextProvider getViewerContext(InjectorLike injector) {
        return () -> ViewerContextProvider.create(injector);
    }

    public static String get(InjectorLike injector) {
        return getUserId(injector);
    }

    public static String provideUserId(InjectorLike injector) {
        return getUserId(injector);
    }

    /** The logged-in user's id, read anew on each get. */
    public static ValueProvider provideStore(InjectorLike injector) {
        return UserIdProviderFactory.createValueProvider(injector);
    }
}
