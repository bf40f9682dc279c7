/*
 * Strategy that builds a session bundle from candidate size lists, capture settings, a target
 * width and height, and a minimum target frame rate. CaptureRequestParams keeps one as its
 * strategy, next to the primary and secondary settings these methods accept.
 */
package app.livingroom;

import java.util.List;

public interface SessionBundleFactory {
    MusicSessionBundle create(List previewSizes,
                              List pictureSizes,
                              List videoSizes,
                              CaptureSettings primaryParams,
                              CaptureSettings secondaryParams,
                              int width,
                              int height,
                              int targetFpsMin);

    /**
     * Variant for a single settings object, taking one size list plus aspect ratios.
     */
    MusicSessionBundle createPreview(List sizes,
                                     List aspectRatios,
                                     CaptureSettings params,
                                     int width,
                                     int height,
                                     int targetFpsMin);

    /**
     * Needs only the aspect ratios, the target dimensions and the frame rate.
     */
    MusicSessionBundle createMinimal(List aspectRatios,
                                     int width,
                                     int height,
                                     int targetFpsMin);

    /**
     * Takes preview and picture sizes with the secondary settings only.
     */
    MusicSessionBundle createSecondary(List previewSizes,
                                       List pictureSizes,
                                       CaptureSettings secondaryParams,
                                       int width,
                                       int height,
                                       int targetFpsMin);
}
