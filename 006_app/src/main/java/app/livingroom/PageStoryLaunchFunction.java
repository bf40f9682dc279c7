/*
 * Turns a page's fetched viewer context into the configuration of a story posted as that page, as
 * one step of an asynchronous chain. The page id, name, profile uri, start reason and sticker flag
 * are fixed at construction. apply adds the viewer context it is handed and returns the built
 * configuration as a future that is already complete.
 */
package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.ipc.inspiration.config.InspirationStartReason;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/** With the page's fetched viewer context, builds the configuration of a story posted as the page. */
public final class PageStoryLaunchFunction implements AsyncFunction {
    public final ComposerFetcherHolder holder;
    public final String pageId;
    public final String pageName;
    public final String profileUri;
    public final InspirationStartReason startReason;
    public final boolean contributionStickerEnabled;

    public PageStoryLaunchFunction(ComposerFetcherHolder holder, String pageId, String pageName, String profileUri, InspirationStartReason startReason, boolean contributionStickerEnabled) {
        this.holder = holder;
        this.pageId = pageId;
        this.pageName = pageName;
        this.profileUri = profileUri;
        this.startReason = startReason;
        this.contributionStickerEnabled = contributionStickerEnabled;
    }

    @Override
    public final ListenableFuture apply(Object viewerContext) {
        // The configuration is built synchronously, on whatever thread runs apply. The input must
        // be a ViewerContext, or the cast throws.
        return FutureCallbacks.immediateFuture(((SharesheetLauncher) ServiceLocator.getScoped(5, 18103, this.holder.composerFetcher))
                .buildPageStoryConfiguration(this.pageId, this.pageName, this.profileUri, this.startReason, (ViewerContext) viewerContext, this.contributionStickerEnabled));
    }
}
