package app.livingroom;

import java.util.BitSet;

/** Builds FeedbackSurfaceProps; required marks which of the required props are set. */
public final class FeedbackSurfacePropsBuilder {
    public final SurfaceContext context;
    public final FeedbackSurfaceProps props = new FeedbackSurfaceProps();
    public final BitSet required = new BitSet(2);
    public final String[] requiredNames = {"callerContext", "feedbackParams"};

    public FeedbackSurfacePropsBuilder(SurfaceContext context) {
        this.context = context;
    }
}
