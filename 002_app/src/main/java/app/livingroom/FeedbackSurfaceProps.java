package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.ufiservices.flyout.params.FeedbackParams;

/** What the feedback screen opens on: the feedback to show, who asked for it and as which viewer. */
public final class FeedbackSurfaceProps {
    public CallerContext callerContext;
    public FeedbackParams feedbackParams;
    public ViewerContext viewerContext;

    public static FeedbackSurfacePropsBuilder create(SurfaceContext context) {
        return new FeedbackSurfacePropsBuilder(context);
    }
}
