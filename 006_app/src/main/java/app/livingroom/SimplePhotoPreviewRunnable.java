/*
 * Navigates the composer to the screen that InspirationNavigator picks for the current model, with
 * PhotoPreviewPresenter.DEFAULT_SOURCE as the source.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

public final class SimplePhotoPreviewRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.preview.InspirationSimplePhotoPreviewController$2";
    public final PhotoPreviewPresenter previewController;

    public SimplePhotoPreviewRunnable(PhotoPreviewPresenter PhotoPreviewPresenter) {
        this.previewController = PhotoPreviewPresenter;
    }

    @Override
    public void run() {
        // The presenter's composerRef must still return a host, or checkNotNull throws
        // NullPointerException before any navigation.
        ComposerHost composerHost = (ComposerHost) Preconditions.checkNotNull((ComposerHost) this.previewController.composerRef.get());
        ComposerEventDispatcher.navigateToScreen((ComposerModelHolder) composerHost, InspirationNavigator.getNavigation((ComposerModelImpl) ((ComposerHost2) composerHost).getComposerModel()), true, PhotoPreviewPresenter.DEFAULT_SOURCE, true, false);
    }
}
