package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Fetches the preview of the link the page composer holds. The fetch itself runs through the
 * background task manager the attachment starts it on.
 */
public final class LinkPreviewFetcher {
    public final ScopeSnapshot mInjector;
    public final ComposerService mComposerService;

    public LinkPreviewFetcher(APAProviderShape0S0000000 provider, ComposerService composerService) {
        this.mInjector = new ScopeSnapshot(2, provider.injector);
        this.mComposerService = composerService;
    }
}
