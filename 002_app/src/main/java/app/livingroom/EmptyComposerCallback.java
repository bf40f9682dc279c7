/*
 * A ComposerCallback whose launch request does nothing. FeedbackViewState hands it to its edit
 * navigation helper.
 */
package app.livingroom;

import com.facebook.ipc.composer.config.ComposerConfiguration;

public final class EmptyComposerCallback implements ComposerCallback {
    @Override
    public final void onLaunchRequested(InspirationCameraLauncher inspirationCameraLauncher, String str, ComposerConfiguration composerConfiguration) {
    }
}
