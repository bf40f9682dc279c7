package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;

/**
 * Takes the page's viewer context once it is fetched, so the photos tab can act as the page, then
 * goes on loading the photos. Without the context the photos still load, as seen by the viewer.
 */
public final class PageViewerContextRefreshCallback extends FailureHandler {
    public final PagesPhotosFetchCallback fetchCallback;

    public PageViewerContextRefreshCallback(PagesPhotosFetchCallback fetchCallback) {
        this.fetchCallback = fetchCallback;
    }

    @Override
    public final void handleSuccess(Object result) {
        PagesPhotosReactionSurfaceTabFragment fragment = this.fetchCallback.fragment;
        if (result instanceof ViewerContext) {
            fragment.viewerContextManager.setPageContext((ViewerContext) result);
        }
        PagesPhotosReactionSurfaceTabFragment.loadPhotos(fragment, this.fetchCallback.instanceId);
    }

    @Override
    public final void handleFailure(Throwable throwable) {
        PagesPhotosReactionSurfaceTabFragment fragment = this.fetchCallback.fragment;
        ((ErrorReporter7) ServiceLocator.getService(4, 16967, fragment.componentProvider)).logException("fetchPageViewerContext", throwable);
        PagesPhotosReactionSurfaceTabFragment.loadPhotos(fragment, this.fetchCallback.instanceId);
    }
}
