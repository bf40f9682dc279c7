/*
 * Forwards pager settle and change callbacks to postChooserUpdate when the host is in photo booth
 * mode and the checked page value is not MediaItemType.PRIMARY. postChooserUpdate still applies
 * its own gate before anything is posted.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

// forwards swipes to photo booth chooser
public final class PhotoBoothScrollListener extends PagerStateAdapter {
    public final InspirationPhotoBoothFormChooserBehavior mBehavior;

    public PhotoBoothScrollListener(final InspirationPhotoBoothFormChooserBehavior inspirationPhotoBoothFormChooserBehavior) {
        this.mBehavior = inspirationPhotoBoothFormChooserBehavior;
    }

    /**
     * Intermediate scroll positions trigger nothing; only settle and change do.
     */
    @Override
    public final void onPageScrolled(final float f, final Integer n, final int n2, final int n3) {
    }

    @Override
    public final void onPageTransitionSettled(final int n, final int n2, final Integer n3) {
        // On settle, the third argument is the value compared with PRIMARY.
        final boolean b = n3 == MediaItemType.PRIMARY;
        final ComposerHost2 composerHost2 = (ComposerHost2)Preconditions.checkNotNull(this.mBehavior.mComposerStore.get());
        if (CaptureModeRegistry.isPhotoBoothMode((ComposerModelImpl)composerHost2.getComposerModel()) && !b) {
            InspirationPhotoBoothFormChooserBehavior.postChooserUpdate(this.mBehavior);
        }
    }

    @Override
    public final void onPageTransitionChanged(final Integer n, final Integer n2) {
        // On change, the first argument is the value compared with PRIMARY, and the second is not
        // consulted.
        final boolean b = n == MediaItemType.PRIMARY;
        final ComposerHost2 composerHost2 = (ComposerHost2)Preconditions.checkNotNull(this.mBehavior.mComposerStore.get());
        if (!b && CaptureModeRegistry.isPhotoBoothMode((ComposerModelImpl)composerHost2.getComposerModel())) {
            InspirationPhotoBoothFormChooserBehavior.postChooserUpdate(this.mBehavior);
        }
    }
}
