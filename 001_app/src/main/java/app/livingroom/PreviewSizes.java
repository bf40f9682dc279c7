/*
 * Aspect ratio helpers. A ratio is the long side over the short side, so it ignores orientation
 * and is at least 1. matchAspectRatio crops one size to another size's ratio.
 */
package app.livingroom;

public final class PreviewSizes {
    public static double aspectRatio(int width, int height) {
        // A zero dimension gives ratio 0 instead of dividing by zero.
        if (width == 0 || height == 0) {
            return 0.0d;
        }
        return ((double) Math.max(width, height)) / ((double) Math.min(width, height));
    }

    // Crops size to the aspect ratio of target, or returns null when the ratios already match within diff.
    public static ImageTaskQueue matchAspectRatio(ImageTaskQueue size, ImageTaskQueue target, float diff) {
        if (target == null || Math.abs(aspectRatio(size.width, size.height) - aspectRatio(target.width, target.height)) <= ((double) diff)) {
            return null;
        }
        // The product of the two width-minus-height differences is non-negative when both sizes
        // share an orientation or one is square. Otherwise the target is swapped to match the
        // size.
        boolean isSameOrientation = ((size.width - size.height) * (target.width - target.height)) >= 0;
        ImageTaskQueue tempSize = target;
        if (!isSameOrientation) {
            tempSize = new ImageTaskQueue(tempSize.height, tempSize.width);
        }
        // Keeps the full width when the scaled height fits, else keeps the full height and narrows
        // the width. 4000x3000 cropped to 1920x1080 gives 4000x2250, while 4000x2000 cropped to
        // 1600x1200 gives 2666x2000.
        float heightRatio = ((float) tempSize.height) / ((float) tempSize.width);
        int scaledHeight = (int) (((float) size.width) * heightRatio);
        return scaledHeight > size.height ? new ImageTaskQueue((int) (((float) size.height) * (((float) tempSize.width) / ((float) tempSize.height))), size.height) : new ImageTaskQueue(size.width, scaledHeight);
    }
}
