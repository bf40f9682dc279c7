package app.livingroom;

import android.content.Intent;

import com.facebook.auth.viewercontext.ViewerContext;

/**
 * Keeps the viewer context the app acts in: the logged-in user's, unless the app acts for
 * another actor for a while, such as a page the user manages, which then overrides it.
 */
public class ViewerContextProvider2 implements ViewerContextProvider, ViewerContextSupplier {
    public static final String EXTRA_VIEWER_CONTEXT = "viewer_context";

    private static volatile ViewerContextProvider2 sInstance;

    private volatile ViewerContext loggedInContext;
    private volatile ViewerContext overrideContext;

    public static ViewerContextProvider2 getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (ViewerContextProvider2.class) {
                if (sInstance == null) {
                    sInstance = new ViewerContextProvider2();
                }
            }
        }
        // The device's account is signed in on the first get that can reach the app's context.
        if (sInstance.loggedInContext == null && injector != null) {
            synchronized (ViewerContextProvider2.class) {
                if (sInstance.loggedInContext == null) {
                    sInstance.loggedInContext = LocalAccountSignIn.signIn(ContextProvider.getAppContext(injector));
                }
            }
        }
        return sInstance;
    }

    public static ViewerContextProvider2 get(InjectorLike injector) {
        return getInstance(injector);
    }

    /** The context the app acts in now: the override if there is one, else the logged-in one. */
    @Override
    public final ViewerContext get() {
        ViewerContext override = this.overrideContext;
        return override != null ? override : this.loggedInContext;
    }

    @Override
    public final ViewerContext getViewerContext() {
        return get();
    }

    /** The context of the person behind a page context: the logged-in one. */
    public final ViewerContext getAdminContext() {
        return this.loggedInContext;
    }

    public final ViewerContext getOriginalContext() {
        return this.loggedInContext;
    }

    public final void setOriginalContext(ViewerContext context) {
        this.loggedInContext = context;
    }

    public final ViewerContext getOverrideContext() {
        return this.overrideContext;
    }

    /** Acts as context from now on; null, or the empty context, goes back to the logged-in one. */
    public final void setViewerContext(ViewerContext context) {
        this.overrideContext = context;
    }

    public final void clearContext() {
        this.overrideContext = null;
    }

    @Override
    public final ViewerContext getCurrentViewerContext() {
        return get();
    }

    @Override
    public final ViewerContext getLoggedInViewerContext() {
        return getOriginalContext();
    }

    /** Acts as context from now on, as setViewerContext; a null context is not pushed. */
    public final ContextPushResult pushContext(ViewerContext context) {
        if (context == null) {
            return ContextPushResult.FAILED;
        }
        setViewerContext(context);
        return ContextPushResult.PUSHED;
    }

    /** Acts as context until the returned scope is closed, which puts the previous override back. */
    public final ViewerContextScope pushViewerContext(ViewerContext context) {
        ViewerContextScope scope = new ViewerContextScope(this, this.overrideContext);
        setViewerContext(context);
        return scope;
    }

    /** The context that stands for no override. */
    public final ViewerContext getEmptyViewerContext() {
        return null;
    }

    /** The override when it is a page's context, else null. */
    public final ViewerContext getPageContext() {
        ViewerContext override = this.overrideContext;
        return override != null && override.mIsPageContext ? override : null;
    }

    public final void setPageContext(ViewerContext context) {
        setViewerContext(context);
    }

    /** Hands the override on to the activity that intent starts. */
    public final void addViewerContext(Intent intent) {
        ViewerContext override = this.overrideContext;
        if (override != null) {
            intent.putExtra(EXTRA_VIEWER_CONTEXT, override);
        }
    }
}
