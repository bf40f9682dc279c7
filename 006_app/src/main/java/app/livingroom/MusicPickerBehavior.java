/*
 * Switches the host into MUSIC_PICKER_MODE at most once while music mode lasts, and uses
 * mHasActivated as the guard. activateMusicPicker is reached from onModelChanged when music is
 * being entered, and from MusicPickerScrollListener after pager moves. onComposerEvent can also
 * set the flag without switching. When music mode is left, onModelChanged clears the flag and
 * updates the tray, so the next entry switches again.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

// Switches the composer into the music picker when music mode is entered and resets the tray when it is left
public final class MusicPickerBehavior implements ComposerLifecycleListener {
    /**
     * Static and private; used for the mode switch and the tray update.
     */
    private static final Logger3 mFbLogger = Logger3.forClass(MusicPickerBehavior.class);

    private ScopeSnapshot mInjectorContextHolder;
    public final WeakReference mComposerStore;

    /**
     * Set by a switch or by onComposerEvent, and cleared only when onModelChanged sees music mode
     * left. While it is true, activateMusicPicker does nothing.
     */
    private boolean mHasActivated;

    public MusicPickerBehavior(final InjectorContext injectorContext, final ComposerHost2 composerHost) {
        this.mInjectorContextHolder = new ScopeSnapshot(1, injectorContext);

        this.mComposerStore = new WeakReference<>(Preconditions.checkNotNull(composerHost));
    }

    /**
     * Static and keyed on the passed behavior so that MusicPickerScrollListener can call it. A
     * switch also needs the host to be in music mode and not editing.
     */
    public static void activateMusicPicker(final MusicPickerBehavior musicPickerBehavior) {
        if (!musicPickerBehavior.mHasActivated) {
            final ComposerHost2 composerHost2 = (ComposerHost2)Preconditions.checkNotNull(musicPickerBehavior.mComposerStore.get());
            //noinspection ConstantConditions
            final ComposerModelImpl impl = (ComposerModelImpl) composerHost2.getComposerModel();

            if (CaptureModeRegistry.isMusicMode(impl) && !impl.getEditingState().isEditing()) {
                // The flag is set before switching, so later calls return early until leaving
                // music mode clears it.
                musicPickerBehavior.mHasActivated = true;
                final ComposerHost2 composerHost3 = (ComposerHost2)Preconditions.checkNotNull(musicPickerBehavior.mComposerStore.get());
                ComposerEventDispatcher.switchToMode(composerHost3, ComposerEditingMode.MUSIC_PICKER_MODE, MusicPickerBehavior.mFbLogger);
            }
        }
    }

    @Override
    public final void onComposerEvent(final ComposerEvent composerEvent) {
        final ComposerHost2 composerHost2 = (ComposerHost2)Preconditions.checkNotNull(this.mComposerStore.get());
        final ComposerModelImpl impl = (ComposerModelImpl) composerHost2.getComposerModel();

        if (composerEvent.ordinal() == 3 && CaptureModeRegistry.isMusicMode(impl)) {
            // If the open tray is MUSIC_PICKER, the flag is set. Otherwise, it is set only when
            // the current track params have the required fields; when they lack them, the method
            // returns with the flag unchanged.
            if (ComposerChevronHelper.getOpenTray(impl) != BottomTrayState.MUSIC_PICKER) {
                final ComposerHost2 composerHost3 = (ComposerHost2)Preconditions.checkNotNull(this.mComposerStore.get());
                if (!MusicTrackValidator.hasRequiredFields(MusicTrackHelper.getMusicTrackParams((ComposerModelImpl) composerHost3.getComposerModel()))) {
                    return;
                }
            }
            this.mHasActivated = true;
        }
    }

    @Override
    public final void onModelChanged(final Object o, final Object o2) {
        final ComposerModelImpl impl = (ComposerModelImpl)o;
        final ComposerHost2 composerHost2 = (ComposerHost2) Preconditions.checkNotNull(this.mComposerStore.get());
        final ComposerModelImpl impl2 = (ComposerModelImpl)composerHost2.getComposerModel();
        boolean b = false;
        // Entering music activates the picker. Otherwise, a move from music mode in the passed
        // model to non-music in the host's model counts as leaving.
        if (CaptureModeRegistry.isMusicMode(impl2) && InspirationModelUtil.isEnteringMusic(impl, impl2)) {
            activateMusicPicker(this);
        }
        else {
            if (CaptureModeRegistry.isMusicMode(impl) && !CaptureModeRegistry.isMusicMode(impl2)) {
                b = true;
            }
            if (b) {
                // Clearing the flag here lets the next entry into music switch modes again.
                this.mHasActivated = false;
                ((ComposerChevronHelper)ServiceLocator.getInstance(0, 18117, this.mInjectorContextHolder)).updateTrayState((ComposerHost2) Preconditions.checkNotNull(this.mComposerStore.get()), MusicPickerBehavior.mFbLogger, BottomTrayState.MUSIC_PICKER, ComposerActionSource.NOT_IMPORTANT, ChevronTapEvent.UNKNOWN);
            }
        }
    }
}
