package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;

/** Whether the composer's page-only features apply: they do when the post is made as a page. */
public final class EligibilityUtils {
    private EligibilityUtils() {}

    public static boolean isEligible(ViewerContext viewerContext) {
        return viewerContext != null && viewerContext.mIsPageContext;
    }
}
