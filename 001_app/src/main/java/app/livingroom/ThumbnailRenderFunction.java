/*
 * Runs as one step of a future chain: the input must be a Bitmap, and the result is ready at once
 * because the work happens on the calling thread.
 */
package app.livingroom;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.facebook.darkroom.model.DarkroomAutoEnhanceControlValues;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Draws the loaded photo at one level of auto-enhance: its colors richer and its contrast higher
 * the stronger the level. The thumbnail is kept on the processor until the next render.
 */
public final class ThumbnailRenderFunction implements AsyncFunction {
    /** How much saturation and contrast the full enhancement adds. */
    private static final float MAX_SATURATION_GAIN = 0.3f;
    private static final float MAX_CONTRAST_GAIN = 0.15f;

    public final AnimationProcessor processor;
    public final DarkroomAutoEnhanceControlValues controlValues;

    public ThumbnailRenderFunction(AnimationProcessor processor, DarkroomAutoEnhanceControlValues controlValues) {
        this.processor = processor;
        this.controlValues = controlValues;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        Bitmap photo = (Bitmap) input;
        float intensity = this.controlValues.intensity;
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 1 + 0.3 × intensity, so intensity 0 leaves the colors as they are and
        // intensity 1 gives 1.3.
        matrix.setSaturation(1.0f + MAX_SATURATION_GAIN * intensity);
        float contrast = 1.0f + MAX_CONTRAST_GAIN * intensity;
        // The offset keeps mid-gray fixed: at intensity 1, contrast is 1.15 and offset is −19.2,
        // and 128 × 1.15 − 19.2 = 128.
        float offset = 128.0f * (1.0f - contrast);
        // postConcat puts the contrast step after the saturation step; alpha passes through
        // unchanged.
        matrix.postConcat(new ColorMatrix(new float[]{
                contrast, 0, 0, 0, offset,
                0, contrast, 0, 0, offset,
                0, 0, contrast, 0, offset,
                0, 0, 0, 1, 0}));
        Bitmap thumbnail = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(thumbnail).drawBitmap(photo, 0, 0, paint);
        // The processor keeps the new bitmap, and its reference recycles the bitmap when closed,
        // so whoever owns the reference controls the bitmap's life.
        this.processor.lastThumbnail = thumbnail;
        this.processor.bitmapRef = CloseableReference.of(thumbnail, Bitmap::recycle);
        return Futures.immediateFuture(thumbnail);
    }
}
