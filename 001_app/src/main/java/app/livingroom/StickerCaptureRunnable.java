/*
 * Captures an edited sticker's view as a bitmap on the calling thread. An executor then renders
 * that bitmap to a file and posts a StickerPostRunnable back to the view to update the model. The
 * bitmap is held in a CloseableReference that recycles it on close. Both the early return in run
 * and StickerPostRunnable close it and destroy the view's drawing cache.
 */
package app.livingroom;

import android.graphics.Bitmap;
import android.view.View;

import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.ExecutorService;

public final class StickerCaptureRunnable implements Runnable {
    public final InspirationEditableStickerUtil stickerUtil;
    public final ImmutableList stickers;
    public final InspirationStickerType entryPoint;
    public final CloseableReference bitmapRef;
    public final View view;
    public final PollInfoProvider pollInfoProvider;
    public final StickerUpdateHandler callback;

    public StickerCaptureRunnable(InspirationEditableStickerUtil stickerUtil, ImmutableList stickers, InspirationStickerType entryPoint, CloseableReference bitmapRef, View view, PollInfoProvider pollInfoProvider, StickerUpdateHandler callback) {
        this.stickerUtil = stickerUtil;
        this.stickers = stickers;
        this.entryPoint = entryPoint;
        this.bitmapRef = bitmapRef;
        this.view = view;
        this.pollInfoProvider = pollInfoProvider;
        this.callback = callback;
    }

    /**
     * Draws the edited sticker's view into a bitmap, then renders it to a file off the main thread
     * and hands the sticker's new params to the callback.
     */
    public static void commitEdit(InspirationEditableStickerUtil stickerUtil, View stickerView, ImmutableList stickers, StickerUpdateHandler callback, InspirationStickerType stickerType, PollInfoProvider pollInfoProvider) {
        stickerView.buildDrawingCache();
        // getDrawingCache can return null, e.g. for a view with zero size. In that case a blank
        // bitmap of at least 1x1 is made, since createBitmap rejects zero dimensions.
        Bitmap drawn = stickerView.getDrawingCache();
        Bitmap bitmap = drawn == null
                ? Bitmap.createBitmap(Math.max(1, stickerView.getWidth()), Math.max(1, stickerView.getHeight()), Bitmap.Config.ARGB_8888)
                : Bitmap.createBitmap(drawn);
        CloseableReference bitmapRef = CloseableReference.of(bitmap, Bitmap::recycle);
        ((ExecutorService) ServiceLocator.getInstance(1, 33958, stickerUtil.injector)).execute(new StickerCaptureRunnable(stickerUtil, stickers, stickerType, bitmapRef, stickerView, pollInfoProvider, callback));
    }

    @Override
    public final void run() {
        // If no sticker matches the entry point type, the bitmap is released and nothing is
        // rendered or reported.
        InspirationStickerParams target = InspirationEditableStickerUtil.findStickerParams(this.stickers, this.entryPoint);
        if (target == null) {
            this.bitmapRef.close();
            this.view.destroyDrawingCache();
            return;
        }
        // The bitmap's pixel size is passed on to become the sticker's width and height.
        int width = ((Bitmap) this.bitmapRef.get()).getWidth();
        int height = ((Bitmap) this.bitmapRef.get()).getHeight();
        String filePath = ((DrawableTextRenderer) ServiceLocator.getInstance(4, 49262, this.stickerUtil.injector)).renderSticker(this.bitmapRef, target.stickerId);
        // View.post runs the model update on the main thread after rendering has finished.
        this.view.post(new StickerPostRunnable(this, filePath, width, height));
    }
}
