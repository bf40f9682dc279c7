package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;

/**
 * What a timeline header is fetched for: the profile and the viewer context it is seen through.
 */
public final class TimelineHeaderArgs {
    public final String userId;
    public final ViewerContext viewerContext;

    public TimelineHeaderArgs(String userId, ViewerContext viewerContext) {
        this.userId = userId;
        this.viewerContext = viewerContext;
    }
}
