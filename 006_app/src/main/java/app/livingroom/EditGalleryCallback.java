/*
 * Answers a picker's launch request by marking the picker fragment as having entered inspiration,
 * then launching the inspiration camera from that fragment with the given session and
 * configuration.
 */
package app.livingroom;

import com.facebook.ipc.composer.config.ComposerConfiguration;

/** Launches the editor the picked media go to, for the picker's result. */
public final class EditGalleryCallback implements ComposerCallback {
    public final MediaPickerFragment fragment;

    public EditGalleryCallback(MediaPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLaunchRequested(InspirationCameraLauncher inspirationCameraLauncher, String sessionId, ComposerConfiguration composerConfiguration) {
        // The flag is set before the launch call.
        this.fragment.didEnterInspiration = true;
        inspirationCameraLauncher.launchFromFragment(composerConfiguration, sessionId, 1234, this.fragment);
    }
}
