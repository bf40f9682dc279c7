/*
 * Turns a composer launch request into a camera launch started from the held fragment.
 */
package app.livingroom;

import com.facebook.ipc.composer.config.ComposerConfiguration;

public final class ComposerLauncher3 implements ComposerCallback {
    public final ModalUnderwoodFragment fragment;

    public ComposerLauncher3(ModalUnderwoodFragment modalUnderwoodFragment) {
        this.fragment = modalUnderwoodFragment;
    }

    @Override
    public final void onLaunchRequested(InspirationCameraLauncher inspirationCameraLauncher, String str, ComposerConfiguration composerConfiguration) {
        // The configuration and string swap places here, and the fixed value 1003 is passed along
        // with the fragment.
        inspirationCameraLauncher.launchFromFragment(composerConfiguration, str, 1003, this.fragment);
    }
}
