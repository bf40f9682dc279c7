package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;

/** The viewer contexts: the one the app acts in now, and the logged-in user's. */
public interface ViewerContextSupplier {
    ViewerContext getCurrentViewerContext();

    ViewerContext getLoggedInViewerContext();
}
