package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;

/** Keeps the page's viewer context on the group create state, so the group is created as the page. */
public final class PageViewerContextCallback extends FailureHandler {
    public final PageCreator pageCreator;

    public PageViewerContextCallback(PageCreator pageCreator) {
        this.pageCreator = pageCreator;
    }

    @Override
    public void onResult(Object result) {
        if (result instanceof ViewerContext) {
            this.pageCreator.state.viewerContext = (ViewerContext) result;
        }
    }
}
