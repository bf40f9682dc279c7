/*
 * Default scale types for FrescoImageComponent. The overlay uses the hierarchy's overlay scale
 * type, and the actual, placeholder, failure and retry scales all use its placeholder scale type.
 */
package app.livingroom;

public final class FrescoImageDefaults {
    public static final String INFRA_CONTEXT_NAME = "FbFeedFrescoImageSpec";
    public static final ImageScaleType actualScale;
    public static final ImageScaleType failureScale;
    public static final ImageScaleType overlayScale;
    public static final ImageScaleType placeholderScale;
    public static final ImageScaleType retryScale;

    static {
        ImageScaleType imageScaleType = DraweeHierarchyBuilder.SCALE_TYPE_OVERLAY;
        ImageScaleType imageScaleType2 = DraweeHierarchyBuilder.SCALE_TYPE_PLACEHOLDER;

        overlayScale = imageScaleType;

        placeholderScale = imageScaleType2;
        actualScale = imageScaleType2;
        failureScale = imageScaleType2;
        retryScale = imageScaleType2;
    }
}
