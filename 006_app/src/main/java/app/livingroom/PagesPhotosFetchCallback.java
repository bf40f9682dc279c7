/*
 * Handles the outcome of the page metadata fetch for the photos tab. Success records the photo
 * type, photo flag and page name on the fragment. Photos then load at once, unless the viewer is
 * not the page and the page has photos; in that case the page viewer context is fetched first and
 * a refresh callback continues. Any other outcome resets the fragment's photo state, and a thrown
 * failure is also logged.
 */
package app.livingroom;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.photos.pandora.common.data.PandoraInstanceId;
import com.google.common.util.concurrent.ListenableFuture;

public final class PagesPhotosFetchCallback extends FailureHandler {
    public final PagesPhotosReactionSurfaceTabFragment fragment;
    public final PandoraInstanceId instanceId;

    public PagesPhotosFetchCallback(PagesPhotosReactionSurfaceTabFragment fragment, PandoraInstanceId instanceId) {
        super();
        this.fragment = fragment;
        this.instanceId = instanceId;
    }

    public final void onSuccess(Object value) {
        OperationResult result = (OperationResult) value;
        // A null result is treated the same as an unsuccessful one.
        if (result != null && result.success) {
            GSTModelShape1S0000000 pageProfileModel = (GSTModelShape1S0000000) result.getResultFields();
            PagesPhotosReactionSurfaceTabFragment.updatePhotosState(this.fragment, pageProfileModel);
            PagesPhotosReactionSurfaceTabFragment pagesPhotosReactionSurfaceTabFragment = this.fragment;
            boolean needsPageViewerContext = false;
            PagesPhotosReactionSurfaceTabFragment pagesPhotosReactionSurfaceTabFragment2 = this.fragment;
            // Example: page 123 viewed by user 123 loads directly, and so does any page without
            // photos; page 123 viewed by user 456 with photos fetches the page context first.
            if (String.valueOf(pagesPhotosReactionSurfaceTabFragment2.pageId).equals(pagesPhotosReactionSurfaceTabFragment.viewerContext.mUserId) || !pagesPhotosReactionSurfaceTabFragment2.hasPhotos) {
                needsPageViewerContext = false;
            } else {
                needsPageViewerContext = true;
            }
            if (!needsPageViewerContext) {
                PagesPhotosReactionSurfaceTabFragment.loadPhotos(pagesPhotosReactionSurfaceTabFragment2, this.instanceId);
                return;
            }
            // The task key includes the page id, and the refresh callback receives this callback
            // to carry on from.
            ListenableFuture viewerContextFuture = pagesPhotosReactionSurfaceTabFragment2.pageViewerContextLoader.fetch(pagesPhotosReactionSurfaceTabFragment2.pageId);
            pagesPhotosReactionSurfaceTabFragment2.taskExecutor.submit(StringUtil2.format("pages_photos_reaction_fetch_viewer_context", pagesPhotosReactionSurfaceTabFragment2.pageId), viewerContextFuture, new PageViewerContextRefreshCallback(this));
            return;
        }
        PagesPhotosReactionSurfaceTabFragment.resetPhotosState(this.fragment);
    }

    public final void handleFailure(Throwable throwable) {
        PagesPhotosReactionSurfaceTabFragment pagesPhotosReactionSurfaceTabFragment = this.fragment;
        PagesPhotosReactionSurfaceTabFragment.resetPhotosState(pagesPhotosReactionSurfaceTabFragment);
        ((ErrorReporter7) ServiceLocator.getService(4, 16967, pagesPhotosReactionSurfaceTabFragment.componentProvider)).logException("fetchPageMetaData", throwable);
    }
}
