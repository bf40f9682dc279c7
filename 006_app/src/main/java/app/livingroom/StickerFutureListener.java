package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

/** Runs when a reshare sticker's fetch ends: an image fetch still running is no longer needed. */
public final class StickerFutureListener implements Runnable {
    public final ListenableFuture imageFuture;

    public StickerFutureListener(ListenableFuture imageFuture) {
        this.imageFuture = imageFuture;
    }

    @Override
    public final void run() {
        if (!this.imageFuture.isDone()) {
            this.imageFuture.cancel(false);
        }
    }
}
