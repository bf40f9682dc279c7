/*
 * Holds a mutable ViewerContext reference that starts null.
 */
package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;

public final class ViewerContextHolder2 {
    public ViewerContext mViewerContext = null;
}
