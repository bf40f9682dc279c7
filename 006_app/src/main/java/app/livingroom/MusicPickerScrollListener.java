/*
 * Forwards pager settle and change callbacks to MusicPickerBehavior.activateMusicPicker when the
 * host is in music mode and the checked page value is not MediaItemType.PRIMARY.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

// Used to track swipes for music picker
public final class MusicPickerScrollListener extends PagerStateAdapter {
    public final MusicPickerBehavior mBehavior;

    public MusicPickerScrollListener(final MusicPickerBehavior musicPickerBehavior) {
        this.mBehavior = musicPickerBehavior;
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
        if (CaptureModeRegistry.isMusicMode((ComposerModelImpl)composerHost2.getComposerModel()) && !b) {
            MusicPickerBehavior.activateMusicPicker(this.mBehavior);
        }
    }

    @Override
    public final void onPageTransitionChanged(final Integer n, final Integer n2) {
        // On change, the first argument is the value compared with PRIMARY, and the second is not
        // consulted.
        final boolean b = n == MediaItemType.PRIMARY;
        final ComposerHost2 composerHost2 = (ComposerHost2)Preconditions.checkNotNull(this.mBehavior.mComposerStore.get());
        if (!b && CaptureModeRegistry.isMusicMode((ComposerModelImpl)composerHost2.getComposerModel())) {
            MusicPickerBehavior.activateMusicPicker(this.mBehavior);
        }
    }
}
