package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.user.model.User;

/**
 * Hands out the logged-in user's id, or the user itself, read on each get from the viewer
 * context the user logged in with (not a page context acted in for a while).
 */
public final class UserIdProviderFactory {
    private UserIdProviderFactory() {
    }

    public static final Provider<String> create(InjectorLike injector) {
        final ViewerContextProvider2 viewerContexts = ViewerContextProvider2.getInstance(injector);
        return () -> {
            ViewerContext context = viewerContexts.getOriginalContext();
            return context == null ? null : context.mUserId;
        };
    }

    public static final ValueProvider createValueProvider(InjectorLike injector) {
        return create(injector)::get;
    }

    public static final Provider<User> createUserProvider(final InjectorLike injector) {
        return () -> getLoggedInUser(injector);
    }

    public static final DependencyProvider createDependencyProvider(InjectorLike injector) {
        return createUserProvider(injector)::get;
    }

    /** The provider of the context the app acts in, resolved ahead for the scoped injector. */
    public static final ViewerContextProvider getViewerContextProvider(InjectorLike injector) {
        return ViewerContextProvider2.getInstance(injector);
    }

    /** The logged-in user, made from the context logged in with; null while nobody is logged in. */
    public static final User getLoggedInUser(InjectorLike injector) {
        ViewerContext context = ViewerContextProvider2.getInstance(injector).getOriginalContext();
        if (context == null || context.mUserId == null) {
            return null;
        }
        return new User(context.mUserId, context.mUsername, context.mUsername, null, null);
    }
}
