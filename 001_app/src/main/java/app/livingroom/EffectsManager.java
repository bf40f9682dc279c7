package app.livingroom;

import android.graphics.Rect;
import android.graphics.RectF;

import com.facebook.videocodec.effects.model.ShaderFilterGLConfig;

import java.io.File;
import java.util.List;

/**
 * The effect pipeline an inspiration effect or mask is applied through: the live camera before
 * capture, a captured photo, or a captured video. It keeps the applied filters, reports frames and
 * playback, and takes the final photo with the effects drawn in.
 */
public interface EffectsManager {
    void init();

    void applyFilter(FilterSpec spec, FilterOptions options, Integer visibilityState);

    List getEffects();

    void clearEffects();

    void setShaderConfig(ShaderFilterGLConfig config);

    /** The shader effect now in force; null clears the applied effects. */
    default void onEffectChanged(ShaderFilterGLConfig config) {
        if (config == null) {
            clearEffects();
        } else {
            setShaderConfig(config);
        }
    }

    void setPlaybackListener(PlaybackListener listener);

    void setFrameListener(PlaybackListener listener);

    void setPreviewRect(RectF rect);

    void setCaptureCallback(CaptureCallback callback);

    /** Lets go of the effects applied. */
    default void release() {
        clearEffects();
    }

    void takePhoto(File file, ImageDimensions imageDimensions, Rect cropRect, PhotoCaptureListener photoCaptureListener);

    /** Stops reporting frames and playback to the listeners. */
    default void stop() {
        setPlaybackListener(null);
        setFrameListener(null);
    }

    /** Takes every applied effect off. */
    default void clear() {
        clearEffects();
    }
}
