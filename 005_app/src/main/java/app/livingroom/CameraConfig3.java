/*
 * Declares the queries for a camera's capabilities: exposure compensation bounds and step, option
 * lists for flash, autofocus, ISO, frame rates, preview sizes and zoom, and a yes-or-no check for
 * each optional feature.
 */
package app.livingroom;

import java.util.List;

/**
 * What a camera can do: exposure, focus, flash, sizes, frame rates and stabilization.
 */
public interface CameraConfig3 {
    int getMaxExposureCompensation();

    int getMinExposureCompensation();

    float getExposureCompensationStep();

    /**
     * Every list here is a raw List, so the element type is not fixed by the interface and callers
     * must cast each element.
     */
    List getFlashModes();

    List getAfModes();

    List getIsoRange();

    List getFpsRanges();

    List getPreviewSizes();

    List getZoomRatios();

    boolean isPreviewSupported();

    boolean isAeLockSupported();

    boolean isAwbLockSupported();

    boolean isExposureCompensationSupported();

    boolean isFaceDetectSupported();

    boolean isPreviewCallbackSupported();

    boolean isHdrSceneSupported();

    boolean isOpticalStabilizationSupported();

    boolean hasRealtimeTimestamps();

    boolean isDepthOutputSupported();

    boolean isAfRegionSupported();

    boolean isAeRegionSupported();

    boolean isHardwareLevelSupported();

    boolean isVideoStabilizationSupported();

    boolean isZoomSupported();

    boolean hasSlowFpsRange();
}
