package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Loads the featured sticker tags; service 25492 is its subclass StickerSearchService. The sticker
 * server is not reached here, so the load answers with no tags.
 */
public class FeaturedTagsManager {
    public StickerRequestListener listener;
    private boolean cancelled;

    public FeaturedTagsManager(InjectorLike injector) {
    }

    public final void setListener(StickerRequestListener listener) {
        this.listener = listener;
    }

    public final void execute(FeaturedTagsRequest request) {
        this.cancelled = false;
        if (this.listener != null && !this.cancelled) {
            this.listener.onSuccess(request, new FeaturedTagsResponse(ImmutableList.of()));
        }
    }

    /** The running load is no longer delivered. */
    public final void cancel() {
        this.cancelled = true;
    }
}
