package app.livingroom;

import android.graphics.Bitmap;

import com.google.common.util.concurrent.SettableFuture;

/**
 * Completes the future with a bitmap or null, never with an exception.
 */
public final class BitmapResultObserver extends BaseDataSubscriber {
    public final BitmapResizer holder;
    public final SettableFuture<Bitmap> future;

    public BitmapResultObserver(BitmapResizer bitmapResizer, SettableFuture<Bitmap> settableFuture) {
        this.holder = bitmapResizer;
        this.future = settableFuture;
    }

    public final void onCancellation(DataSource2 dataSource) {
        // Waiters see null here rather than an error.
        this.future.set(null);
    }

    public final void onNewResult(DataSource2 dataSource) {
        Bitmap bitmap = null;
        // When hasResult() is false nothing is set, so the future stays pending.
        if (dataSource.hasResult()) {
            this.holder.previousResult = (CloseableReference) dataSource.getResult();
            if (this.holder.previousResult != null) {
                // The result is kept on the holder only when it yields a bitmap. Otherwise it goes
                // to CloseableReference.closeSafely and is dropped.
                if (this.holder.previousResult.get() instanceof SingleBitmapImage) {
                    bitmap = ((SingleBitmapImage) this.holder.previousResult.get()).getBitmap();
                } else {
                    CloseableReference.closeSafely(this.holder.previousResult);
                    this.holder.previousResult = null;
                }
            }
            this.future.set(bitmap);
        }
    }
}
