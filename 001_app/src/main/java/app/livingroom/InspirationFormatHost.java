package app.livingroom;

import android.graphics.Rect;

import com.facebook.ipc.inspiration.config.platform.PlatformCameraShareConfiguration;

/**
 * The camera screen an inspiration format runs in: its capture mode and live state, the share
 * configuration it was opened with, the preview's size and safe area, and its camera capture.
 */
public interface InspirationFormatHost {
    LiveStateNotifier getLiveStateNotifier();

    PlatformCameraShareConfiguration getShareConfiguration();

    CaptureMode getCaptureMode();

    /** Null when the camera is not broadcasting. */
    InspirationLiveModel getLiveModel();

    Rect getSafeArea();

    int getPreviewWidth();

    int getPreviewHeight();

    Object getCameraCapture();
}
