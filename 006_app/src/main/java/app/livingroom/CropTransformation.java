/*
 * Crops a source to a rectangle given as fractions of its size, then circle-crops that region with
 * its own CircleCropFallback, so the output is a circle cut from the chosen region.
 */
package app.livingroom;

import android.graphics.Bitmap;

public final class CropTransformation extends BitmapPostprocessor {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    private final CircleCropFallback circleTransform;

    public CropTransformation(float left, float top, float right, float bottom) {
        this.circleTransform = new CircleCropFallback();

        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Example: fractions 0.25, 0, 0.75, 1 on a 400x200 source crop at x 100, y 0 with width 200
     * and height 200. The circle crop then makes a disc of radius 100. The int casts truncate
     * fractional pixels.
     */
    @Override
    public final ResourceHandle process(Bitmap source, BitmapCreator pool) {
        // Crop.
        ResourceHandle transformed =
                pool.crop(
                        source,
                        (int) (left * source.getWidth()),
                        (int) (top * source.getHeight()),
                        (int) ((right - left) * source.getWidth()),
                        (int) ((bottom - top) * source.getHeight()));

        // Circle Crop.
        try {
            return circleTransform.process(
                    (Bitmap) transformed.get(),
                    pool);
        } finally {
            // A crop of the whole source may hand back the source itself, which is not ours to
            // recycle.
            if (transformed.get() != source) {
                // The intermediate crop is closed after the circle crop has produced its result,
                // even if that step throws.
                transformed.close();
            }
        }
    }
}
