package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;

/** What the single comment screen opens on: the comment, its feedback and the request that opened it. */
public final class SingleCommentSurfaceProps {
    public String commentId;
    public boolean feedbackVisible;
    public ViewerContext viewerContext;
    public String queryParams;
    public String requestId;
    public String feedbackId;

    public static SingleCommentSurfacePropsBuilder create(SurfaceContext context) {
        return new SingleCommentSurfacePropsBuilder(context);
    }
}
