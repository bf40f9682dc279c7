package app.livingroom;

import java.util.BitSet;

/** Builds SingleCommentSurfaceProps; required marks which of the required props are set. */
public final class SingleCommentSurfacePropsBuilder {
    public final SurfaceContext context;
    public final SingleCommentSurfaceProps props = new SingleCommentSurfaceProps();
    public final BitSet required = new BitSet(4);
    public final String[] requiredNames = {"commentId", "feedbackVisible", "viewerContext", "requestId"};

    public SingleCommentSurfacePropsBuilder(SurfaceContext context) {
        this.context = context;
    }
}
