/*
 * Answers whether the fragment is ready and its composer configuration lists at least one
 * inspiration format.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;

public final class InspirationConfigChecker {
    public final InspirationCameraFragment fragment;

    public InspirationConfigChecker(InspirationCameraFragment inspirationCameraFragment) {
        this.fragment = inspirationCameraFragment;
    }

    public final boolean hasInspirationFormats() {
        InspirationConfiguration inspirationConfiguration = ((ComposerModelImpl) this.fragment.modelHolder.getComposerModel()).getConfiguration().inspirationConfiguration;
        // A missing inspiration configuration or an empty format list counts as no formats; the
        // configuration is read even when the fragment turns out not to be ready.
        boolean z = inspirationConfiguration != null && !inspirationConfiguration.formatModels.isEmpty();
        return this.fragment.isFragmentReady() && z;
    }
}
