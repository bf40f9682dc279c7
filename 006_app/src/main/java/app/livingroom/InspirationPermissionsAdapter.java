/*
 * Implements PermissionsProvider by reading the fragment's current composer model on every call
 * and passing it to the matching helper for camera mode, TIMELY font exclusion, attached media or
 * pre-capture state. Nothing is cached, so each answer reflects the model at the moment of the
 * call.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

public final class InspirationPermissionsAdapter implements PermissionsProvider {
    public final InspirationCameraFragment fragment;

    public InspirationPermissionsAdapter(InspirationCameraFragment inspirationCameraFragment) {
        this.fragment = inspirationCameraFragment;
    }

    @Override
    public final boolean isCameraModeActive() {
        // Each method casts the same model to a different type, so the model object must implement
        // all of them or the cast throws.
        return InspirationModelUtil.isCameraModeActive((ComposerModelImpl) this.fragment.composerAdapter.getModel());
    }

    @Override
    public final boolean isTimelyFontExcluded() {
        return InspirationModelUtil.isTimelyFontExcluded((ComposerModelImpl) this.fragment.composerAdapter.getModel());
    }

    @Override
    public final boolean hasMedia() {
        return ComposerMediaUtils.hasMedia((AttachmentListSupplier) this.fragment.composerAdapter.getModel());
    }

    @Override
    public final boolean isPreCapture() {
        return InspirationModelUtil.isPreCapture((MediaComposerModel) this.fragment.composerAdapter.getModel());
    }
}
