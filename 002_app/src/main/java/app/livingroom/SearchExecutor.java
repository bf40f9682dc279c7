package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Runs the sticker pack loads and searches (service 25506). The sticker store is not reached here:
 * a fetch of store sticker ids answers at once with no stickers, so the search shows them as found
 * and no request is left pending.
 */
public final class SearchExecutor {
    /** The fetch still in flight, null when none is. */
    public PendingRequest pendingRequest;
    public StickerRequestListener listener;

    public SearchExecutor(InjectorLike injector) {
    }

    public final void execute(SearchRequest request) {
        if (this.listener != null) {
            this.listener.onSuccess(request, new StickerFetchResponse(ImmutableList.of()));
        }
    }
}
