package app.livingroom;

/**
 * Media sizes as reported for a frame step: a step above one keeps every step-th pixel, so each
 * side shrinks by that factor (rounded up).
 */
public final class MediaSizes {

    private MediaSizes() {
    }

    public static ImageDimensions of(int frameStep, int width, int height) {
        if (frameStep <= 1) {
            return new ImageDimensions(width, height);
        }
        return new ImageDimensions((width + frameStep - 1) / frameStep, (height + frameStep - 1) / frameStep);
    }
}
