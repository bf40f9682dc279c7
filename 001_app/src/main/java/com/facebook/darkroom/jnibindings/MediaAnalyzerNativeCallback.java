/*
 * Callbacks handed to the native analyzer peer through setUpImageAnalyzer and startMediaAnalyzer:
 * termination, frame-conversion timing, on-demand results, and requests for an image, the next
 * image and model paths.
 */
package com.facebook.darkroom.jnibindings;

import com.facebook.darkroom.model.DarkroomMediaCursorInterval;

import java.util.List;

public interface MediaAnalyzerNativeCallback {
    void onTerminate(boolean hasError, String errorText);

    void logOceanFrameConversionStart();

    void logOceanFrameConversionEnd(boolean wasSuccessful);

    void onGetOnDemandAnalyzerResult(List result);

    void startLoadingImage(String imageKey);

    void startLoadingNextImage(DarkroomMediaCursorInterval mediaCursorInterval);

    void startLoadingModelPaths(String modelName);
}
