package app.livingroom;

import com.facebook.litho.StateContainer;

/**
 * The state of a sponsored call-to-action: the in-app browser preview fetcher made when the
 * component first stands, kept across later layouts.
 */
public final class PreviewState extends StateContainer {
    public InAppBrowserPreviewImageFetcher iabPreviewImageFetcher;

    @Override
    public void applyStateUpdate(StateContainer.StateUpdate stateUpdate) {
        this.iabPreviewImageFetcher = (InAppBrowserPreviewImageFetcher) stateUpdate.params[0];
    }
}
