package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;

/**
 * The actor a group mutation is sent as: the page the app acts for, when it acts in a page
 * context; otherwise null, and the caller falls back to the logged-in user.
 */
public final class GroupActorIdResolver {
    private final InjectorLike injector;

    public GroupActorIdResolver(InjectorLike injector) {
        this.injector = injector;
    }

    public final String getActorId(String groupId) {
        ViewerContext viewerContext = ViewerContextProvider.create(this.injector);
        if (viewerContext == null || !viewerContext.mIsPageContext) {
            return null;
        }
        return viewerContext.mUserId;
    }
}
