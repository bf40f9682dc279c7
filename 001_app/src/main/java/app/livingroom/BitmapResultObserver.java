package app.livingroom;

import android.graphics.Bitmap;

import com.google.common.util.concurrent.SettableFuture;

/**
 * Completes the future with a bitmap or null, never with an exception.
 */
public final class BitmapResultObserver extends D0p {
    public final BitmapResizer holder;
    public final SettableFuture<Bitmap> future;

    public BitmapResultObserver(BitmapResizer bitmapResizer, SettableFuture<Bitmap> settableFuture) {
        this.holder = bitmapResizer;
        this.future = settableFuture;
    }

    public final void A01(Hu2 dataSource) {
        // Waiters see null here rather than an error.
        this.future.set(null);
    }

    public final void A02(Hu2 dataSource) {
        Bitmap bitmap = null;
        // When BUr() is false nothing is set, so the future stays pending.
        if (dataSource.BUr()) {
            this.holder.previousResult = (Hk4) dataSource.BFF();
            if (this.holder.previousResult != null) {
                // The result is kept on the holder only when it yields a bitmap. Otherwise it goes
                // to Hk4.A05 and is dropped.
                if (this.holder.previousResult.A0A() instanceof HkN) {
                    bitmap = ((HkN) this.holder.previousResult.A0A()).A06();
                } else {
                    Hk4.A05(this.holder.previousResult);
                    this.holder.previousResult = null;
                }
            }
            this.future.set(bitmap);
        }
    }
}
