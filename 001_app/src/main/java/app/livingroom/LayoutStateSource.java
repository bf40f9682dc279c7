/*
 * Declares only getters, so an implementer decides where each value comes from and whether it is
 * worked out on each call; nothing here lets the effects layout change the composer's state.
 */
package app.livingroom;

import android.graphics.Rect;
import android.graphics.RectF;

import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.inspiration.config.platform.PlatformCameraShareConfiguration;
import com.google.common.collect.ImmutableList;

/** The composer's state as the effects layout reads it: mode, configuration, preview and session. */
public interface LayoutStateSource {
    CaptureMode getLayoutMode();

    PlatformCameraShareConfiguration getCameraShareConfiguration();

    ComposerConfiguration getComposerConfiguration();

    int getFaceCount();

    RectF getFullPreviewBounds();

    LiveStateNotifier getLiveStateNotifier();

    Rect getPreviewRect();

    int getPreviewHeight();

    int getPreviewWidth();

    String getSessionId();

    /**
     * A raw ImmutableList, so readers cast each element themselves.
     */
    ImmutableList getSessionMedia();
}
