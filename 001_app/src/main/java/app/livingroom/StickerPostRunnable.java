/*
 * Finishes a sticker commit on the view's thread. It starts from the params matching the entry
 * point type, or new params of that type, then sets the rendered file and the bitmap size. Poll
 * info is added only when the view has a usable size. The result goes to the callback, and then
 * the bitmap and drawing cache are released.
 */
package app.livingroom;

import android.util.Log;
import android.view.View;

import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.google.common.collect.ImmutableList;

/**
 * Posted to view thread to update the sticker model with rendered file.
 */
public final class StickerPostRunnable implements Runnable {
    public final StickerCaptureRunnable owner;
    /**
     * Rendered file path, or null when rendering saved nothing.
     */
    public final String text;
    public final int width;
    public final int height;

    public StickerPostRunnable(StickerCaptureRunnable owner, String text, int width, int height) {
        this.owner = owner;
        this.text = text;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        StickerCaptureRunnable runnable = this.owner;
        ImmutableList stickers = runnable.stickers;
        InspirationStickerType entryPoint = runnable.entryPoint;
        InspirationStickerParams params = InspirationEditableStickerUtil.findStickerParams(stickers, entryPoint);
        StickerParamsBuilder paramsBuilder;
        // With no match, the params hold only the type plus what is set below. Otherwise all
        // existing fields are copied into the builder first.
        if (params == null) {
            paramsBuilder = InspirationStickerParams.newBuilder();
            paramsBuilder.setStickerType(entryPoint);
        } else {
            paramsBuilder = new StickerParamsBuilder(params);
        }
        String path = this.text;
        // A null path means rendering produced no file, so the sticker list is set to ImmutableList.of()
        // instead.
        if (path == null) {
            paramsBuilder.setStickers(ImmutableList.of());
        } else {
            paramsBuilder.setStickers(ImmutableList.of(path));
        }
        StickerCaptureRunnable runnable2 = this.owner;
        InspirationEditableStickerUtil stickerUtil = runnable2.stickerUtil;
        int w = this.width;
        int h = this.height;
        // The captured bitmap's pixel size replaces any earlier width and height.
        paramsBuilder.width = w;
        paramsBuilder.height = h;
        View v = runnable2.view;
        PollInfoProvider pollInfoProvider = runnable2.pollInfoProvider;
        float viewWidth = (float) v.getWidth();
        float viewHeight = (float) v.getHeight();
        // A zero-sized view would make the poll fractions infinite or NaN, so the error is
        // reported and pollInfo is left unchanged.
        if (viewWidth <= 0.0f || viewHeight <= 0.0f) {
            ((ErrorReporter) ServiceLocator.getInstance(2, 16967, stickerUtil.injector)).report("InspirationEditableStickerUtil", "Invalid poll sticker dimensions. Sticker data omitted.\nWidth = " + viewWidth + ", Height = " + viewHeight + "\nStack Trace: " + Log.getStackTraceString(new Throwable()));
        } else {
            paramsBuilder.pollInfo = pollInfoProvider.toPollInfo(viewWidth, viewHeight);
        }
        // The callback runs before the bitmap is released.
        this.owner.callback.updateSticker(paramsBuilder.build());
        StickerCaptureRunnable runnable3 = this.owner;
        CloseableReference bitmapRef = runnable3.bitmapRef;
        View view = runnable3.view;
        // Closing recycles the bitmap through the close action set in commitEdit.
        bitmapRef.close();
        view.destroyDrawingCache();
    }
}
