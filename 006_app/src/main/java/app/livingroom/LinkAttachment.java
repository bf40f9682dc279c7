/*
 * Ties a removal runnable, a fetch listener and a preview fetcher to one shared composer service.
 * The view reads and writes the same model through these. mFetchFailed starts false; once
 * buildComponent or the listener sets it, no further preview query is started.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

public final class LinkAttachment extends BaseLinkAttachment {
    public final FetchCallback6 mFetchCallback;
    public LinkPreviewFetcher mFetcher;
    public boolean mFetchFailed;
    public ComposerService mComposerModelHolder;
    public final Runnable mRemoveLinkRunnable;

    public LinkAttachment(InjectorLike injector, ComposerService composerService, AttachmentCallback callback) {
        this.mRemoveLinkRunnable = new LinkRemovalRunnable(this);
        this.mFetchCallback = new LinkFetchListener(this);
        APAProviderShape0S0000000 fetcherProvider = new APAProviderShape0S0000000(injector, 1732);
        this.mComposerModelHolder = composerService;
        this.mFetcher = new LinkPreviewFetcher(fetcherProvider, composerService);
        this.callback = callback;
    }
}
