package app.livingroom;

/** Whether a photo is large enough to be shown spherically on a screen of the given density bucket. */
public final class MinSizeComputeFunction {
    // The least size, in pixels, a spherical photo needs at the medium density; denser screens
    // need it scaled by their density.
    private static final int MIN_SIZE_MDPI = 1024;

    private MinSizeComputeFunction() {
    }

    public static boolean isLargeEnough(int size, String densityBucket) {
        float scale;
        if ("xxxhdpi".equals(densityBucket)) {
            scale = 4.0f;
        } else if ("xxhdpi".equals(densityBucket)) {
            scale = 3.0f;
        } else if ("xhdpi".equals(densityBucket)) {
            scale = 2.0f;
        } else if ("hdpi".equals(densityBucket)) {
            scale = 1.5f;
        } else {
            scale = 1.0f;
        }
        return size >= MIN_SIZE_MDPI * scale;
    }
}
