package app.livingroom;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.photos.pandora.common.data.SimplePandoraInstanceId;

/**
 * Goes on with a reload of the photos tab once the page's metadata is in: the photos state is
 * taken from it (or reset when it failed), the photos load and the list is shown again.
 */
public final class PageMetaDataFetchCallback extends FailureHandler {
    public final PagesPhotosReactionSurfaceTabFragment fragment;

    public PageMetaDataFetchCallback(PagesPhotosReactionSurfaceTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleSuccess(Object value) {
        OperationResult result = (OperationResult) value;
        if (result != null && result.success) {
            PagesPhotosReactionSurfaceTabFragment.updatePhotosState(this.fragment, (GSTModelShape1S0000000) result.getResultFields());
        } else {
            PagesPhotosReactionSurfaceTabFragment.resetPhotosState(this.fragment);
        }
        PagesPhotosReactionSurfaceTabFragment.loadPhotos(this.fragment, new SimplePandoraInstanceId(this.fragment.pageId));
        showAgain();
    }

    @Override
    public final void handleFailure(Throwable failure) {
        PagesPhotosReactionSurfaceTabFragment.resetPhotosState(this.fragment);
        ((ErrorReporter7) ServiceLocator.getService(4, 16967, this.fragment.componentProvider)).logException("fetchPageMetaData", failure);
        PagesPhotosReactionSurfaceTabFragment.loadPhotos(this.fragment, new SimplePandoraInstanceId(this.fragment.pageId));
        showAgain();
    }

    private void showAgain() {
        if (this.fragment.adapter2 != null) {
            this.fragment.adapter2.isEnabled = true;
            this.fragment.adapter2.notifyDataSetChanged();
        }
    }
}
