/*
 * Passes a viewer-context load back to its PageViewerContextLoader. On success it hands the loaded
 * context to the loader's listener. On failure it reports a message naming the page id, with a
 * matching Throwable. In both cases it then finishes the loader's loadable, which ends its
 * loading.
 */
package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;

public final class PageViewerContextLoadCallback implements ViewerContextLoadCallback {
    public final PageViewerContextLoader loader;

    public PageViewerContextLoadCallback(PageViewerContextLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onFailure() {
        PageViewerContextLoader pageViewerContextLoader = this.loader;
        String message = StringUtil2.format("PageViewerContextLoadable failure. pageId: ", pageViewerContextLoader.pageId);
        Throwable throwable = new Throwable(message);
        pageViewerContextLoader.listener.onFailure(message, throwable);
        this.loader.viewerContextLoadable.finish();
    }

    @Override
    public final void onSuccess(ViewerContext viewerContext) {
        PageViewerContextLoader pageViewerContextLoader = this.loader;
        pageViewerContextLoader.listener.onSuccess(viewerContext);
        this.loader.viewerContextLoadable.finish();
    }
}
