package app.livingroom;

import com.facebook.ipc.composer.config.ComposerConfiguration;

/**
 * Told by the edit navigation when the camera should be launched for a composer session.
 */
public interface ComposerCallback {
    void onLaunchRequested(InspirationCameraLauncher inspirationCameraLauncher, String sessionId, ComposerConfiguration composerConfiguration);
}
