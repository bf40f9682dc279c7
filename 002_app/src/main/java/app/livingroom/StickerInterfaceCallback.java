/*
 * Receives the answer of a store-sticker-id request and writes it straight into the shared
 * StickerSearchContainer's storeStickerIds field.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;

/** Keeps the store sticker ids loaded for the container's surface; a failure keeps the old ones. */
public final class StickerInterfaceCallback implements StickerRequestListener {
    public final StickerSearchContainer container;

    public StickerInterfaceCallback(StickerSearchContainer container) {
        this.container = container;
    }

    @Override
    public final void onSuccess(Object request, Object response) {
        // A null response becomes an empty set, so this callback never leaves storeStickerIds
        // null.
        this.container.storeStickerIds = response == null ? ImmutableSet.of() : (ImmutableSet) response;
    }

    @Override
    public final void onFailure(Object request, Object error) {
        ((ErrorReporter7) Injector.getScoped(1, 16967, this.container.scope)).report(StickerSearchContainer.TAG.toString(), "Sticker interface loading failed", error);
    }

    /**
     * Progress and partial results do nothing; only a final answer replaces the ids.
     */
    @Override
    public final void onProgress(Object request, ListenableFuture future) {
    }

    @Override
    public final void onPartialResult(Object request, Object response) {
    }
}
